/*
 * Wires AgentFragment to its layout: the constructor looks up fourteen views by id and assigns
 * them to the fragment's fields, then attaches a debouncing click listener to eight more views,
 * all forwarding to target.onClick so the fragment switches on the view id. unbind reverses this
 * by clearing the target, nulling every bound field and detaching each listener; it can run only
 * once, because a second call throws. The constructor needs a view that contains every listed id,
 * since Butter Knife's findRequired lookups throw when one is missing.
 */
package com.teldarix.fctravel.moudle.agent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.view_and_util.view.news.NewsflashView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldarix.fctravel.R;

/**
 * Binds fragment_agent to AgentFragment's fields; the eight links go to onClick(View).
 */
public class AgentFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private AgentFragment target;
  /**
   * Each viewSource keeps one clickable view so unbind can remove its listener; the anonymous
   * listeners capture target, so leaving them attached would keep the fragment reachable from
   * these views.
   */
  private View viewSource0;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;
  private View viewSource5;
  private View viewSource6;
  private View viewSource7;

  @UiThread
  public AgentFragment_ViewBinding(final AgentFragment target, View source) {
    this.target = target;

    View view;
    target.rv_agent_jjrxx = Utils.findRequiredViewAsType(source, R.id.rv_agent_jjrxx, "field 'rv_agent_jjrxx'", RecyclerView.class);
    // The field is tv_agent_jjrxi but the id is R.id.tv_agent_jjrxx; the description string names
    // the field, so a lookup error reports the field name, not the id.
    target.tv_agent_jjrxi = Utils.findRequiredViewAsType(source, R.id.tv_agent_jjrxx, "field 'tv_agent_jjrxi'", TextView.class);
    // Field and id names differ here, as they also do for refreshLayout and scroll_agent, so
    // search by id when changing the layout.
    target.newsflash = Utils.findRequiredViewAsType(source, R.id.agent_news, "field 'newsflash'", NewsflashView.class);
    target.riv_agent_head_one = Utils.findRequiredViewAsType(source, R.id.riv_agent_head_one, "field 'riv_agent_head_one'", RoundedImageView.class);
    target.riv_agent_head_two = Utils.findRequiredViewAsType(source, R.id.riv_agent_head_two, "field 'riv_agent_head_two'", RoundedImageView.class);
    target.riv_agent_head_three = Utils.findRequiredViewAsType(source, R.id.riv_agent_head_three, "field 'riv_agent_head_three'", RoundedImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_agent, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scroll_agent = Utils.findRequiredViewAsType(source, R.id.agent_scroll, "field 'scroll_agent'", ScrollView.class);
    target.tv_agent_nick_one = Utils.findRequiredViewAsType(source, R.id.tv_agent_nick_one, "field 'tv_agent_nick_one'", TextView.class);
    target.tv_agent_nick_three = Utils.findRequiredViewAsType(source, R.id.tv_agent_nick_three, "field 'tv_agent_nick_three'", TextView.class);
    target.tv_agent_nick_two = Utils.findRequiredViewAsType(source, R.id.tv_agent_nick_two, "field 'tv_agent_nick_two'", TextView.class);
    target.tv_jf_one = Utils.findRequiredViewAsType(source, R.id.tv_jf_one, "field 'tv_jf_one'", TextView.class);
    target.tv_jf_three = Utils.findRequiredViewAsType(source, R.id.tv_jf_three, "field 'tv_jf_three'", TextView.class);
    target.tv_jf_two = Utils.findRequiredViewAsType(source, R.id.tv_jf_two, "field 'tv_jf_two'", TextView.class);
    // One local view is reused for each click target; it is copied into a viewSource field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_agent_jljz, "method 'onClick'");
    viewSource0 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its shared re-enable
    // step has run on the main thread, so near-simultaneous taps on any of these views reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight links call the same onClick, passing the tapped view so the fragment can
        // branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_jjrsy, "method 'onClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_xxphb, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_road, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent_xxzl, "method 'onClick'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_wdtd, "method 'onClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_yqhy, "method 'onClick'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for clicks, with no field, so the fragment cannot reach it through a
    // bound field.
    view = Utils.findRequiredView(source, R.id.iv_certification_now, "method 'onClick'");
    viewSource7 = view;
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
    AgentFragment target = this.target;
    // A null target means unbind already ran; throwing here reports the double unbind instead of
    // failing on null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment instance
    // itself lives on.
    target.rv_agent_jjrxx = null;
    target.tv_agent_jjrxi = null;
    target.newsflash = null;
    target.riv_agent_head_one = null;
    target.riv_agent_head_two = null;
    target.riv_agent_head_three = null;
    target.refreshLayout = null;
    target.scroll_agent = null;
    target.tv_agent_nick_one = null;
    target.tv_agent_nick_three = null;
    target.tv_agent_nick_two = null;
    target.tv_jf_one = null;
    target.tv_jf_three = null;
    target.tv_jf_two = null;

    // Each listener is removed before its reference is dropped, since it captures target and would
    // otherwise keep the fragment reachable from its old view.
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
  }
}
