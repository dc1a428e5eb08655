package com.example.view_and_util.immersive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Immersive system bars: the page draws under a transparent status bar, with dark or light status
 * icons and a chosen navigation bar colour. One bar is kept per activity or fragment, so its
 * settings carry over between calls until {@link #destroy()}.
 */
public class ImmersionBar {

    private static final Map<Object, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private final Fragment fragment;
    private boolean darkFont;
    private float statusAlpha;
    private boolean colorTransformEnabled = true;
    private int navigationBarColorRes;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return get(activity, new ImmersionBar(activity, null));
    }

    public static ImmersionBar with(Fragment fragment) {
        return get(fragment, new ImmersionBar(null, fragment));
    }

    private static ImmersionBar get(Object key, ImmersionBar created) {
        ImmersionBar bar = BARS.get(key);
        if (bar == null) {
            bar = created;
            BARS.put(key, bar);
        }
        return bar;
    }

    /**
     * Dark status icons. Where the system cannot darken them (before Android 6), statusAlpha
     * (0 to 1) instead darkens the status bar so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float statusAlpha) {
        this.darkFont = darkFont;
        this.statusAlpha = statusAlpha;
        return this;
    }

    /**
     * Whether the status bar may be darkened by the alpha of {@link #statusBarDarkFont}; when
     * false it stays fully transparent.
     */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        this.colorTransformEnabled = enable;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColorRes = colorRes;
        return this;
    }

    /**
     * Applies the settings to the window.
     */
    public void init() {
        Activity host = fragment != null ? fragment.getActivity() : activity;
        if (host == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        Window window = host.getWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        boolean iconsDarken = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && iconsDarken) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        float alpha = darkFont && !iconsDarken && colorTransformEnabled ? statusAlpha : 0f;
        window.setStatusBarColor(ColorUtils.blendARGB(Color.TRANSPARENT, Color.BLACK, alpha));
        if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(host, navigationBarColorRes));
        }
    }

    /**
     * Forgets this bar's settings; for an activity, also those of its fragments.
     */
    public void destroy() {
        BARS.remove(activity != null ? activity : fragment);
        if (activity == null) return;
        Iterator<ImmersionBar> it = BARS.values().iterator();
        while (it.hasNext()) {
            Fragment f = it.next().fragment;
            if (f != null && (f.getActivity() == null || f.getActivity() == activity)) it.remove();
        }
    }

    /**
     * Lets a title bar that is drawn under the transparent status bar reach below it: the view
     * gets the status bar height as extra top padding (and height, when that is fixed).
     */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
