/*
 * Binds ConfirmOrderActivity's order screen with Butter Knife: it stores the recipient, address,
 * goods and count views in the activity's fields and routes clicks on the address row and the
 * submit view to the activity's onClickView. It keeps its own references to those two clickable
 * views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can remove the click listeners; the submit view has no matching activity
   * field.
   */
  private View llGoAddressManageView;
  private View tvSubmitOrderView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Field names and ids differ here: count_card is bound to tv_goods_count_carbon and
    // xn_count_carbon to tv_goods_hy_count_carbon.
    target.count_card = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_carbon, "field 'count_card'", TextView.class);
    target.xn_count_carbon = Utils.findRequiredViewAsType(source, R.id.tv_goods_hy_count_carbon, "field 'xn_count_carbon'", TextView.class);
    target.et_hy_number = Utils.findRequiredViewAsType(source, R.id.et_hy_number, "field 'et_hy_number'", EditText.class);
    target.ll_fictitious = Utils.findRequiredViewAsType(source, R.id.ll_fictitious, "field 'll_fictitious'", LinearLayout.class);
    target.ll_entity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'll_entity'", LinearLayout.class);
    target.tv_no_address = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tv_no_address'", TextView.class);
    target.ll_have_address = Utils.findRequiredViewAsType(source, R.id.ll_have_address, "field 'll_have_address'", LinearLayout.class);
    // The address row is both stored in a field and given a click handler, so it is looked up once
    // as a View and then cast with castView, which throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_go_address_manage, "field 'll_go_address_manage' and method 'onClickView'");
    target.ll_go_address_manage = Utils.castView(view, R.id.ll_go_address_manage, "field 'll_go_address_manage'", LinearLayout.class);
    llGoAddressManageView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the view runs,
    // so taps arriving before that call onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_buy_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods_name, "field 'tv_buy_goods_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'onClickView'");
    tvSubmitOrderView = view;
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
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.count_card = null;
    target.xn_count_carbon = null;
    target.et_hy_number = null;
    target.ll_fictitious = null;
    target.ll_entity = null;
    target.tv_no_address = null;
    target.ll_have_address = null;
    target.ll_go_address_manage = null;
    target.tv_buy_goods_name = null;

    // Listeners are removed with this binding's own references, so the views no longer call into
    // the released activity.
    llGoAddressManageView.setOnClickListener(null);
    llGoAddressManageView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
  }
}
