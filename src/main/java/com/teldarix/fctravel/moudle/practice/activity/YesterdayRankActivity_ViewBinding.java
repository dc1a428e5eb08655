/*
 * Binds the yesterday-ranking screen's rank list, rounded avatar image, and name, ranking and
 * score texts into the activity, and nulls them all on unbind. The binding keeps only the target
 * reference. No listeners are set, so unbinding just clears fields.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class YesterdayRankActivity_ViewBinding implements Unbinder {
  private YesterdayRankActivity target;

  @UiThread
  public YesterdayRankActivity_ViewBinding(YesterdayRankActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YesterdayRankActivity_ViewBinding(YesterdayRankActivity target, View source) {
    this.target = target;

    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
    // Typed as RoundedImageView, so the layout's iv_rank_head must be that class, or binding
    // throws.
    target.iv_rank_head = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'iv_rank_head'", RoundedImageView.class);
    target.tv_rank_name = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tv_rank_name'", TextView.class);
    target.tv_rank_ranking = Utils.findRequiredViewAsType(source, R.id.tv_rank_ranking, "field 'tv_rank_ranking'", TextView.class);
    target.tv_rank_score = Utils.findRequiredViewAsType(source, R.id.tv_rank_score, "field 'tv_rank_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesterdayRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.rv_rank = null;
    target.iv_rank_head = null;
    target.tv_rank_name = null;
    target.tv_rank_ranking = null;
    target.tv_rank_score = null;
  }
}
