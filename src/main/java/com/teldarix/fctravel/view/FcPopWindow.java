/*
 * Wraps a PopupWindow that is set up through the nested builder and made by create(), which calls
 * build. When dimming is on, showAtLocation lowers the host activity window's alpha. onDismiss is
 * registered as the dismiss listener and sets the alpha back to 1, so whatever closes the popup
 * restores the screen. Dimming works only when the context is an Activity. When outside-touch
 * dismissal is off, a touch interceptor consumes touches that land outside the content.
 */
package com.teldarix.fctravel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗：由 PopupWindowBuilder 构建，可让背景变暗，可设点外部是否关闭。
 */
public class FcPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private View mContentView;
    /**
     * Null until create(); showAtLocation before that throws NullPointerException, while dissmiss
     * checks for null.
     */
    private PopupWindow mPopupWindow;
    private boolean isBackgroundDark;
    /**
     * Alpha given to the activity window while dimmed; 1 leaves it unchanged, and lower values
     * make it more transparent, so it looks darker.
     */
    private float mBackgroundDarkValue = 0.7f;
    private boolean enableOutsideTouchDismiss = true;

    private FcPopWindow(Context context) {
        mContext = context;
    }

    public FcPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // Set just before showing, so the dimming and the popup appear together; with dimming off,
        // 1.0 is written.
        setWindowAlpha(isBackgroundDark ? mBackgroundDarkValue : 1.0f);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    private FcPopWindow build() {
        // WRAP_CONTENT sizes the popup to its view, and the final true makes it focusable, so it
        // receives key events such as Back.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (enableOutsideTouchDismiss) {
            // A background drawable, here fully transparent, is set because on older platform
            // versions a PopupWindow dismisses on outside touches only when it has a background.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
            // Touches outside the content are swallowed, so only the popup's own buttons close it.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Returning true consumes the event: ACTION_OUTSIDE, or a press whose point lies
                // outside the content's bounds, e.g. y = -5 above it or x equal to its width.
                // Touches inside return false and reach the content.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= mContentView.getWidth() || y < 0 || y >= mContentView.getHeight()));
            });
        }
        // Registering this means onDismiss restores the window alpha after any dismissal,
        // including Back or an outside tap.
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    /**
     * Each builder owns one FcPopWindow; the setters write its fields directly, and calling create
     * again builds a new PopupWindow on the same object.
     */
    public static class PopupWindowBuilder {
        private final FcPopWindow mPopWindow;

        public PopupWindowBuilder(Context context) {
            mPopWindow = new FcPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPopWindow.mContentView = view;
            return this;
        }

        /**
         * 弹出时背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mPopWindow.isBackgroundDark = isDark;
            return this;
        }

        /**
         * 点外部是否关闭
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mPopWindow.enableOutsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * 变暗后窗口的透明度，0..1
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            // Not range-checked; the value goes straight into WindowManager.LayoutParams.alpha
            // when the popup is shown.
            mPopWindow.mBackgroundDarkValue = alpha;
            return this;
        }

        public FcPopWindow create() {
            return mPopWindow.build();
        }
    }
}
