/* Stand-in for FlycoTabLayout 2.x (not served): tab taps of CommonTabLayout. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
