/*
 * Binds the map search screen's input field, result list and back image into a MapSearchActivity
 * and clears them on unbind. No listeners are attached, so the only state kept is the target.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the stated type; otherwise construction throws, and no
    // field after the failing one is set.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input_edittext, "field 'editText'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_inputlist, "field 'listView'", ListView.class);
    target.iv_search_back = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.editText = null;
    target.listView = null;
    target.iv_search_back = null;
  }
}
