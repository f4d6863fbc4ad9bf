// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served): the states the stand-in
// SmartRefreshLayout passes through while refreshing and loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
