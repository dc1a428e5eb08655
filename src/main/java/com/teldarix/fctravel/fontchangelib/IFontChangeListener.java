/*
 * onLoadStart comes first, then onLoadFail for factors of 0 or less, otherwise onLoadSuccess after
 * the views are resized.
 */
package com.teldarix.fctravel.fontchangelib;

/**
 * FontManager.changeFontSize 的进度回调，参数是这次的缩放比例。
 */
public interface IFontChangeListener {
    void onLoadStart(float fontSize);

    void onLoadSuccess(float fontSize);

    void onLoadFail(float fontSize);
}
