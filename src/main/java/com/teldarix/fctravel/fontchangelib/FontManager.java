/*
 * Scales TextView text by one process-wide factor. Each registered TextView sits in a weak map
 * with a base size in px, and every size set is base × scale, so repeated changes never compound.
 * Views enter the map through register or through TextFont.applyFont. register is fed by an
 * activity's view tree and by its inflater factory. changeFontSize stores the new factor and
 * resizes every mapped view. It then notifies each activity handler, which calls the activity's
 * handleFontChange at once or on a later resume or focus gain.
 */
package com.teldarix.fctravel.fontchangelib;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatDelegate;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 全局字体缩放（1.0 = 布局里的原始大小）。登记过的 TextView 记下原始字号（px），缩放比例一变就按
 * 原始字号乘比例重设；登记来源是接入的 Activity 的控件树，以及 with(TextView) 设过字号的控件。
 */
public class FontManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FontManager mInstance;

    private float scale = 1.0f;
    /**
     * Weak keys let the views of a destroyed activity be collected without unregistering them; the
     * values are px sizes at factor 1.0.
     */
    private final Map<TextView, Float> baseSizes = new WeakHashMap<>();
    private final List<ActivityFontEventHandler> handlers = new ArrayList<>();

    public static FontManager getInstance() {
        if (mInstance == null) {
            synchronized (FontManager.class) {
                if (mInstance == null) {
                    mInstance = new FontManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 换成新的缩放比例，立即重设所有登记过的 TextView，并通知接入的 Activity。
     */
    public void changeFontSize(float fontScale, IFontChangeListener listener) {
        // onLoadStart fires even for a refused value; then one of onLoadFail or onLoadSuccess
        // follows.
        if (listener != null) {
            listener.onLoadStart(fontScale);
        }
        if (fontScale <= 0) {
            if (listener != null) {
                listener.onLoadFail(fontScale);
            }
            return;
        }
        scale = fontScale;
        // Loops over a snapshot of the entries. Example: a base of 42 px at factor 1.5 is set to
        // 63 px, and a later change to 1.0 sets 42 px again.
        for (Map.Entry<TextView, Float> entry : new ArrayList<>(baseSizes.entrySet())) {
            if (entry.getKey() != null) {
                entry.getKey().setTextSize(TypedValue.COMPLEX_UNIT_PX, entry.getValue() * scale);
            }
        }
        for (ActivityFontEventHandler handler : new ArrayList<>(handlers)) {
            handler.fontChanged();
        }
        if (listener != null) {
            listener.onLoadSuccess(fontScale);
        }
    }

    /**
     * A new handler joins the list only when its onCreate runs with font change supported.
     */
    public static IActivityFontEventHandler newActivityFontEventHandler(AppCompatDelegate delegate) {
        return new ActivityFontEventHandler(delegate);
    }

    /**
     * 给单个 TextView 设按比例缩放的字号：with(tv).setFontSize(14).applyFont()
     */
    public static TextFont with(TextView textView) {
        return new TextFont(textView);
    }

    /**
     * 登记一个 TextView，以它现在的字号为原始字号，并按当前比例缩放。
     */
    void register(TextView textView) {
        // Only the first registration records a base. A view reached both by the factory and by
        // the tree walk is therefore scaled once, not 42 × 1.5 × 1.5.
        if (!baseSizes.containsKey(textView)) {
            float base = textView.getTextSize();
            baseSizes.put(textView, base);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * scale);
        }
    }

    public static class TextFont {
        private final TextView textView;
        private int fontSize;

        TextFont(TextView textView) {
            this.textView = textView;
        }

        /**
         * @param sp 比例为 1.0 时的字号
         */
        public TextFont setFontSize(int sp) {
            this.fontSize = sp;
            return this;
        }

        public void applyFont() {
            FontManager manager = getInstance();
            // sp converts to px with the view's display metrics, so the base includes the system
            // font scale. Example: 14 sp at scaled density 3 gives 42 px, then 63 px at factor
            // 1.5.
            float base = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                    textView.getResources().getDisplayMetrics());
            manager.baseSizes.put(textView, base);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * manager.scale);
        }
    }

    private static class ActivityFontEventHandler implements IActivityFontEventHandler, LayoutInflater.Factory2 {
        private final AppCompatDelegate delegate;
        private boolean supportFontChange;
        private boolean switchFontImmediately;
        private boolean needDelegateViewCreate;
        private Activity activity;
        private boolean resumed;
        /**
         * Set by fontChanged and cleared when handleFontChange is called, so several changes made
         * while in the background lead to one call.
         */
        private boolean pendingChange;

        ActivityFontEventHandler(AppCompatDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public IActivityFontEventHandler setSupportFontChange(boolean supportFontChange) {
            this.supportFontChange = supportFontChange;
            return this;
        }

        @Override
        public IActivityFontEventHandler setSwitchFontImmediately(boolean switchFontImmediately) {
            this.switchFontImmediately = switchFontImmediately;
            return this;
        }

        @Override
        public IActivityFontEventHandler setNeedDelegateViewCreate(boolean needDelegateViewCreate) {
            this.needDelegateViewCreate = needDelegateViewCreate;
            return this;
        }

        @Override
        public void onCreate(Activity activity) {
            this.activity = activity;
            // Without support the activity is stored, but no factory is set and the handler never
            // joins the list.
            if (!supportFontChange) {
                return;
            }
            // Installed before AppCompatActivity.onCreate, so AppCompat does not set its own
            // factory; views are still created by the AppCompat delegate, as AppCompat would.
            LayoutInflater inflater = activity.getLayoutInflater();
            // An inflater accepts only one factory, so this one is set only when none is present.
            // onViewCreated's tree walk still registers views either way.
            if (needDelegateViewCreate && inflater.getFactory() == null) {
                LayoutInflaterCompat.setFactory2(inflater, this);
            }
            getInstance().handlers.add(this);
        }

        @Override
        public void onViewCreated() {
            if (supportFontChange && activity != null) {
                registerTree(activity.getWindow().getDecorView());
            }
        }

        @Override
        public void onResume() {
            resumed = true;
            applyPending();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // Focus loss clears resumed; regaining focus delivers a pending change but does not
            // set resumed again.
            if (hasFocus) {
                applyPending();
            } else {
                resumed = false;
            }
        }

        @Override
        public void onDestroy() {
            getInstance().handlers.remove(this);
            activity = null;
        }

        void fontChanged() {
            pendingChange = true;
            // Example: with switchFontImmediately false and focus lost, the change waits for
            // onResume or the return of focus.
            if (switchFontImmediately || resumed) {
                applyPending();
            }
        }

        private void applyPending() {
            // Only an IFontChangeActivity is told; otherwise the flag stays set.
            if (pendingChange && activity instanceof IFontChangeActivity) {
                pendingChange = false;
                ((IFontChangeActivity) activity).handleFontChange();
            }
        }

        /**
         * Depth-first over the tree; TextView subclasses such as Button and EditText are
         * registered too.
         */
        private void registerTree(View view) {
            if (view instanceof TextView) {
                getInstance().register((TextView) view);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    registerTree(group.getChildAt(i));
                }
            }
        }

        @Override
        public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            // A null result from the delegate is passed back, leaving the inflater to build the
            // view, which is then not registered here.
            View view = delegate.createView(parent, name, context, attrs);
            if (view instanceof TextView) {
                getInstance().register((TextView) view);
            }
            return view;
        }

        @Override
        public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
