/* Stand-in for FlycoTabLayout 2.x (not served): one tab of CommonTabLayout (title, icons by state). */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
