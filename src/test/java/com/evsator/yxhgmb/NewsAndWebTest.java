package com.evsator.yxhgmb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.evsator.yxhgmb.activity.FanliActivity;
import com.evsator.yxhgmb.activity.GameWebActivity;
import com.evsator.yxhgmb.activity.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class NewsAndWebTest extends ServerTest {
    private static final String URL = "http://api.gamebox.example/news/2.html";


    private static WebView web(Class<? extends GameWebActivity> screen, Intent intent) {
        return (WebView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.web_game);
    }

    @Test
    public void newsTapOpensTheItemsPage() throws InterruptedException {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recycle_list);
        assertEquals("充值返利规则", text(list, 1, R.id.news_title));
        list.getChildAt(1).performClick();
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(URL, page.getStringExtra("url"));
    }

    @Test
    public void webViewLoadsTheGivenPageAndKeepsLinksInside() {
        WebView web = web(GameWebActivity.class, new Intent().putExtra("url", URL));
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://api.gamebox.example/news/3.html"));
    }

    @Test
    public void rebateEntryShowsTheRebatePage() {
        assertEquals("http://api.gamebox.example/fanli.html", shadowOf(web(FanliActivity.class, new Intent())).getLastLoadedUrl());
    }
}
