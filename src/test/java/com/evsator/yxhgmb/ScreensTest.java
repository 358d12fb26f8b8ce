/*
 * Checks the screens reached from home against the test server: search from the home box, one
 * game's openings, all openings, news taps and the web pages. Each test builds its activity with
 * Robolectric and waits through ServerTest.text until the needed row shows. It then reads views or
 * the intent of the next started activity.
 */
package com.evsator.yxhgmb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.evsator.yxhgmb.activity.FanliActivity;
import com.evsator.yxhgmb.activity.GameActivity;
import com.evsator.yxhgmb.activity.GameWebActivity;
import com.evsator.yxhgmb.activity.KaifuActivity;
import com.evsator.yxhgmb.activity.MainActivity;
import com.evsator.yxhgmb.activity.NewsActivity;
import com.evsator.yxhgmb.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends ServerTest {
    /**
     * The url that the second news item carries, shared by the news test and the web view test.
     */
    private static final String URL = "http://api.gamebox.example/news/2.html";

    @Test
    public void homeSearchListsMatchingGamesWhoseRowsOpenTheGame() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView box = (TextView) main.findViewById(R.id.search_src_text);
        box.setText("仙");
        // IME_ACTION_SEARCH submits the query, which starts SearchActivity. That intent is then
        // used to build a real SearchActivity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycle_search);
        // The search for 仙 gives two hits, and the second, 仙剑奇缘, carries gid 2.
        assertEquals("仙剑奇缘", text(list, 1, R.id.gamename_item_game));
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.rala_id).performClick();
        Intent game = shadowOf(search).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("gid", 0));
        shadowOf(search).clickMenuItem(android.R.id.home);
        assertTrue(search.isFinishing());
    }

    @Test
    public void gameListsItsServerOpenings() throws InterruptedException {
        // The openings asked for here belong to gid 3, whose third row is 龙城3服.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("gid", 3)).setup().get();
        RecyclerView list = (RecyclerView) game.findViewById(R.id.recycle_list);
        assertEquals("龙城3服", text(list, 2, R.id.re_server));
        assertEquals("2026-12-30 20:00", text(list, 2, R.id.re_times));
    }

    @Test
    public void kaifuListsEveryGamesOpeningsEarliestFirst() throws InterruptedException {
        KaifuActivity kaifu = Robolectric.buildActivity(KaifuActivity.class).setup().get();
        RecyclerView list = (RecyclerView) kaifu.findViewById(R.id.recycle_list);
        // The first rows show 12-15 then 12-16, in the order the server sent them, and all 17
        // openings become rows.
        assertEquals("消消乐园", text(list, 0, R.id.game_start));
        assertEquals("2026-12-15 08:00", text(list, 0, R.id.time));
        assertEquals("2026-12-16 10:00", text(list, 1, R.id.time));
        assertEquals(17, list.getAdapter().getItemCount());
    }

    private static WebView web(Class<? extends GameWebActivity> screen, Intent intent) {
        // Builds the given web screen with the intent and returns its WebView. What the view loads
        // is decided by that screen's url().
        return (WebView) Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.web_game);
    }

    @Test
    public void newsTapOpensTheItemsPage() throws InterruptedException {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recycle_list);
        assertEquals("充值返利规则", text(list, 1, R.id.news_title));
        // A tap on the whole row, not on a child view, reaches the item click listener that
        // NewsActivity sets.
        list.getChildAt(1).performClick();
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(URL, page.getStringExtra("url"));
    }

    @Test
    public void webViewLoadsTheGivenPageAndKeepsLinksInside() {
        WebView web = web(GameWebActivity.class, new Intent().putExtra("url", URL));
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://api.gamebox.example/news/3.html"));
    }

    @Test
    public void rebateEntryShowsTheRebatePage() {
        // FanliActivity's url() returns the fixed rebate page, so an empty intent still loads it.
        assertEquals("http://api.gamebox.example/fanli.html", shadowOf(web(FanliActivity.class, new Intent())).getLastLoadedUrl());
    }
}
