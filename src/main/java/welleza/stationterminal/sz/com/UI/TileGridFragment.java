/*
 * Builds each tab page as a two-column grid of the tiles a subclass returns from makeTiles. A tap
 * on a tile calls that tile's forwardToMyMode with the hosting activity.
 */
package welleza.stationterminal.sz.com.UI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.UserCollectionGridViewAdapter;

/**
 * 主界面的标签页：以两列图标显示本页的业务模块，点击进入该模块
 */
public abstract class TileGridFragment extends Fragment {

    /** 本页的业务模块 */
    protected abstract List<CollectionEntity> makeTiles();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is held in a final local so the click listener reads the same list the adapter
        // shows; grid position 3 is tiles.get(3).
        final List<CollectionEntity> tiles = makeTiles();
        // makeTiles runs and a new grid is built each time the fragment's view is recreated.
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(2);
        gridView.setAdapter(new UserCollectionGridViewAdapter(getActivity(), tiles));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tiles.get(position).forwardToMyMode(getActivity());
            }
        });
        return gridView;
    }
}
