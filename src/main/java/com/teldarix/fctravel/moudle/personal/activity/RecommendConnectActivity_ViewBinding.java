/*
 * Binds a RecommendConnectActivity's LoadingLayout, SmartRefreshLayout, RecyclerView and count
 * text to loadingLayout, refreshLayout, recyclerView and tvCount, then nulls them on unbind. The
 * field names differ from the ids passed here, so renaming a field does not change which view is
 * looked up.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendConnectActivity_ViewBinding implements Unbinder {
  private RecommendConnectActivity target;

  @UiThread
  public RecommendConnectActivity_ViewBinding(RecommendConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendConnectActivity_ViewBinding(RecommendConnectActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.recommend_connect_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_connect_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommend_connect, "field 'recyclerView'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_connect_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls target before the fields so a second unbind throws.
    this.target = null;

    target.loadingLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvCount = null;
  }
}
