/*
 * Supplies the operation tab's tiles to TileGridFragment by overriding makeTiles.
 */
package welleza.stationterminal.sz.com.UI.operation;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.TileGridFragment;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DeviceRepairingEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchBusCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchGraphCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchLogCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DrivingRecordCollEntity;

/**
 * 运营标签页
 */
public class OperationFragment extends TileGridFragment {

    /**
     * Builds a fresh list on each call with five entries in a fixed order: bus dispatch, driving
     * record, dispatch log, dispatch graph and device repair. Adding an entry to the tab means
     * adding its entity here.
     */
    @Override
    protected List<CollectionEntity> makeTiles() {
        List<CollectionEntity> tiles = new ArrayList<>();
        tiles.add(new DispatchBusCollEntity());
        tiles.add(new DrivingRecordCollEntity());
        tiles.add(new DispatchLogCollEntity());
        tiles.add(new DispatchGraphCollEntity());
        tiles.add(new DeviceRepairingEntity());
        return tiles;
    }
}
