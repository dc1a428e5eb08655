/*
 * Connects six views of a FeedbackActivity to its fields and clears them on unbind, among them the
 * rv_nine_image list, the et_feed_back input and the tv_feed_submit text. No click listeners are
 * attached here, so any handling of these views is set up by the activity itself.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not of the
    // requested class, and the message includes the quoted field name.
    target.rv_nine_image = Utils.findRequiredViewAsType(source, R.id.rv_nine_image, "field 'rv_nine_image'", RecyclerView.class);
    target.tv_image_size = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tv_image_size'", TextView.class);
    target.tv_feedback_size = Utils.findRequiredViewAsType(source, R.id.tv_feedback_size, "field 'tv_feedback_size'", TextView.class);
    target.et_feed_back = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'et_feed_back'", EditText.class);
    target.tv_feed_phone = Utils.findRequiredViewAsType(source, R.id.tv_feed_phone, "field 'tv_feed_phone'", TextView.class);
    target.tv_feed_submit = Utils.findRequiredViewAsType(source, R.id.tv_feed_submit, "field 'tv_feed_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.rv_nine_image = null;
    target.tv_image_size = null;
    target.tv_feedback_size = null;
    target.et_feed_back = null;
    target.tv_feed_phone = null;
    target.tv_feed_submit = null;
  }
}
