/* Stand-in for SmartRefreshLayout 1.1 (not served): the states of SmartRefreshLayout. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
