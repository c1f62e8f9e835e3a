/*
 * Shows one notification's title, time, sender and body, read from a string map passed in the
 * launching intent under the key "message". onCreate inflates the layout, binds the views, hides
 * the header image, sets the screen title, fills the four text views and then opens a watermark
 * carrying the signed-in user name. The left title action closes the screen.
 */
package welleza.stationterminal.sz.com.UI.message.notifications.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.customView.Watermark;

public class NotificationDetailActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);

        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.message_notification_title);

        // The cast assumes the sender stored a HashMap of strings. If the extra is absent,
        // getSerializableExtra returns null and the next line throws.
        HashMap<String, String> messageMap = (HashMap<String, String>) getIntent().getSerializableExtra("message");
        tvTitle.setText(messageMap.get("title"));
        tvTime.setText(messageMap.get("time"));
        tvPerson.setText(messageMap.get("person"));
        tvContent.setText(messageMap.get("content"));
        WelleZaApplication application = (WelleZaApplication) getApplication();
        // Runs after the content is filled, using the user name held by the application object.
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    @OnClick(R.id.title_action_left)
    public void onViewClicked() {
        finish();
    }
}
