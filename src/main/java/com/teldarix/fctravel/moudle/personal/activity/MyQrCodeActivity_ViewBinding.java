/*
 * Binds a MyQrCodeActivity's iv_ewm image, my_wem_head RoundedImageView, and tv_ewm_name and
 * tv_ewm_travel texts to its fields, and clears them on unbind. No listeners are set, so unbind
 * only drops references.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target, View source) {
    this.target = target;

    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
    // The view is requested as RoundedImageView, so the layout's view at my_wem_head must be that
    // class or a subclass, or binding throws.
    target.my_wem_head = Utils.findRequiredViewAsType(source, R.id.my_wem_head, "field 'my_wem_head'", RoundedImageView.class);
    target.tv_ewm_name = Utils.findRequiredViewAsType(source, R.id.tv_ewm_name, "field 'tv_ewm_name'", TextView.class);
    target.tv_ewm_travel = Utils.findRequiredViewAsType(source, R.id.tv_ewm_travel, "field 'tv_ewm_travel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeat unbind throws instead of nulling the fields twice.
    this.target = null;

    target.iv_ewm = null;
    target.my_wem_head = null;
    target.tv_ewm_name = null;
    target.tv_ewm_travel = null;
  }
}
