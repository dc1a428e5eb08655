/*
 * Connects AppointmentCardActivity to its layout. It looks up the photo image and two submit
 * buttons, stores the photo view and the second button in the activity's fields, and sends clicks
 * on all three to onClickView. unbind clears those fields and listeners and can run only once.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class AppointmentCardActivity_ViewBinding implements Unbinder {
  private AppointmentCardActivity target;

  /**
   * These are held only so unbind can remove the click listeners. The first submit button has no
   * activity field, so this is its only reference.
   */
  private View ivAppointmentPhotoView;
  private View submitTwoView;
  private View submitOneView;

  @UiThread
  public AppointmentCardActivity_ViewBinding(AppointmentCardActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentCardActivity_ViewBinding(final AppointmentCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and uses the quoted text to name the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_appointment_photo, "field 'iv_appointment_photo' and method 'onClickView'");
    target.iv_appointment_photo = Utils.castView(view, R.id.iv_appointment_photo, "field 'iv_appointment_photo'", ImageView.class);
    ivAppointmentPhotoView = view;
    // The debouncing listener drops a click that arrives while another click from these listeners
    // is still pending, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile_two, "field 'sb_submit_datafile_two' and method 'onClickView'");
    target.sb_submit_datafile_two = Utils.castView(view, R.id.sb_submit_datafile_two, "field 'sb_submit_datafile_two'", SuperButton.class);
    submitTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile_one, "method 'onClickView'");
    submitOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCardActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_appointment_photo = null;
    target.sb_submit_datafile_two = null;

    ivAppointmentPhotoView.setOnClickListener(null);
    ivAppointmentPhotoView = null;
    submitTwoView.setOnClickListener(null);
    submitTwoView = null;
    submitOneView.setOnClickListener(null);
    submitOneView = null;
  }
}
