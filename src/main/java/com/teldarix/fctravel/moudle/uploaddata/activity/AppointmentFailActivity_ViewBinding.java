/*
 * Connects AppointmentFailActivity to its layout. tv_reason is stored in an activity field, and
 * the sb_upload_next button forwards clicks to onClick through a debouncing listener. unbind
 * clears both and can run only once.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class AppointmentFailActivity_ViewBinding implements Unbinder {
  private AppointmentFailActivity target;

  private View sbUploadNextView;

  @UiThread
  public AppointmentFailActivity_ViewBinding(AppointmentFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentFailActivity_ViewBinding(final AppointmentFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_reason is absent or is not a TextView.
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_upload_next, "method 'onClick'");
    // The button has no activity field, so this reference is what unbind uses to detach its
    // listener.
    sbUploadNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFailActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;

    sbUploadNextView.setOnClickListener(null);
    sbUploadNextView = null;
  }
}
