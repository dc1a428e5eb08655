/*
 * Finds MoreCityActivity's search field, list, two containers, index bar and button by resource ID
 * and stores them in the activity's fields. The decor-view constructor delegates to the root-view
 * constructor, which does the lookups; unbind nulls the same fields and the stored activity and
 * may be called once. Lookups must follow inflation of the layout.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.IndexBar;

public class MoreCityActivity_ViewBinding implements Unbinder {
  private MoreCityActivity target;

  @UiThread
  public MoreCityActivity_ViewBinding(MoreCityActivity target) {
    // The decor view spans the whole window, so the content view has to be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCityActivity_ViewBinding(MoreCityActivity target, View source) {
    this.target = target;

    target.et_city_search = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'et_city_search'", EditText.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    // The class argument is checked against the found view, so this ID must hold an IndexBar and
    // sb_index a SuperButton.
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
    target.sb_index = Utils.findRequiredViewAsType(source, R.id.sb_index, "field 'sb_index'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw above instead of
    // repeating the work.
    this.target = null;

    target.et_city_search = null;
    target.rv_city = null;
    target.rl_list = null;
    target.rl_search_empty = null;
    target.index_bar = null;
    target.sb_index = null;
  }
}
