/*
 * Binds InvitationFragment's RecyclerView field from a root view passed in by the caller and
 * clears it on unbind. The constructor needs a root that already contains rv_ivi. unbind may be
 * called only once, because a second call throws.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

/**
 * <p>
 * 业务：InvitationFragment 关联视图
 */

public class InvitationFragment_ViewBinding implements Unbinder {
    private InvitationFragment target;

    @UiThread
    public InvitationFragment_ViewBinding(InvitationFragment target, View source) {
        this.target = target;

        // Throws if rv_ivi is missing or is not a RecyclerView. The quoted string names the field
        // in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_ivi, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationFragment target = this.target;
        // target is nulled right after this check, which is how a repeated unbind is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
