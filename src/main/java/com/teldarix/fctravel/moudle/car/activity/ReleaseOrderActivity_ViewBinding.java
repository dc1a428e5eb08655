/*
 * Connects ReleaseOrderActivity's fields and click handling to its layout views. The constructor
 * looks up four views and hooks two of them to the activity's onClick through a debouncing
 * listener: the re-upload text and the add-image view. It keeps those two views in its own fields
 * so unbind can detach the listeners. unbind clears the activity's fields, removes both listeners
 * and drops the kept views, and throws if it is called a second time.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ReleaseOrderActivity_ViewBinding implements Unbinder {
  private ReleaseOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View tvReUploadView;

  private View ivReleaseOrderAddView;

  @UiThread
  public ReleaseOrderActivity_ViewBinding(ReleaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseOrderActivity_ViewBinding(final ReleaseOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_re_upload, "field 'tv_re_upload' and method 'onClick'");
    target.tv_re_upload = Utils.castView(view, R.id.tv_re_upload, "field 'tv_re_upload'", TextView.class);
    tvReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_show_img = Utils.findRequiredViewAsType(source, R.id.iv_release_order_img, "field 'iv_show_img'", ImageView.class);
    target.et_release_order = Utils.findRequiredViewAsType(source, R.id.et_release_order, "field 'et_release_order'", EditText.class);
    target.ll_add_img = Utils.findRequiredViewAsType(source, R.id.ll_add_img, "field 'll_add_img'", LinearLayout.class);
    // This view gets a click handler but no activity field, and ivReleaseOrderAddView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_release_order_add, "method 'onClick'");
    ivReleaseOrderAddView = view;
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
    ReleaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_re_upload = null;
    target.iv_show_img = null;
    target.et_release_order = null;
    target.ll_add_img = null;

    // Listeners are removed so that these views no longer call into the activity after unbinding.
    tvReUploadView.setOnClickListener(null);
    tvReUploadView = null;
    ivReleaseOrderAddView.setOnClickListener(null);
    ivReleaseOrderAddView = null;
  }
}
