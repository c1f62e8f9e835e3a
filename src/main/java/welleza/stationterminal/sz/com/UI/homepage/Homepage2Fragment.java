/*
 * Shows the user's collected modules as a grid whose last cell is the add tile, reading the lists
 * from MainActivity each time they are needed. A tap on the last cell builds the list of modules
 * not yet collected and starts AllModeCollActivity for a result. A tap on any other cell calls
 * that entry's forwardToMyMode. A long press on another cell asks for confirmation, deletes the
 * collection row by mode id, has MainActivity rebuild its list and refreshes the adapter.
 * onActivityResult does the same rebuild when the add screen returns RESULT_OK, and all wiring
 * happens in init, only when the host is a MainActivity.
 */
package welleza.stationterminal.sz.com.UI.homepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.MainActivity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.AllModeCollActivity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.UserCollectionGridViewAdapter;
import welleza.stationterminal.sz.com.dao.userCollection.UserCollectionDao;
import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Homepage2Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Homepage2Fragment extends Fragment {
    /**
     * Bundle keys for the two factory arguments; onCreate reads them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when the fragment was created without
     * arguments.
     */
    private String mParam1;
    private String mParam2;

    private GridView homePager2GV;
    /**
     * Created in init over MainActivity's current collection list; the delete handler and
     * onActivityResult swap in a fresh list, so both rely on init having run.
     */
    private UserCollectionGridViewAdapter mUserCollAdapter;
    /**
     * The latest delete-confirmation dialog, or null before any long press; the click handler
     * ignores taps while it is showing.
     */
    private AlertDialog myDialog = null;

    private OnFragmentInteractionListener mListener;

    public Homepage2Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Homepage2Fragment.
     */
    public static Homepage2Fragment newInstance(String param1, String param2) {
        Homepage2Fragment fragment = new Homepage2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the no-argument constructor has no arguments, so this block is
        // skipped.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homepage2, container, false);
        // Looked up before init, which attaches the adapter and both listeners to this grid.
        homePager2GV = (GridView) view.findViewById(R.id.homePager2GV);
        init();
        return view;
    }

    private void init() {

        // With any other host the grid gets no adapter or listeners, and the casts elsewhere in
        // this class assume MainActivity.
        if (getActivity() instanceof MainActivity) {
            final List<CollectionEntity> mUserCollList = ((MainActivity) getActivity()).getUserCollectionEntityList();
            mUserCollAdapter = new UserCollectionGridViewAdapter(getActivity(), mUserCollList);
            mUserCollAdapter.setItems(mUserCollList);
            homePager2GV.setAdapter(mUserCollAdapter);
            homePager2GV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The add tile is the last entry: with four entries, position 3 opens the add
                    // screen and positions 0 to 2 are modules. The size comes from the list
                    // captured when init ran.
                    if (position == mUserCollList.size() - 1) {
                        // The long-press handler returns false, so the same press can still arrive
                        // here as a click; while the delete dialog is showing the tap is ignored.
                        if (myDialog == null || !myDialog.isShowing()) {

                            // Both lists are fetched again instead of reusing the captured one, so
                            // the result reflects deletions and additions since init.
                            final List<CollectionEntity> mNewUserCollList = ((MainActivity) getActivity()).getUserCollectionEntityList();
                            final List<CollectionEntity> mAllModeList = ((MainActivity) getActivity()).getAllModeEntityList();

                            List<CollectionEntity> mNotCollList = new ArrayList<>();

                            // contains relies on CollectionEntity.equals, which matches on class
                            // and modeID. Example: all modes A, B, C with only A collected gives B
                            // and C.
                            for(int i = 0; i < mAllModeList.size(); i++) {
                                if(!mNewUserCollList.contains(mAllModeList.get(i))) {
                                    mNotCollList.add(mAllModeList.get(i));
                                }
                            }

                            Intent intent = new Intent(getActivity(), AllModeCollActivity.class);
                            Bundle b = new Bundle();
                            // The key must match the one AllModeCollActivity reads; the cast holds
                            // because the list is an ArrayList.
                            b.putSerializable("ADDMODE", (Serializable)mNotCollList);
                            intent.putExtras(b);
                            // Request code 0 is not checked in onActivityResult; only the result
                            // code decides whether to refresh.
                            startActivityForResult(intent, 0);

                        }
                    } else {
                        if (myDialog == null || !myDialog.isShowing()) {
                            // The item comes from the adapter's current list, which the delete and
                            // result handlers may have replaced since init.
                            CollectionEntity collectionEntity = (CollectionEntity) parent.getItemAtPosition(position);
                            collectionEntity.forwardToMyMode(getActivity());
                        }
                    }
                }
            });
            homePager2GV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                    // Returning true on the add tile shows no dialog and consumes the press, so no
                    // click follows.
                    if (position == mUserCollList.size() - 1) {
                        return true;
                    } else {
                        final CollectionEntity collEntity = (CollectionEntity) parent.getItemAtPosition(position);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("提示");
                        builder.setMessage("是否删除该收藏？");

                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //定义一个UserCollectionBean的实体对象
                                UserCollectionBean userCollectionBean;
                                //实例化UserCollectionBean对象
                                userCollectionBean = new UserCollectionBean();
                                //创建UserCollectionDao对象
                                UserCollectionDao dao = new UserCollectionDao(getActivity());
                                try {
                                    // Rows are matched on the activityname column against the
                                    // entry's modeID, the value AllModeCollActivity stores when
                                    // adding. A SQLException is only printed and the list is still
                                    // rebuilt.
                                    dao.deleteById("activityname", collEntity.modeID);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                                ((MainActivity) getActivity()).makeUserCollModeList();

                                // MainActivity rebuilds its list first, so the adapter receives
                                // the post-delete contents; notifyDataSetChanged then redraws the
                                // grid.
                                mUserCollAdapter.setItems(((MainActivity) getActivity()).getUserCollectionEntityList());
                                mUserCollAdapter.notifyDataSetChanged();

                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        // Kept in myDialog so the click listener can tell that the dialog is up.
                        myDialog = builder.create();
                        myDialog.show();
                        // Returning false lets the press also reach the click listener, which is
                        // why that listener checks myDialog.
                        return false;
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK refreshes; the add screen sets RESULT_CANCELED when the insert fails, and
        // its left title action finishes without a result.
        if (Activity.RESULT_OK == resultCode) {
            ((MainActivity) getActivity()).makeUserCollModeList();
            mUserCollAdapter.setItems(((MainActivity) getActivity()).getUserCollectionEntityList());
            mUserCollAdapter.notifyDataSetChanged();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
