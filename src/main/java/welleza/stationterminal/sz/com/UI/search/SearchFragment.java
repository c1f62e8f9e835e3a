/*
 * Supplies the search tab's tiles to TileGridFragment by overriding makeTiles to build seven
 * entries, one object of each search entity class.
 */
package welleza.stationterminal.sz.com.UI.search;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.TileGridFragment;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchBusCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchHistoryCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchKilometresCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchOntimeRateEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchOutOfBusBusCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchTripBusEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchVideoCollEntity;

/**
 * 查询标签页
 */
public class SearchFragment extends TileGridFragment {

    /**
     * Builds a new list on every call, so a caller may modify it without affecting later calls;
     * the entries are added in a fixed order, SearchBusCollEntity first and SearchTripBusEntity
     * last.
     */
    @Override
    protected List<CollectionEntity> makeTiles() {
        // ArrayList keeps insertion order, which is the order returned to the base class.
        List<CollectionEntity> tiles = new ArrayList<>();
        tiles.add(new SearchBusCollEntity());
        tiles.add(new SearchKilometresCollEntity());
        tiles.add(new SearchVideoCollEntity());
        tiles.add(new SearchHistoryCollEntity());
        tiles.add(new SearchOutOfBusBusCollEntity());
        tiles.add(new SearchOntimeRateEntity());
        tiles.add(new SearchTripBusEntity());
        return tiles;
    }
}
