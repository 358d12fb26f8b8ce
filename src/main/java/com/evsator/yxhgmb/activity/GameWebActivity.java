package com.evsator.yxhgmb.activity;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;

import com.evsator.yxhgmb.R;

public class GameWebActivity extends AppCompatActivity {

    @BindView(R.id.web_game)
    WebView webGame;
}
