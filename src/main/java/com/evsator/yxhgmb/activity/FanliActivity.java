package com.evsator.yxhgmb.activity;

public class FanliActivity extends GameWebActivity {
}
