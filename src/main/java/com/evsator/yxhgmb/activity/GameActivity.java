package com.evsator.yxhgmb.activity;

import android.support.v7.app.AppCompatActivity;

public class GameActivity extends AppCompatActivity {
}
