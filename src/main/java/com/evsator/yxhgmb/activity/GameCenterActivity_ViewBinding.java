/*
 * Binds GameCenterActivity's five view fields by id from a root view and sets them back to null on
 * unbind. ButterKnife.bind in the activity's onCreate creates it.
 */
package com.evsator.yxhgmb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsator.yxhgmb.R;

public class GameCenterActivity_ViewBinding implements Unbinder {
  private GameCenterActivity target;

  @UiThread
  public GameCenterActivity_ViewBinding(GameCenterActivity target) {
    // Uses the window's decor view as the root, so any id in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCenterActivity_ViewBinding(GameCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.toolbarNews = Utils.findRequiredViewAsType(source, R.id.toolbar_news, "field 'toolbarNews'", Toolbar.class);
    target.tabLayoutNews = Utils.findRequiredViewAsType(source, R.id.tabLayout_news, "field 'tabLayoutNews'", TabLayout.class);
    target.verticalTab = Utils.findRequiredViewAsType(source, R.id.vertical_tab, "field 'verticalTab'", TabLayout.class);
    target.appbarNews = Utils.findRequiredViewAsType(source, R.id.appbar_news, "field 'appbarNews'", AppBarLayout.class);
    target.recycleNews = Utils.findRequiredViewAsType(source, R.id.recycle_news, "field 'recycleNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCenterActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarNews = null;
    target.tabLayoutNews = null;
    target.verticalTab = null;
    target.appbarNews = null;
    target.recycleNews = null;
  }
}
