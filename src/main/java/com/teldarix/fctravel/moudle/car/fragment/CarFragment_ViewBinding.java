/*
 * Wires CarFragment's views from an inflated layout and sends the clicks of twelve views to the
 * fragment's single onClick, then undoes all of it in unbind. The constructor looks up each id
 * under source and stores fourteen views in the fragment's fields. It also keeps each clickable
 * view in its own viewSource field. Six of the click views (tv_cdz, tv_zcw, tv_gdfw, tv_wzcx,
 * rl_driver_recruit, rl_driver_auth) are held only here and never reach a fragment field. unbind
 * is meant to run once after construction: it clears the fragment fields and detaches every
 * listener, and a second call throws.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.view_and_util.view.news.NewsflashView;
import com.teldarix.fctravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * <p>
 * 业务：Fragment 关联视图
 */

public class CarFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind clears the same fragment the constructor filled; set to null by unbind, which
     * is how a repeated unbind is detected.
     */
    private CarFragment target;

    /**
     * Each Utils.findRequired call throws if its id is absent under source, and the quoted text
     * names the field or method in that error. A layout missing any of these ids therefore fails
     * during binding, not later with a null field.
     */
    @UiThread
    public CarFragment_ViewBinding(final CarFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_car, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up untyped first because the same view serves both the field and the click
        // listener; castView then checks that it really is a TextView before it is stored.
        View view = Utils.findRequiredView(source, R.id.tv_new_people, "field 'tv_new_people' and method 'onClick'");
        target.tv_new_people = Utils.castView(view, R.id.tv_new_people, "field 'tv_new_people'", TextView.class);
        // Kept so unbind can detach the listener; the fragment field cannot be used for that,
        // since unbind nulls it first and half of the click views have no field at all.
        viewSource0 = view;
        // ButterKnife's DebouncingOnClickListener ignores a tap that arrives before the previous
        // one has finished, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Every listener in this constructor forwards p0 to the same target.onClick, so the
            // fragment must branch on the clicked view's id.
            target.onClick(p0);
          }
        });
        target.newsflashView = Utils.findRequiredViewAsType(source, R.id.car_newsflash, "field 'newsflashView'", NewsflashView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_car_address, "field 'tv_car_address' and method 'onClick'");
        target.tv_car_address = Utils.castView(view1, R.id.tv_car_address, "field 'tv_car_address'", TextView.class);
        viewSource1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.iv_car_message = Utils.findRequiredViewAsType(source, R.id.iv_car_message, "field 'iv_car_message'", ImageView.class);
        target.iv_car_message_tip = Utils.findRequiredViewAsType(source, R.id.iv_car_message_tip, "field 'iv_car_message_tip'", ImageView.class);
        target.sv_car = Utils.findRequiredViewAsType(source, R.id.sv_car, "field 'sv_car'", ScrollView.class);
        View view2 = Utils.findRequiredView(source, R.id.large_pic, "field 'large_pic' and method 'onClick'");
        target.large_pic = Utils.castView(view2, R.id.large_pic, "field 'large_pic'", ImageView.class);
        viewSource2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view3 = Utils.findRequiredView(source, R.id.small_pic_one, "field 'small_pic_one' and method 'onClick'");
        target.small_pic_one = Utils.castView(view3, R.id.small_pic_one, "field 'small_pic_one'", ImageView.class);
        viewSource3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view4 = Utils.findRequiredView(source, R.id.small_pic_two, "field 'small_pic_two' and method 'onClick'");
        target.small_pic_two = Utils.castView(view4, R.id.small_pic_two, "field 'small_pic_two'", ImageView.class);
        viewSource4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view5 = Utils.findRequiredView(source, R.id.small_pic_three, "field 'small_pic_three' and method 'onClick'");
        target.small_pic_three = Utils.castView(view5, R.id.small_pic_three, "field 'small_pic_three'", ImageView.class);
        viewSource5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.activityBanner = Utils.findRequiredViewAsType(source, R.id.activity_banner, "field 'activityBanner'", Banner.class);
        // Bound for its click only; no fragment field receives it, so viewSource6 is the only
        // reference kept.
        View view6 = Utils.findRequiredView(source, R.id.tv_cdz, "method 'onClick'");
        viewSource6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_zcw, "method 'onClick'");
        viewSource7 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_gdfw, "method 'onClick'");
        viewSource8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_wzcx, "method 'onClick'");
        viewSource9 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view10 = Utils.findRequiredView(source, R.id.rl_driver_recruit, "method 'onClick'");
        viewSource10 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        View view11 = Utils.findRequiredView(source, R.id.rl_driver_auth, "method 'onClick'");
        viewSource11 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    /**
     * One field per click view, view to viewSource0 through view11 to viewSource11, filled in the
     * constructor in that order.
     */
    private View viewSource0;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;
    private View viewSource7;
    private View viewSource8;
    private View viewSource9;
    private View viewSource10;
    private View viewSource11;

    /**
     * Must be called at most once per binding; the fragment fields are cleared before any listener
     * is removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarFragment target = this.target;
        // target is copied to a local before this.target is nulled, so the clearing below still
        // reaches the fragment while any later unbind throws at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        // Drops the fragment's references to views of a layout that may be discarded while the
        // fragment object lives on.
        target.mToolbar = null;
        target.refreshLayout = null;
        target.tv_new_people = null;
        target.newsflashView = null;
        target.tv_car_address = null;
        target.iv_car_message = null;
        target.iv_car_message_tip = null;
        target.sv_car = null;
        target.large_pic = null;
        target.small_pic_one = null;
        target.small_pic_two = null;
        target.small_pic_three = null;
        target.banner = null;
        target.activityBanner = null;

        // Each anonymous listener captured the final target parameter, so detaching it stops these
        // views from keeping the fragment reachable.
        viewSource0.setOnClickListener(null);
        viewSource0 = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
        viewSource7.setOnClickListener(null);
        viewSource7 = null;
        viewSource8.setOnClickListener(null);
        viewSource8 = null;
        viewSource9.setOnClickListener(null);
        viewSource9 = null;
        viewSource10.setOnClickListener(null);
        viewSource10 = null;
        viewSource11.setOnClickListener(null);
        viewSource11 = null;
    }
}
