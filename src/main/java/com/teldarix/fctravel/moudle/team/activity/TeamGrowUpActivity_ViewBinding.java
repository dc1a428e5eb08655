/*
 * Binds TeamGrowUpActivity's views with no click handling. The constructor finds a list and two
 * text views by id and stores them in the activity's fields. unbind nulls those fields, and throws
 * if it is called a second time.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class TeamGrowUpActivity_ViewBinding implements Unbinder {
  private TeamGrowUpActivity target;

  @UiThread
  public TeamGrowUpActivity_ViewBinding(TeamGrowUpActivity target) {
    // The decor view serves as root, so the layout must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamGrowUpActivity_ViewBinding(TeamGrowUpActivity target, View source) {
    this.target = target;

    target.rv_team_growup_list = Utils.findRequiredViewAsType(source, R.id.rv_team_growup_list, "field 'rv_team_growup_list'", RecyclerView.class);
    target.tv_friend_num = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tv_friend_num'", TextView.class);
    target.tv_member_num = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tv_member_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamGrowUpActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_team_growup_list = null;
    target.tv_friend_num = null;
    target.tv_member_num = null;
  }
}
