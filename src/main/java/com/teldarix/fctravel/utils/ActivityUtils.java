/*
 * Lazily created singleton that keeps a stack of live activities. Double-checked locking on the
 * volatile field makes sure only one instance is built even when threads race, and java.util.Stack
 * synchronizes its own methods.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开着的 Activity 栈：基类在 onCreate 时加入，在 onDestroy 时移除。
 */
public class ActivityUtils {
    private static volatile ActivityUtils mInstance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        if (mInstance == null) {
            synchronized (ActivityUtils.class) {
                if (mInstance == null) {
                    mInstance = new ActivityUtils();
                }
            }
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈并关闭（已在关闭中的只移出）
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removal uses equals and quietly skips an activity that is not in the stack; that
        // activity is still finished below.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
