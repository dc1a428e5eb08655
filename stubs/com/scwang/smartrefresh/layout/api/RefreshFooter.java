/* Stand-in for SmartRefreshLayout 1.1 (not served): the footer type named in the listener calls (this layout passes none). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
