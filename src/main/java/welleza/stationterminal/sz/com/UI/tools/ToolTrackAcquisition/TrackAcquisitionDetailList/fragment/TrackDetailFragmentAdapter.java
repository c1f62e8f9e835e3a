/*
 * Backs a ViewPager with the fragments last handed to setmFragments, page index being list index.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下行站点列表两页的适配器
 */
public class TrackDetailFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public TrackDetailFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Uses the list as given; FragmentPagerAdapter reuses fragments it has already created, so
     * changing the list after pages were shown may not replace them.
     */
    public void setmFragments(List<Fragment> mFragments) {
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
