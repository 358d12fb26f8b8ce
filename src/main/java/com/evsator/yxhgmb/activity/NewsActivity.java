package com.evsator.yxhgmb.activity;

import android.support.v7.app.AppCompatActivity;

public class NewsActivity extends AppCompatActivity {
}
