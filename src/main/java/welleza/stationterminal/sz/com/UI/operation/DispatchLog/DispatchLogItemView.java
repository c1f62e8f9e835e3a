/*
 * Shows one dispatch log entry as a list row: the constructor inflates the row layout into this
 * view and binds its child views, and bind() fills the row from a DispatchLogBean. The edit area
 * appears only when the log's creation date is today, and a last-edited line appears only when an
 * editor name is present. The edit area carries the row position as its tag, so one shared click
 * listener can tell which row was tapped.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans.DispatchLogBean;

public class DispatchLogItemView extends RelativeLayout
{
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.contentTV)
    TextView contentTV;
    @BindView(R.id.createrNameTV)
    TextView createrNameTV;
    @BindView(R.id.updateRL)
    RelativeLayout updateRL;
    @BindView(R.id.updateUserRL)
    RelativeLayout updateUserRL;
    @BindView(R.id.updateInfo)
    TextView updateInfo;

    public DispatchLogItemView(Context context)
    {
        super(context);
        // Passing this as the root attaches the layout's children directly to this RelativeLayout;
        // it must run before ButterKnife.bind so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.itemview_dispatch_log, this);
        // Fills the @BindView fields; bind() depends on them being set.
        ButterKnife.bind(this);
    }

    public void bind(DispatchLogBean dispatchLogBean, int position, OnClickListener onClickListener)
    {
        dateTV.setText(dispatchLogBean.getCreateDate());
        contentTV.setText(dispatchLogBean.getContent());
        createrNameTV.setText(dispatchLogBean.getCreateUserName());
        //如果是当天的日志，才可以修改
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted with the same yyyy-MM-dd pattern as the first ten characters of the
        // creation date, so a plain string comparison decides whether the dates match.
        String today = sdf.format(new Date());
        // Requires the creation date to start with yyyy-MM-dd and to be at least ten characters
        // long; a value shaped yyyy-MM-dd HH:mm:ss is cut to its date part.
        String createDate = dispatchLogBean.getCreateDate().substring(0, 10);
        if (today.equals(createDate))
        {
            updateRL.setVisibility(View.VISIBLE);
            // The position is written again on every bind, so the listener reads the current row
            // even when this view is reused for another entry.
            updateRL.setTag(position);
            updateRL.setOnClickListener(onClickListener);
        } else {
            updateRL.setVisibility(View.GONE);
        }
        // A null or empty editor name hides the block and clears the text, so a reused row never
        // shows another entry's editor.
        if(dispatchLogBean.getUpdateUserName()!=null&&!dispatchLogBean.getUpdateUserName().isEmpty())
        {
            String updateInfoStr = dispatchLogBean.getUpdateUserName() + " 最后修改于 "+dispatchLogBean.getUpdateDate();
            updateInfo.setText(updateInfoStr);
            updateUserRL.setVisibility(View.VISIBLE);
        } else {
            updateInfo.setText("");
            updateUserRL.setVisibility(View.GONE);
        }
    }
}
