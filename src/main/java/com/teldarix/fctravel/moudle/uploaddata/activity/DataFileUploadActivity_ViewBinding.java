/*
 * Connects DataFileUploadActivity to its layout in one pass. Text views, image views, two
 * containers, a phone row with its edit text and several clickable views are looked up and stored
 * in the activity's fields. Six views forward clicks to the same onClickView, so that method must
 * tell them apart by the view it receives. The two take-photo views get listeners but no fields.
 * Every clickable view is also kept here so unbind can detach its listener.
 */
package com.teldarix.fctravel.moudle.uploaddata.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;

public class DataFileUploadActivity_ViewBinding implements Unbinder {
  private DataFileUploadActivity target;

  /**
   * These references exist for listener removal in unbind. ivTakeZmView and ivTakeBmView are the
   * only route to those two views.
   */
  private View ivDatafileTwoZmView;
  private View submitOneView;
  private View submitTwoView;
  private View ivClearCardPhoneView;
  private View ivTakeZmView;
  private View ivTakeBmView;

  @UiThread
  public DataFileUploadActivity_ViewBinding(DataFileUploadActivity target) {
    // With no root given, lookups run against the activity window's decor view, so the content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFileUploadActivity_ViewBinding(final DataFileUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. A layout change that drops or retypes a view therefore fails here, at bind time.
    target.tv_datafile_title = Utils.findRequiredViewAsType(source, R.id.tv_datafile_title, "field 'tv_datafile_title'", TextView.class);
    target.tv_datafile_zm = Utils.findRequiredViewAsType(source, R.id.tv_datafile_zm, "field 'tv_datafile_zm'", TextView.class);
    target.tv_datafile_bm = Utils.findRequiredViewAsType(source, R.id.tv_datafile_bm, "field 'tv_datafile_bm'", TextView.class);
    target.iv_datafile_zm = Utils.findRequiredViewAsType(source, R.id.iv_datafile_zm, "field 'iv_datafile_zm'", ImageView.class);
    target.iv_datafile_bm = Utils.findRequiredViewAsType(source, R.id.iv_datafile_bm, "field 'iv_datafile_bm'", ImageView.class);
    // ll_datafile_one is looked up as a ScrollView, so the layout element with that id must be a
    // ScrollView despite its ll prefix.
    target.ll_datafile_one = Utils.findRequiredViewAsType(source, R.id.ll_datafile_one, "field 'll_datafile_one'", ScrollView.class);
    target.ll_datafile_two = Utils.findRequiredViewAsType(source, R.id.ll_datafile_two, "field 'll_datafile_two'", LinearLayout.class);
    // Clickable views that have fields are found once, cast with castView, then given a listener,
    // so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_datafile_two_zm, "field 'iv_datafile_two_zm' and method 'onClickView'");
    target.iv_datafile_two_zm = Utils.castView(view, R.id.iv_datafile_two_zm, "field 'iv_datafile_two_zm'", ImageView.class);
    ivDatafileTwoZmView = view;
    // Debouncing ignores a click while another from these listeners is still pending, so a fast
    // double tap on a submit button reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile_one, "field 'sb_submit_datafile_one' and method 'onClickView'");
    target.sb_submit_datafile_one = Utils.castView(view, R.id.sb_submit_datafile_one, "field 'sb_submit_datafile_one'", SuperButton.class);
    submitOneView = view;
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
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.et_id_card_phone = Utils.findRequiredViewAsType(source, R.id.et_id_card_phone, "field 'et_id_card_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_card_phone, "field 'iv_clear_card_phone' and method 'onClickView'");
    target.iv_clear_card_phone = Utils.castView(view, R.id.iv_clear_card_phone, "field 'iv_clear_card_phone'", ImageView.class);
    ivClearCardPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both take-photo views are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.iv_take_zm, "method 'onClickView'");
    ivTakeZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_bm, "method 'onClickView'");
    ivTakeBmView = view;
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
    DataFileUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. After unbind, the activity holds no view
    // references from this binding.
    target.tv_datafile_title = null;
    target.tv_datafile_zm = null;
    target.tv_datafile_bm = null;
    target.iv_datafile_zm = null;
    target.iv_datafile_bm = null;
    target.ll_datafile_one = null;
    target.ll_datafile_two = null;
    target.iv_datafile_two_zm = null;
    target.sb_submit_datafile_one = null;
    target.sb_submit_datafile_two = null;
    target.rl_phone = null;
    target.et_id_card_phone = null;
    target.iv_clear_card_phone = null;

    // Each stored view gets a null listener, so its old listener, which captures the activity, is
    // dropped.
    ivDatafileTwoZmView.setOnClickListener(null);
    ivDatafileTwoZmView = null;
    submitOneView.setOnClickListener(null);
    submitOneView = null;
    submitTwoView.setOnClickListener(null);
    submitTwoView = null;
    ivClearCardPhoneView.setOnClickListener(null);
    ivClearCardPhoneView = null;
    ivTakeZmView.setOnClickListener(null);
    ivTakeZmView = null;
    ivTakeBmView.setOnClickListener(null);
    ivTakeBmView = null;
  }
}
