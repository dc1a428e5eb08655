/*
 * Lifecycle hooks that connect one activity to FontManager. The setters return the handler for
 * chaining. The support and factory flags are read in onCreate, so set them before it;
 * switchFontImmediately is read on every change.
 */
package com.teldarix.fctravel.fontchangelib;

import android.app.Activity;

/**
 * 把一个 Activity 接到 FontManager：在它的生命周期里依次调用 onCreate（super.onCreate 之前）、
 * onViewCreated、onResume、onWindowFocusChanged、onDestroy。
 */
public interface IActivityFontEventHandler {
    IActivityFontEventHandler setSupportFontChange(boolean supportFontChange);

    IActivityFontEventHandler setSwitchFontImmediately(boolean switchFontImmediately);

    /**
     * true 时由自己的 LayoutInflater.Factory2 经 AppCompatDelegate 创建控件，并登记其中的 TextView
     */
    IActivityFontEventHandler setNeedDelegateViewCreate(boolean needDelegateViewCreate);

    void onCreate(Activity activity);

    void onViewCreated();

    void onResume();

    void onWindowFocusChanged(boolean hasFocus);

    void onDestroy();
}
