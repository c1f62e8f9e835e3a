/*
 * Inflates the message-list row layout into itself and fills it from one row map, setting the
 * title, time and sender text and showing or hiding a read marker.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

import welleza.stationterminal.sz.com.R;

/**
 * 描述: 通知列表项视图
 */

public class NotificationListItemView extends RelativeLayout {

        @BindView(R.id.tvTitle)
        TextView tvTitle; // 标题

        @BindView(R.id.tvTime)
        TextView tvTime; // 时间

        @BindView(R.id.tvPerson)
        TextView tvPerson; // 发送人

        @BindView(R.id.readOrNot)
        View readOrNot; // 已读、未读标记

        public NotificationListItemView(Context context) {
                super(context);
                // Inflating with this as the root attaches the layout's views to this
                // RelativeLayout, so ButterKnife can find them on the next line.
                LayoutInflater.from(context).inflate(R.layout.itemview_message_list, this);
                ButterKnife.bind(this);// 绑定ButterKnife
        }

        /**
         * 描述: 数据绑定
         *
         * @param rowMap 每行数据
         */
        public void bind(Map<String, String> rowMap) {
                tvTitle.setText(rowMap.get("title"));
                tvTime.setText(rowMap.get("time"));
                tvPerson.setText(rowMap.get("person"));

                // Only the exact string "0" shows the unread mark; "1", any other value or a
                // missing sign key hides it.
                if ("0".equals(rowMap.get("sign"))) { // 未读
                        readOrNot.setVisibility(View.VISIBLE);
                } else { // 已读
                        readOrNot.setVisibility(View.GONE);
                }
        }
}
