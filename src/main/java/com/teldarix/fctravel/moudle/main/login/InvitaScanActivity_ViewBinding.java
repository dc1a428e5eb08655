/*
 * Binds InvitaScanActivity's flash-light button, ZXing scanner view and error view. Clicks on the
 * flash light, the album back icon, the album button, the scan-error back icon and the rescan
 * button go to the activity's onClick. unbind nulls the three fields and then removes each stored
 * listener; calling it twice throws.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.StatusBarHeightView;

public class InvitaScanActivity_ViewBinding implements Unbinder {
  private InvitaScanActivity target;

  /**
   * Stored so unbind can remove the listeners; four of these five views have no field on the
   * activity.
   */
  private View sbFlashLightClickView;
  private View ivAlbumBackClickView;
  private View sbAlbumClickView;
  private View ivScanErrorBackClickView;
  private View btnReScanClickView;

  @UiThread
  public InvitaScanActivity_ViewBinding(InvitaScanActivity target) {
    // Uses the window's decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitaScanActivity_ViewBinding(final InvitaScanActivity target, View source) {
    this.target = target;

    View view;
    // Found as a View and then cast, so a sb_flash_light view that is not a SuperButton throws
    // here.
    view = Utils.findRequiredView(source, R.id.sb_flash_light, "field 'sb_flash_light' and method 'onClick'");
    target.sb_flash_light = Utils.castView(view, R.id.sb_flash_light, "field 'sb_flash_light'", SuperButton.class);
    sbFlashLightClickView = view;
    // Debounced: one shared flag blocks further clicks on any bound view until the re-enable post
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scanner and error views are fields only and get no click handling.
    target.mZxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'mZxingView'", ZXingView.class);
    target.sbError = Utils.findRequiredViewAsType(source, R.id.sb_error_view, "field 'sbError'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_album_back, "method 'onClick'");
    ivAlbumBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_album, "method 'onClick'");
    sbAlbumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_error_back, "method 'onClick'");
    ivScanErrorBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every handler, the rescan one included, goes to the single onClick, so that method
    // dispatches by view id.
    view = Utils.findRequiredView(source, R.id.btn_re_scan, "method 'onClick'");
    btnReScanClickView = view;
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
    InvitaScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_flash_light = null;
    target.mZxingView = null;
    target.sbError = null;

    // Clearing the listeners stops the views from keeping the activity alive through the captured
    // target.
    sbFlashLightClickView.setOnClickListener(null);
    sbFlashLightClickView = null;
    ivAlbumBackClickView.setOnClickListener(null);
    ivAlbumBackClickView = null;
    sbAlbumClickView.setOnClickListener(null);
    sbAlbumClickView = null;
    ivScanErrorBackClickView.setOnClickListener(null);
    ivScanErrorBackClickView = null;
    btnReScanClickView.setOnClickListener(null);
    btnReScanClickView = null;
  }
}
