/*
 * Inflates a grid cell with an icon, a label and an enclosing layout into itself and binds them
 * with ButterKnife in the constructor, so bind can be called right after creation. bind sets the
 * image from a drawable id and the text from a string resource id.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class UserCollectionItemView extends RelativeLayout {

    @BindView(R.id.userCollectionIV)
    ImageView userCollectionIV;
    @BindView(R.id.userCollectionTV)
    TextView userCollectionTV;
    @BindView(R.id.userCollectionLL)
    LinearLayout userCollectionLL;

    public UserCollectionItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_user_collection, this);
        ButterKnife.bind(this);
    }

    public void bind(int imgID, int ModeName) {
        userCollectionIV.setImageResource(imgID);
        userCollectionTV.setText(ModeName);
    }
}
