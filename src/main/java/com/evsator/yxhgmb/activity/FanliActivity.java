package com.evsator.yxhgmb.activity;

/**
 * The rebate page, on GameWebActivity's screen.
 */
public class FanliActivity extends GameWebActivity {

    /**
     * The intent's "url" extra is never read here; this page is fixed.
     */
    @Override
    protected String url() {
        return "http://api.gamebox.example/fanli.html";
    }
}
