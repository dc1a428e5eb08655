/*
 * Binds ShareFriendActivity's views. The constructor stores one image view in the activity. It
 * then looks up six required share buttons and gives each a debounced listener that calls the
 * activity's onClick with the clicked view. The six view references are kept in fields so unbind
 * can remove the listeners later. unbind nulls the image field and each listener, and throws if it
 * is called a second time.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  private ShareFriendActivity target;

  /**
   * Each of the six clickable views is held only so its listener can be removed in unbind.
   */
  private View wxClickView;

  private View pyqClickView;

  private View qqClickView;

  private View kjClickView;

  private View xlClickView;

  private View fzljClickView;

  @UiThread
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    // Resolves views from the window's decor view, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
    this.target = target;

    View view;
    // Only this view is exposed to the activity as a field; the buttons below are used only for
    // click handling.
    target.share_sds = Utils.findRequiredViewAsType(source, R.id.share_sds, "field 'share_sds'", ImageView.class);
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.wx, "method 'onClick'");
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same method, so onClick has to branch on the view's id to pick
        // the share target.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq, "method 'onClick'");
    pyqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kj, "method 'onClick'");
    kjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xl, "method 'onClick'");
    xlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fzlj, "method 'onClick'");
    fzljClickView = view;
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
    ShareFriendActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_sds = null;

    // Removing each listener breaks the reference from the view back to the activity.
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    pyqClickView.setOnClickListener(null);
    pyqClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    kjClickView.setOnClickListener(null);
    kjClickView = null;
    xlClickView.setOnClickListener(null);
    xlClickView = null;
    fzljClickView.setOnClickListener(null);
    fzljClickView = null;
  }
}
