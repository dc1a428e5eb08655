/*
 * Binds ten view fields of DrivingAuthActivity and wires four views to its onclicView through
 * debounced click listeners. The constructor looks each id up under a root view, casts the result
 * and stores it on the target. It keeps the clickable views in its own fields so unbind can detach
 * their listeners later. unbind must run at most once: it nulls the target's view fields, removes
 * the four listeners and clears the held references.
 */
package com.teldarix.fctravel.moudle.authentication.driving.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.example.view_and_util.view.AuthSetItem;
import com.teldarix.fctravel.R;

/**
 * ButterKnife binding of DrivingAuthActivity, written by hand in the generated form (no annotation
 * processor runs in this build).
 */
public class DrivingAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here means the bindings are already cleared, and a
   * second unbind call checks for that.
   */
  private DrivingAuthActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. The target's own
   * fields are nulled separately.
   */
  private View zmView;

  private View bmView;

  private View submitView;

  private View xszSubmitView;

  @UiThread
  public DrivingAuthActivity_ViewBinding(DrivingAuthActivity target) {
    // Uses the window's decor view as the lookup root, so it searches the whole activity. The
    // content view must already be set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingAuthActivity_ViewBinding(final DrivingAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_datafile_zm, "field 'iv_datafile_zm' and method 'onclicView'");
    target.iv_datafile_zm = Utils.castView(view, R.id.iv_datafile_zm, "field 'iv_datafile_zm'", ImageView.class);
    zmView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every tap that
    // passes goes to the same onclicView, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_datafile_bm, "field 'iv_datafile_bm' and method 'onclicView'");
    target.iv_datafile_bm = Utils.castView(view, R.id.iv_datafile_bm, "field 'iv_datafile_bm'", ImageView.class);
    bmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
    // These five items and the two containers are bound as fields only and get no listeners.
    target.siv_xsz_owner = Utils.findRequiredViewAsType(source, R.id.siv_xsz_owner, "field 'siv_xsz_owner'", AuthSetItem.class);
    target.siv_xsz_plate = Utils.findRequiredViewAsType(source, R.id.siv_xsz_plate, "field 'siv_xsz_plate'", AuthSetItem.class);
    target.siv_xsz_type = Utils.findRequiredViewAsType(source, R.id.siv_xsz_type, "field 'siv_xsz_type'", AuthSetItem.class);
    target.siv_xsz_vin = Utils.findRequiredViewAsType(source, R.id.siv_xsz_vin, "field 'siv_xsz_vin'", AuthSetItem.class);
    target.siv_xsz_register = Utils.findRequiredViewAsType(source, R.id.siv_xsz_register, "field 'siv_xsz_register'", AuthSetItem.class);
    target.ll_xsz_one = Utils.findRequiredViewAsType(source, R.id.ll_xsz_one, "field 'll_xsz_one'", LinearLayout.class);
    target.rl_xsz_two = Utils.findRequiredViewAsType(source, R.id.rl_xsz_two, "field 'rl_xsz_two'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile, "field 'sb_submit_datafile' and method 'onclicView'");
    target.sb_submit_datafile = Utils.castView(view, R.id.sb_submit_datafile, "field 'sb_submit_datafile'", SuperButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
    // sb_xsz_submit gets a click listener but no field on the target. That is why unbind has no
    // target field to null for it, only xszSubmitView.
    view = Utils.findRequiredView(source, R.id.sb_xsz_submit, "method 'onclicView'");
    xszSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingAuthActivity target = this.target;
    // Turns a repeated unbind into an IllegalStateException instead of a null dereference on the
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity no longer points at views after
    // unbinding.
    target.iv_datafile_zm = null;
    target.iv_datafile_bm = null;
    target.siv_xsz_owner = null;
    target.siv_xsz_plate = null;
    target.siv_xsz_type = null;
    target.siv_xsz_vin = null;
    target.siv_xsz_register = null;
    target.ll_xsz_one = null;
    target.rl_xsz_two = null;
    target.sb_submit_datafile = null;

    // The four saved views are non-null here because the constructor sets all of them or throws
    // first. Detaching the listeners stops clicks from reaching onclicView after unbind.
    zmView.setOnClickListener(null);
    zmView = null;
    bmView.setOnClickListener(null);
    bmView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    xszSubmitView.setOnClickListener(null);
    xszSubmitView = null;
  }
}
