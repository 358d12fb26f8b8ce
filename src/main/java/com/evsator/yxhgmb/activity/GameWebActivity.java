package com.evsator.yxhgmb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsator.yxhgmb.R;

/**
 * Shows the page given under the "url" extra; links open inside the view.
 */
public class GameWebActivity extends AppCompatActivity {

    @BindView(R.id.web_game)
    WebView webGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_web);
        ButterKnife.bind(this);
        // Without a WebViewClient a link would leave the app for a browser.
        webGame.setWebViewClient(new WebViewClient());
        // The client is set before the first load, so that page's links also stay in the view.
        webGame.loadUrl(url());
    }

    /**
     * Subclasses override this to show a fixed page; a missing extra gives null.
     */
    protected String url() {
        return getIntent().getStringExtra("url");
    }
}
