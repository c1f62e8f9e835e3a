/*
 * Supplies a ViewPager with fragments from a list set through setmFragments. The page count is the
 * list size, and page n is the fragment at index n.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路上行、下行信息页
 */
public class LineMsgFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public LineMsgFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Set this before the pager asks for pages, because a FragmentPagerAdapter reuses a fragment
     * already added for a position and does not call getItem for it again.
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
