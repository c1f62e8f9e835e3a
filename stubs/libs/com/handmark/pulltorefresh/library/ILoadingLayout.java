// Stand-in for PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh.library), written from its callers:
// the labels shown at one end of a PullToRefreshBase.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);
}
