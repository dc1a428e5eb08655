/*
 * FontManager's handler casts the activity to this type and calls only handleFontChange.
 */
package com.teldarix.fctravel.fontchangelib;

/**
 * 支持切换字体大小的 Activity。字体换过后 handleFontChange 被调用（立即，或下次回到前台时）。
 */
public interface IFontChangeActivity {
    void handleFontChange();

    boolean isSupportFontChange();

    boolean isSwitchFontImmediately();
}
