package com.evsator.yxhgmb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evsator.yxhgmb.activity.GameActivity;
import com.evsator.yxhgmb.activity.KaifuActivity;
import com.evsator.yxhgmb.activity.MainActivity;
import com.evsator.yxhgmb.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OpeningsAndSearchTest extends ServerTest {

    @Test
    public void homeSearchListsMatchingGamesWhoseRowsOpenTheGame() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView box = (TextView) main.findViewById(R.id.search_src_text);
        box.setText("仙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycle_search);
        assertEquals("仙剑奇缘", text(list, 1, R.id.gamename_item_game));
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.rala_id).performClick();
        Intent game = shadowOf(search).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("gid", 0));
        list.getChildAt(0).findViewById(R.id.downs).performClick();
        assertEquals(1, shadowOf(search).getNextStartedActivity().getIntExtra("gid", 0));
        shadowOf(search).clickMenuItem(android.R.id.home);
        assertTrue(search.isFinishing());
    }

    @Test
    public void gameListsItsServerOpenings() throws InterruptedException {
        Intent intent = new Intent().putExtra("gid", 3);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) game.findViewById(R.id.recycle_list);
        assertEquals("龙城3服", text(list, 2, R.id.re_server));
        assertEquals("2026-12-30 20:00", text(list, 2, R.id.re_times));
    }

    @Test
    public void kaifuListsEveryGamesOpeningsEarliestFirst() throws InterruptedException {
        KaifuActivity kaifu = Robolectric.buildActivity(KaifuActivity.class).setup().get();
        RecyclerView list = (RecyclerView) kaifu.findViewById(R.id.recycle_list);
        assertEquals("消消乐园", text(list, 0, R.id.game_start));
        assertEquals("乐园1服", text(list, 0, R.id.server));
        assertEquals("2026-12-15 08:00", text(list, 0, R.id.time));
        assertEquals("2026-12-16 10:00", text(list, 1, R.id.time));
        assertEquals(17, list.getAdapter().getItemCount());
    }
}
