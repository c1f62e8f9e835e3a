/*
 * Wraps the native player and decoder library for one device channel and turns its blocking calls
 * into callbacks on the thread that built the object. initPlayer and initDecoder each run one
 * native call on a new thread and post the return code to handler, which maps it to an
 * eNativeResult for the listener. startPlay only runs once a decoder result of OK or ALREADY has
 * set isReady; it then starts a render thread that fills one shared bitmap and posts each result.
 * destroyPlayer stops rendering, silences the listener, and closes the native channel in step with
 * the init thread through isInited and isClosed.
 */
package com.welleza.media.player.v10;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ZdPlayerJNILib {

    /**
     * Message codes for handler; each message carries the native return code under the key
     * returnValue.
     */
    private static final int MESSAGE_TYPE_PLAYER_INIT  = 100001;
    private static final int MESSAGE_TYPE_DECODER_INIT = 100002;
    private static final int MESSAGE_TYPE_DRAW_BITMAP  = 100003;

    private ZdPlayerListener zdPlayerListener = null;
    private String  serverip = null;
    private int     port = 0;
    private String  aUsername = null;
    private String  aDevName  = null;
    private int     aChannelID = 0;
    private int     aSN= 0;


    public void setZdPlayerListener(ZdPlayerListener zdPlayerListener)
    {
        this.zdPlayerListener = zdPlayerListener;
    }

    /**
     * Only stores the channel identity; no native call happens until initPlayer.
     */
    public ZdPlayerJNILib(String serverip,int port,String aUsername,String aDevName,int aChannelID,int aSN)
    {
        this.serverip = serverip;
        this.port = port;
        this.aUsername = aUsername;
        this.aDevName  = aDevName;
        this.aChannelID = aChannelID;
        this.aSN= aSN;

    }

    public void initPlayer()
    {
          // The native init blocks, so it runs on its own thread and its result is handed back
          // through handler.
          new Thread()
          {
              @Override
              public void run() {
                  super.run();
                  int ret = PlayerInitOne(serverip,port,aUsername,aDevName,aChannelID,aSN);
                  // Under this lock, whichever of this thread and destroyPlayer runs second sees
                  // both flags and makes the close call. For example, a destroy that comes first
                  // sets isClosed, finds isInited false and skips; this block then finds isClosed
                  // and closes.
                  synchronized (ZdPlayerJNILib.this) {
                      // A stop that came while the init ran has left the close to this thread.
                      isInited = true;
                      if (isClosed) PlayerCloseOne(aDevName,aChannelID);
                  }
                  Message msg = new Message();
                  msg.what =MESSAGE_TYPE_PLAYER_INIT ;
                  Bundle b = new Bundle();
                  b.putInt("returnValue", ret);
                  msg.setData(b);
                  // After a destroy the message is still sent, but handler drops it because the
                  // listener is null.
                  handler.sendMessage(msg);
              }
          }.start();
    }

    public void destroyPlayer()
    {
        // Clearing the volatile flag makes the render loop exit at its next check.
        isPlaying = false;
        // With no listener, handler discards any init, decoder or frame message still queued or
        // sent later.
        zdPlayerListener = null;
        // The render thread is woken and waited for, so the native stream is not closed under
        // one of its size queries or draws.
        if(randerThread != null)
        {
            randerThread.interrupt();
            // The interrupt ends a pending 50 or 100 ms sleep early, so join waits at most for the
            // native call already in progress.
            try { randerThread.join(); } catch (InterruptedException e) { e.printStackTrace(); }
            randerThread = null;
        }
        // Before the native init has returned, the init thread closes what it opened.
        synchronized (this) {
            isClosed = true;
            if (isInited) PlayerCloseOne(aDevName,aChannelID);
        }
    }

    public void initDecoder() {
        // Waits 6000 ms before the native decoder init, on its own thread; an interrupt during
        // that wait skips the init and sends no message, so the listener never gets a decoder
        // result.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(6000);
                    int ret = InitDecoder(aDevName, aChannelID);
                    Message msg = new Message();
                    msg.what = MESSAGE_TYPE_DECODER_INIT;
                    Bundle b = new Bundle();
                    b.putInt("returnValue", ret);
                    msg.setData(b);
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Both size getters query the native side on each call; the render thread polls them until
     * both are positive.
     */
    public int getVideoWidth()
    {
       return GetVideoWidth(aDevName,aChannelID);
    }

    public int getVideoHeight()
    {
        return GetVideoHeight(aDevName,aChannelID);
    }

    public int startPlay()
    {

        // isReady is set only by handler on a decoder result of OK or ALREADY; before that, this
        // returns -1 and starts nothing.
        if(isReady ){
            isPlaying = true;
            // A second call while the thread exists only sets isPlaying again and returns 0.
            if(randerThread == null) {
                 randerThread = new Thread() {
                     int W = 0;
                     int H = 0;
                    @Override
                    public void run() {
                        super.run();
                        while (isPlaying)
                        {
                            // The size is polled every 50 ms until the native side reports both
                            // dimensions above 0; once known, W and H are kept for the rest of the
                            // loop.
                            if(W<=0 || H<=0)
                            {
                                 W = getVideoWidth();
                                 H = getVideoHeight();
                                if( W<=0 || H<=0)
                                {
                                    try {Thread.sleep(50); } catch (InterruptedException e) {e.printStackTrace();}
                                    continue;
                                }
                            }

                            // The bitmap is allocated once, at the first known size, and reused
                            // for every frame; the same object is passed to the listener each
                            // time.
                            if (mBitmap == null) {
                                mBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
                            }
                            // The native call writes the frame into mBitmap; only return codes 0
                            // and -100 lead to a listener call, and handler ignores any other
                            // code.
                            int ret = DrawBitmap(aDevName, aChannelID, mBitmap);
                            Message msg =new Message();
                            msg.what = MESSAGE_TYPE_DRAW_BITMAP;
                            Bundle b = new Bundle();
                            b.putInt("returnValue",ret);
                            msg.setData(b);
                            handler.sendMessage(msg);

                            try {
                                Log.e("startPlay ","sleep 40\n");
                                // The 100 ms pause limits the loop to about ten frames a second,
                                // and an interrupt here from destroyPlayer just falls through to
                                // the isPlaying check.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                randerThread.start();
            }
            return 0;
        }
        else{
            return -1;
        }
    }

    //==================回调接口实现===============================================================================

    Thread randerThread = null;
    /**
     * Created with the looper of the thread that constructs this object, so every listener
     * callback runs on that thread, which must have a looper.
     */
    Handler handler = new Handler(){
          @Override
          public void handleMessage(Message msg) {
              // Messages that arrive after destroyPlayer, or before setZdPlayerListener, are
              // dropped here.
              if(zdPlayerListener != null)
              {
                  switch (msg.what)
                  {
                      case MESSAGE_TYPE_PLAYER_INIT:
                          {
                              int ret = msg.getData().getInt("returnValue");
                              switch (ret){
                                  // Already-initialized counts as success; both network error
                                  // codes map to FAILED, and the no-need-init code and any
                                  // unlisted code map to UNKNOWN.
                                  case DEFINE_PLAYER_INIT_OK:
                                  case DEFINE_PLAYER_INIT_ALREADY:
                                      zdPlayerListener.onPlayerInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_SUCCESS);
                                      break;
                                  case DEFINE_PLAYER_INIT_WIFI_INVALIDATION:
                                      zdPlayerListener.onPlayerInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_FAILED);
                                      break;
                                  case DEFINE_PLAYER_INIT_SOCKET_ERROR:
                                      zdPlayerListener.onPlayerInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_FAILED);
                                      break;
                                  case DEFINE_PLAYER_INIT_NONEEDINIT:
                                      zdPlayerListener.onPlayerInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_UNKNOWN);
                                      break;
                                  default:
                                      zdPlayerListener.onPlayerInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_UNKNOWN);
                                      break;
                              }
                          }
                          break;
                      case MESSAGE_TYPE_DECODER_INIT:
                          {
                              int ret = msg.getData().getInt("returnValue");
                              switch (ret){
                                  // OK falls through into the ALREADY case, so both set isReady
                                  // and report success; the waiting code reports NO_DATA.
                                  case DEFINE_DECODER_INIT_OK:
                                      isReady = true;
                                  case DEFINE_DECODER_INIT_ALREADY:
                                      isReady = true;
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_SUCCESS);
                                      break;
                                  case DEFINE_DECODER_INIT_PARAMETER_ERROR:
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_FAILED);
                                      break;
                                  case DEFINE_DECODER_INIT_ERROR:
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_FAILED);
                                      break;
                                  case DEFINE_DECODER_INIT_WAITING:
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_NO_DATA);
                                      break;
                                  case DEFINE_DECODER_INIT_NONEEDINIT:
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_UNKNOWN);
                                      break;
                                  default:
                                      zdPlayerListener.onDecoderInited(ZdPlayerListener.eNativeResult.NATIVE_PLAYER_UNKNOWN);
                                      break;
                              }
                          }
                          break;
                      case MESSAGE_TYPE_DRAW_BITMAP:
                          {
                              int ret = msg.getData().getInt("returnValue");
                              // Any other draw code produces no callback, so nothing is drawn for
                              // that frame.
                              if(ret == DEFINE_DRAW_BITMAP_OK)
                              {
                                  zdPlayerListener.onDrawBitmap(mBitmap,"");
                              }else if(ret == DEFINE_DRAW_BITMAP_PLAY_END)
                              {
                                  // The non-empty info string is how the listener learns that
                                  // playback ended.
                                  zdPlayerListener.onDrawBitmap(mBitmap,"播放终止!");
                              }

                          }
                          break;
                      default:
                          break;
                  }
              }
          }
    };
    //=============JNI载入======================================================================================
    static {
        // Both libraries load once, when the class is first initialized; a missing library throws
        // UnsatisfiedLinkError at that point.
        System.loadLibrary("ffmpeg");
        System.loadLibrary("zdPlayer");
    }
    //=============库函数定义====================================================================================
    private native int   PlayerInitOne(String serverip, int port, String username, String devName,int channelID,int sn);
    private native int   PlayerCloseAll();
    private native int   PlayerCloseOne(String devNmae,int channelID);
    private native int   InitDecoder(String devName,int channelID);
    private native int   GetVideoWidth(String devName,int channelID);
    private native int   GetVideoHeight(String devName,int channelID);
    private native int   DrawBitmap(String devName,int channelID,Bitmap bmp);

    /**
     * Written by the render thread and read by handler on the other thread; the same instance goes
     * to every onDrawBitmap call.
     */
    private Bitmap mBitmap = null; //temmp bitmap
    /**
     * Volatile because it is set on the caller's thread and read by the render loop.
     */
    private volatile boolean isPlaying = false;
    boolean isReady = false;
    private boolean isInited = false; // guarded by this
    private boolean isClosed = false; // guarded by this
    //=========函数返回状态码定义==========================================================================
    private final static int DEFINE_PLAYER_INIT_OK                    = 0;
    private final static int DEFINE_PLAYER_INIT_ALREADY               = 1;
    private final static int DEFINE_PLAYER_INIT_NONEEDINIT            = 2;
    private final static int DEFINE_PLAYER_INIT_WIFI_INVALIDATION     = -1;
    private final static int DEFINE_PLAYER_INIT_SOCKET_ERROR          = -2;
    private final static int DEFINE_DECODER_INIT_OK                   = 0;
    private final static int DEFINE_DECODER_INIT_ALREADY              = 1;
    private final static int DEFINE_DECODER_INIT_NONEEDINIT           = 2;
    private final static int DEFINE_DECODER_INIT_PARAMETER_ERROR      = -1;
    private final static int DEFINE_DECODER_INIT_ERROR                = -2;
    private final static int DEFINE_DECODER_INIT_WAITING               = -100;
    private final static int DEFINE_DRAW_BITMAP_OK                    = 0;
    private final static int DEFINE_DRAW_BITMAP_PLAY_END              = -100;
}
