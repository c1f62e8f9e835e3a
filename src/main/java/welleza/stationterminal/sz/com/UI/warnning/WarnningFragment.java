/*
 * Fills the tile grid of the base TileGridFragment with two tiles, built afresh on each makeTiles
 * call.
 */
package welleza.stationterminal.sz.com.UI.warnning;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.TileGridFragment;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningOperationCollEntity;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningSafetyCollEntity;

/**
 * 告警标签页
 */
public class WarnningFragment extends TileGridFragment {

    @Override
    protected List<CollectionEntity> makeTiles() {
        // List order sets tile order: safety first, then operation.
        List<CollectionEntity> tiles = new ArrayList<>();
        tiles.add(new WarnningSafetyCollEntity());
        tiles.add(new WarnningOperationCollEntity());
        return tiles;
    }
}
