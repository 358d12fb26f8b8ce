/*
 * Shows the splash image and this app's version name. Two seconds later it starts MainActivity and
 * finishes itself, so going back from the home screen does not return here.
 */
package com.evsator.yxhgmb.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsator.yxhgmb.R;

/**
 * Launcher: shows the splash image and the version name, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.splash_iv)
    ImageView splashIv;
    @BindView(R.id.versionname_tv)
    TextView versionnameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The version name is read from this app's own package info. If that lookup fails, the
        // checked exception is rethrown unchecked and onCreate fails.
        try {
            versionnameTv.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The Handler is created on the main thread, so run() executes there 2000 ms after being
        // posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
