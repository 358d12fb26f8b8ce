/*
 * Binds GameWebActivity's webGame field to the WebView with id web_game and sets it back to null
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.evsator.yxhgmb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsator.yxhgmb.R;

public class GameWebActivity_ViewBinding implements Unbinder {
  private GameWebActivity target;

  @UiThread
  public GameWebActivity_ViewBinding(GameWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWebActivity_ViewBinding(GameWebActivity target, View source) {
    this.target = target;

    target.webGame = Utils.findRequiredViewAsType(source, R.id.web_game, "field 'webGame'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWebActivity target = this.target;
    // Only the first unbind succeeds; a second one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webGame = null;
  }
}
