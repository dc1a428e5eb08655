/*
 * Binds the real-name screen's views into fields of a RealNameAuthActivity and routes five
 * clickable views to its onclicView handler. The constructor looks up each view under a root,
 * stores the typed views on the target, and keeps each clickable view in its own View field.
 * unbind must run once on the UI thread; it nulls the target fields and then uses those kept views
 * to detach the listeners.
 */
package com.teldarix.fctravel.moudle.authentication.nameauth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.example.view_and_util.view.AuthSetItem;
import com.teldarix.fctravel.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this.
   */
  private RealNameAuthActivity target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove its listener; rl_sex's
   * view is kept only here, with no field on the target.
   */
  private View view7f080374;

  private View view7f08037c;

  private View view7f080177;

  private View view7f080175;

  private View view7f080308;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped first so the same instance gets both
    // the typed target field and the listener.
    View view;
    // The description names both the field and the handler and appears in the exception if the id
    // is missing; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_datafile_zm, "field 'iv_datafile_zm' and method 'onclicView'");
    target.iv_datafile_zm = Utils.castView(view, R.id.iv_datafile_zm, "field 'iv_datafile_zm'", ImageView.class);
    view7f080177 = view;
    // DebouncingOnClickListener ignores a repeated click delivered before the main thread's next
    // pass, so a double tap calls onclicView once; all five views share that handler, which must
    // tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_datafile_bm, "field 'iv_datafile_bm' and method 'onclicView'");
    target.iv_datafile_bm = Utils.castView(view, R.id.iv_datafile_bm, "field 'iv_datafile_bm'", ImageView.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicView(v);
      }
    });
    // These views get no listener and no kept reference; siv_sfz_sex is bound as a TextView while
    // its neighbours are AuthSetItem.
    target.siv_sfz_name = Utils.findRequiredViewAsType(source, R.id.siv_sfz_name, "field 'siv_sfz_name'", AuthSetItem.class);
    target.siv_sfz_sex = Utils.findRequiredViewAsType(source, R.id.siv_sfz_sex, "field 'siv_sfz_sex'", TextView.class);
    target.siv_sfz_address = Utils.findRequiredViewAsType(source, R.id.siv_sfz_address, "field 'siv_sfz_address'", AuthSetItem.class);
    target.siv_sfz_id_card = Utils.findRequiredViewAsType(source, R.id.siv_sfz_id_card, "field 'siv_sfz_id_card'", AuthSetItem.class);
    target.siv_sfz_depart = Utils.findRequiredViewAsType(source, R.id.siv_sfz_depart, "field 'siv_sfz_depart'", AuthSetItem.class);
    target.edright_one = Utils.findRequiredViewAsType(source, R.id.edright_one, "field 'edright_one'", EditText.class);
    target.edright_two = Utils.findRequiredViewAsType(source, R.id.edright_two, "field 'edright_two'", EditText.class);
    target.ll_sfz_one = Utils.findRequiredViewAsType(source, R.id.ll_sfz_one, "field 'll_sfz_one'", ScrollView.class);
    target.rl_sfz_two = Utils.findRequiredViewAsType(source, R.id.rl_sfz_two, "field 'rl_sfz_two'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_submit_datafile, "field 'sb_submit_datafile' and method 'onclicView'");
    target.sb_submit_datafile = Utils.castView(view, R.id.sb_submit_datafile, "field 'sb_submit_datafile'", SuperButton.class);
    view7f08037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_sfz_submit, "field 'sb_sfz_submit' and method 'onclicView'");
    target.sb_sfz_submit = Utils.castView(view, R.id.sb_sfz_submit, "field 'sb_sfz_submit'", SuperButton.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicView(v);
      }
    });
    // rl_sex is bound only for its click; no target field receives it.
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onclicView'");
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // Without this guard a second unbind would reach setOnClickListener on the already-nulled View
    // fields and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_datafile_zm = null;
    target.iv_datafile_bm = null;
    target.siv_sfz_name = null;
    target.siv_sfz_sex = null;
    target.siv_sfz_address = null;
    target.siv_sfz_id_card = null;
    target.siv_sfz_depart = null;
    target.edright_one = null;
    target.edright_two = null;
    target.ll_sfz_one = null;
    target.rl_sfz_two = null;
    target.sb_submit_datafile = null;
    target.sb_sfz_submit = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer point at it after unbind.
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
  }
}
