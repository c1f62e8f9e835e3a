/*
 * Message tab fragment that greets the signed-in user with the current date and user name, and
 * opens one of two message screens when its buttons are tapped. onCreateView inflates the layout,
 * binds the annotated views through ButterKnife and then runs init, which builds the two entities
 * that onClick later delegates to. Each entity starts its own activity from the host activity, so
 * a tap relies on init having run first.
 */
package welleza.stationterminal.sz.com.UI.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.UserCollectionGridViewAdapter;
import welleza.stationterminal.sz.com.UI.message.entity.DispatchOrderEntity;
import welleza.stationterminal.sz.com.UI.message.entity.MileageAccountsEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.DateUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class MessageFragment extends Fragment{

    @BindView(R.id.timeET)
    TextView timeET;
    @BindView(R.id.nameET)
    TextView nameET;

    private ArrayList<CollectionEntity> mUserCollList;
    private UserCollectionGridViewAdapter mUserCollAdapter;
    private DispatchOrderEntity dispatchOrderEntity;
    private MileageAccountsEntity mileageAccountsEntity;
    @BindView(R.id.fczlBT)
    LinearLayout fczlBT;
    @BindView(R.id.ccjsBT)
    LinearLayout ccjsBT;

    public MessageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must come before init, because init writes to timeET and nameET, which stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Reads the user name from the application object, so the fragment must already be
        // attached to an activity when this runs.
        WelleZaApplication application = (WelleZaApplication)getActivity().getApplication();
        dispatchOrderEntity = new DispatchOrderEntity();
        mileageAccountsEntity = new MileageAccountsEntity();
        timeET.setText(DateUtil.getNowUserDate());
        nameET.setText("您好："+application.getUserName());
    }

    /**
     * Both buttons route here, and the view id picks which entity launches its screen from the
     * host activity.
     */
    @OnClick({R.id.fczlBT, R.id.ccjsBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fczlBT:
                dispatchOrderEntity.forwardToMyMode(getActivity());
                break;
            case R.id.ccjsBT:
                mileageAccountsEntity.forwardToMyMode(getActivity());
                break;
        }
    }
}
