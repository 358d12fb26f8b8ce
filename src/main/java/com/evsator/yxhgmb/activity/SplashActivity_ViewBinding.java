/*
 * Finds the splash image and the version-name text view in SplashActivity's layout, stores them in
 * the activity's fields, and sets them to null on unbind. When no root view is given, the lookup
 * starts at the activity window's decor view.
 */
package com.evsator.yxhgmb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsator.yxhgmb.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashIv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splashIv'", ImageView.class);
    target.versionnameTv = Utils.findRequiredViewAsType(source, R.id.versionname_tv, "field 'versionnameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Target is set to null on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashIv = null;
    target.versionnameTv = null;
  }
}
