/*
 * Shows a native video stream on a SurfaceView and reports progress in a status TextView. A caller
 * sets the connection values with setPlayerInf and then calls startPlay, which builds a
 * ZdPlayerJNILib and registers this fragment as its listener. The library then calls
 * onPlayerInited, onDecoderInited and, repeatedly, onDrawBitmap; each step either moves on to the
 * next native call or writes a status text and stops. isBussy and isErrorPlaying read the state
 * back from that status text, and the stop, destroy and detach callbacks release the player.
 */
package com.welleza.media.player.v10;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import welleza.stationterminal.sz.com.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ZdPlayerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZdPlayerFragment  extends Fragment implements ZdPlayerListener  {
    private SurfaceView zdPlayerSV = null;
    private TextView  playerStatusTV = null;
    private SurfaceHolder surfaceholder = null;

    private Paint mPaint = new Paint();
    /**
     * View size in pixels, filled in after layout by the runnable posted in onCreateView; both
     * stay 0 until then, and onDrawBitmap drops frames while either is 0.
     */
    private int mViewHeight = 0;
    private int mViewWidth = 0;
    private String  serverip = null;
    private int     port = 0;
    private String  aUsername = null;
    private String  aDevName  = null;
    private int     aChannelID = 0;
    private int     aSN= 0;
    /**
     * Non-null only while a playback session is open; startPlay and stopPlay use it as the running
     * flag.
     */
    ZdPlayerJNILib zdPlayerJNILib = null;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ZdPlayerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ZdPlayerFragment.
     */
    public static ZdPlayerFragment newInstance(String param1, String param2) {
        ZdPlayerFragment fragment = new ZdPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zd_player, container, false);
        zdPlayerSV = (SurfaceView) view.findViewById(R.id.zdPlayerSV);
        playerStatusTV = (TextView) view.findViewById(R.id.playerStatusTV);
        surfaceholder = zdPlayerSV.getHolder();
        // The surface buffer is fixed at 345 by 280 pixels whatever the view size, so the canvas
        // from lockCanvas has that size.
        surfaceholder.setFixedSize(345, 280);
        mPaint.setAntiAlias(true);
        // Opaque black, used to clear the surface before each frame.
        mPaint.setColor(0xFF000000);
        // getWidth and getHeight are 0 before layout, so the read is posted to run after the view
        // has been laid out.
        zdPlayerSV.post(new Runnable() {
            @Override
            public void run() {
                mViewWidth = zdPlayerSV.getWidth();
                mViewHeight = zdPlayerSV.getHeight();
            }
        });

        return view;
    }


    /**
     * Only stores the values; they take effect at the next startPlay that creates a new
     * ZdPlayerJNILib, not on a running session.
     */
    public void setPlayerInf(String serverip,int port,String aUsername,String aDevName,int aChannelID,int aSN)
    {
        this.serverip = serverip;
        this.port = port;
        this.aUsername = aUsername;
        this.aDevName  = aDevName;
        this.aChannelID = aChannelID;
        this.aSN= aSN;
    }


    public void onStart() {
        super.onStart();
    }

    public void startPlay()
    {
        // A second call while a session exists does nothing, so the connection values cannot
        // change until stopPlay has run.
        if(zdPlayerJNILib == null) {
            zdPlayerJNILib = new ZdPlayerJNILib(serverip, port, aUsername, aDevName, aChannelID, aSN);
            playerStatusTV.setVisibility(View.VISIBLE);
            // This text marks the busy state that isBussy looks for.
            playerStatusTV.setText("视频初始化中...");
            zdPlayerJNILib.setZdPlayerListener(this);
            zdPlayerJNILib.initPlayer();
        }
    }

    public void stopPlay()
    {
        // Once the reference is null, further calls do nothing, which lets onStop, onDestroy,
        // onDetach and the error paths all call it.
        if(zdPlayerJNILib != null)
        {
            zdPlayerJNILib.destroyPlayer();
            zdPlayerJNILib = null;
        }
    }

    public boolean isBussy()
    {
        // Busy means the initializing text is showing. onPlayerInited replaces it with a longer
        // text that still contains the substring, so this stays true through decoder setup until
        // the first drawn frame hides the view.
        if(playerStatusTV.getVisibility() == View.VISIBLE && playerStatusTV.getText().toString().contains("视频初始化中") )
        {
            return true;
        }
        return false;
    }

    public boolean isErrorPlaying()
    {
        // "初始化失败" matches the failure texts set in both init callbacks, "没有视频播放" the no-data text,
        // and "播放终止" the end-of-play info passed in by the library.
        if(playerStatusTV.getVisibility() == View.VISIBLE && (playerStatusTV.getText().toString().contains("没有视频播放") || playerStatusTV.getText().toString().contains("初始化失败") || playerStatusTV.getText().toString().contains("播放终止")))
        {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e("ZdPlayerFragment","onDestroy");
        stopPlay();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.e("ZdPlayerFragment","onDestroy");
        stopPlay();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("ZdPlayerFragment","onDetach");
        stopPlay();
        mListener = null;
    }

    //--------------为播放通讯模块提供接口------------------------------------------
    @Override
    public void onPlayerInited(eNativeResult result)
    {
        // Any result other than success, including NATIVE_PLAYER_UNKNOWN from a no-need-init code,
        // is shown as a network failure and ends the session.
        if(result == eNativeResult.NATIVE_PLAYER_SUCCESS)
        {
            playerStatusTV.setVisibility(View.VISIBLE);
            playerStatusTV.setText("视频初始化中......");
            // Decoder setup is the next step; its result comes back in onDecoderInited.
            zdPlayerJNILib.initDecoder();
        }else{
            playerStatusTV.setVisibility(View.VISIBLE);
            playerStatusTV.setText("初始化失败,请检测网络");
            stopPlay();
        }

    }

    @Override
    public void onDecoderInited(eNativeResult result) {
        if(result == eNativeResult.NATIVE_PLAYER_SUCCESS)
        {
            // By now the library's handler has set its ready flag, so its startPlay starts the
            // render thread rather than returning -1.
            zdPlayerJNILib.startPlay();
        }else if(result == eNativeResult.NATIVE_PLAYER_NO_DATA)
        {
            playerStatusTV.setVisibility(View.VISIBLE);
            playerStatusTV.setText("没有视频播放");
            stopPlay();
        }else{
            // FAILED and UNKNOWN both land here and show the unsupported-format text.
            playerStatusTV.setVisibility(View.VISIBLE);
            playerStatusTV.setText("初始化失败,\n视频格式不支持");
            stopPlay();
        }
    }

    @Override
    public void onDrawBitmap(Bitmap bitmap, String info)
    {
        // Frames that arrive before the view has been measured are dropped, along with any
        // end-of-play info they carry.
        if(mViewWidth >0 && mViewHeight > 0 )
        {
            // A non-empty info string means playback ended; it becomes the status text, which
            // isErrorPlaying then detects.
            if(!info.isEmpty())
            {
                playerStatusTV.setVisibility(View.VISIBLE);
                playerStatusTV.setText(info);
                stopPlay();
            }else {
                // The first good frame hides the status text, which also clears the busy state
                // that isBussy reports.
                if(playerStatusTV.getVisibility() == View.VISIBLE)
                {
                    playerStatusTV.setVisibility(View.INVISIBLE);
                    playerStatusTV.setText("");
                }
                if(bitmap != null)
                {
                    Canvas canvas = null;
                    try {
                        // lockCanvas returns null when the surface is not available, and drawing
                        // is then skipped.
                        canvas = surfaceholder.lockCanvas();
                        if (surfaceholder != null && canvas != null) {
                            // The frame is drawn at the top-left at its own size, without scaling,
                            // after the area is cleared to black.
                            canvas.drawRect(0, 0, mViewWidth, mViewHeight, mPaint);
                            canvas.drawBitmap(bitmap, 0, 0, null);
                        }
                    } catch (Exception e) {
                    } finally {
                        // Only a canvas that was actually locked is posted back.
                        if (canvas != null) surfaceholder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }


    public void onButtonPressed(Uri uri) {
        // Does nothing while mListener is null, which onDetach sets.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
