/*
 * Exposes views from the personal fragment's layout as fields of PersonalNewFragment and sends
 * clicks on eighteen of them to target.onViewClicked, passing the clicked view. The constructor
 * does all the work at once: it finds each view in the source view by id, casts it where the
 * fragment keeps it in a field, and attaches a click listener where one is needed. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * Call unbind exactly once, when the fragment's views go away; it clears the fragment's nineteen
 * view fields and the eighteen listeners.
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.view_and_util.view.news.NewsflashView;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.SettingItemView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalNewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; non-null from construction until unbind, which uses null here to detect a
   * second call.
   */
  private PersonalNewFragment target;

  /**
   * The fields from here to rlMenuKqView hold the raw clicked views only so unbind can remove
   * their listeners. Some of these views are also stored on the fragment, and some are not.
   */
  private View myHeadView;
  private View tvTjfView;
  private View sivSmrzView;
  private View llFcjjrView;
  private View llFcsjView;
  private View sivLoveCarView;
  private View tvPerFzView;
  private View ibEwmView;
  private View llStoreView;
  private View llWdddView;
  private View llWdyyView;
  private View sivCwfcsjView;
  private View sivWdrmView;
  private View rlMenuQbView;
  private View sivFxylView;
  private View sivYzdgView;
  private View sivYjfkView;
  private View rlMenuKqView;

  /**
   * Must run on the main thread, because it touches views. Every lookup is required, so a layout
   * that lacks any of these ids fails here rather than with a null later.
   */
  @UiThread
  public PersonalNewFragment_ViewBinding(final PersonalNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source, and the
    // quoted description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.my_head, "field 'roundedImageView' and method 'onViewClicked'");
    // castView checks the found view against RoundedImageView and throws if the layout holds a
    // different type, so the fragment's field is always correctly typed.
    target.roundedImageView = Utils.castView(view, R.id.my_head, "field 'roundedImageView'", RoundedImageView.class);
    myHeadView = view;
    // The debouncing listener drops quick repeat clicks, so a fast double tap calls onViewClicked
    // once. The anonymous class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views the
    // fragment reads but that get no click handler.
    target.newsflashView = Utils.findRequiredViewAsType(source, R.id.p_newsflash, "field 'newsflashView'", NewsflashView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tjf, "field 'tv_tjf' and method 'onViewClicked'");
    target.tv_tjf = Utils.castView(view, R.id.tv_tjf, "field 'tv_tjf'", TextView.class);
    tvTjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_smrz, "field 'siv_smrz' and method 'onViewClicked'");
    target.siv_smrz = Utils.castView(view, R.id.siv_smrz, "field 'siv_smrz'", SettingItemView.class);
    sivSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fcjjr, "field 'll_fcjjr' and method 'onViewClicked'");
    target.ll_fcjjr = Utils.castView(view, R.id.ll_fcjjr, "field 'll_fcjjr'", LinearLayout.class);
    llFcjjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fcsj, "field 'll_fcsj' and method 'onViewClicked'");
    target.ll_fcsj = Utils.castView(view, R.id.ll_fcsj, "field 'll_fcsj'", LinearLayout.class);
    llFcsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_fcjjr = Utils.findRequiredViewAsType(source, R.id.iv_fcjjr, "field 'iv_fcjjr'", ImageView.class);
    target.iv_fcsj = Utils.findRequiredViewAsType(source, R.id.iv_fcsj, "field 'iv_fcsj'", ImageView.class);
    target.tv_wddd = Utils.findRequiredViewAsType(source, R.id.tv_wddd, "field 'tv_wddd'", TextView.class);
    target.tv_wdyy = Utils.findRequiredViewAsType(source, R.id.tv_wdyy, "field 'tv_wdyy'", TextView.class);
    target.tv_per_yqm = Utils.findRequiredViewAsType(source, R.id.tv_per_yqm, "field 'tv_per_yqm'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_per, "field 'toolbar'", Toolbar.class);
    target.titleImageOne = Utils.findRequiredViewAsType(source, R.id.title_right_image_one, "field 'titleImageOne'", ImageView.class);
    target.iv_message_tip = Utils.findRequiredViewAsType(source, R.id.iV_title_message_tip, "field 'iv_message_tip'", ImageView.class);
    target.iv_message_tip2 = Utils.findRequiredViewAsType(source, R.id.iV_title_message_tip2, "field 'iv_message_tip2'", ImageView.class);
    target.titleImageTwo = Utils.findRequiredViewAsType(source, R.id.title_right_image_two, "field 'titleImageTwo'", ImageView.class);
    // The refresh layout is looked up under the id R.id.my, not under a name matching the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.siv_love_car, "field 'siv_love_car' and method 'onViewClicked'");
    target.siv_love_car = Utils.castView(view, R.id.siv_love_car, "field 'siv_love_car'", SettingItemView.class);
    sivLoveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views get a click handler but no fragment field, so onViewClicked must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_per_fz, "method 'onViewClicked'");
    tvPerFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_ewm, "method 'onViewClicked'");
    ibEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wddd, "method 'onViewClicked'");
    llWdddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdyy, "method 'onViewClicked'");
    llWdyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_cwfcsj, "method 'onViewClicked'");
    sivCwfcsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_wdrm, "method 'onViewClicked'");
    sivWdrmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_qb, "method 'onViewClicked'");
    rlMenuQbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_fxyl, "method 'onViewClicked'");
    sivFxylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_yzdg, "method 'onViewClicked'");
    sivYzdgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_yjfk, "method 'onViewClicked'");
    sivYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_kq, "method 'onViewClicked'");
    rlMenuKqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor: clears the fragment's fields first, then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalNewFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer references the fragment even if a
    // later step throws.
    this.target = null;

    // Each view field the constructor filled is reset, so the fragment cannot touch views of a
    // layout that is gone.
    target.roundedImageView = null;
    target.newsflashView = null;
    target.tv_name = null;
    target.tv_tjf = null;
    target.siv_smrz = null;
    target.ll_fcjjr = null;
    target.ll_fcsj = null;
    target.iv_fcjjr = null;
    target.iv_fcsj = null;
    target.tv_wddd = null;
    target.tv_wdyy = null;
    target.tv_per_yqm = null;
    target.toolbar = null;
    target.titleImageOne = null;
    target.iv_message_tip = null;
    target.iv_message_tip2 = null;
    target.titleImageTwo = null;
    target.refreshLayout = null;
    target.siv_love_car = null;

    // Removing each listener breaks the link from view to listener to captured fragment; setting
    // the field to null then drops this object's own reference to the view.
    myHeadView.setOnClickListener(null);
    myHeadView = null;
    tvTjfView.setOnClickListener(null);
    tvTjfView = null;
    sivSmrzView.setOnClickListener(null);
    sivSmrzView = null;
    llFcjjrView.setOnClickListener(null);
    llFcjjrView = null;
    llFcsjView.setOnClickListener(null);
    llFcsjView = null;
    sivLoveCarView.setOnClickListener(null);
    sivLoveCarView = null;
    tvPerFzView.setOnClickListener(null);
    tvPerFzView = null;
    ibEwmView.setOnClickListener(null);
    ibEwmView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llWdddView.setOnClickListener(null);
    llWdddView = null;
    llWdyyView.setOnClickListener(null);
    llWdyyView = null;
    sivCwfcsjView.setOnClickListener(null);
    sivCwfcsjView = null;
    sivWdrmView.setOnClickListener(null);
    sivWdrmView = null;
    rlMenuQbView.setOnClickListener(null);
    rlMenuQbView = null;
    sivFxylView.setOnClickListener(null);
    sivFxylView = null;
    sivYzdgView.setOnClickListener(null);
    sivYzdgView = null;
    sivYjfkView.setOnClickListener(null);
    sivYjfkView = null;
    rlMenuKqView.setOnClickListener(null);
    rlMenuKqView = null;
  }
}
