/*
 * Drives GameCenterActivity against the test server. Each test opens the screen and waits for its
 * first list. It then changes a tab, a label or the search text and checks the game names that
 * each answer puts up. A new answer is recognised by the RecyclerView getting a different adapter,
 * while load-more is checked by the row count instead.
 */
package com.evsator.yxhgmb;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evsator.yxhgmb.activity.GameCenterActivity;
import com.evsator.yxhgmb.adapter.GameItemAdapter;
import com.evsator.yxhgmb.bean.GameItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameCenterTest extends ServerTest {
    private GameCenterActivity activity;
    private RecyclerView list;

    @Before
    public void open() throws InterruptedException {
        // setup() takes the activity through create, start and resume. The first list arrives
        // later, so each test starts only once an adapter is set.
        activity = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recycle_news);
        await(() -> list.getAdapter() != null);
    }

    /** Runs the action and returns the game names of the list that its answer puts up. */
    private List<String> after(Runnable action) throws InterruptedException {
        // The adapter held before the action is kept so that a fresh answer can be told apart from
        // the list already shown.
        RecyclerView.Adapter<?> old = list.getAdapter();
        action.run();
        await(() -> list.getAdapter() != old);
        return names();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // The cast assumes a GameItemAdapter backs the list, as it does after every answer in
        // these tests.
        for (GameItem.DataBean.ListBean game : ((GameItemAdapter) list.getAdapter()).getData()) names.add(game.getGamename());
        return names;
    }

    private void select(int tabLayout, int position) {
        ((TabLayout) activity.findViewById(tabLayout)).getTabAt(position).select();
    }

    private void search(String keyword) {
        ((TextView) activity.findViewById(R.id.search_src_text)).setText(keyword);
    }

    @Test
    public void tabsLabelsKeywordAndLoadMoreFillTheListAndRowsOpenTheirGame() throws InterruptedException {
        // The first page holds 10 games. Scrolling to row 9 binds the last row, which requests the
        // next page, and its 2 games bring the count to 12.
        assertEquals(10, names().size());
        list.scrollToPosition(9);
        await(() -> names().size() == 12);
        assertEquals("卡牌对决", names().get(11));

        assertEquals("卡牌对决", after(() -> select(R.id.tabLayout_news, 1)).get(0));
        assertEquals("消消乐园", after(() -> select(R.id.tabLayout_news, 2)).get(0));
        assertEquals(Arrays.asList("消消乐园", "萌宠小镇", "数独大师"), after(() -> select(R.id.vertical_tab, 2)));
        assertEquals(Arrays.asList("仙侠传奇", "仙剑奇缘"), after(() -> search("仙")));

        // Waits until both 仙 hits are laid out as rows. Row 1's container opens gid 2, and row 0's
        // download button opens gid 1.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.rala_id).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("gid", 0));
        list.getChildAt(0).findViewById(R.id.downs).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("gid", 0));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearingTheSearchBringsBackTheTabsGames() throws InterruptedException {
        // Tab 2 then label 1 gives three games. These are kept to check that clearing the search
        // brings back exactly that list.
        after(() -> select(R.id.tabLayout_news, 2));
        List<String> byDownloads = after(() -> select(R.id.vertical_tab, 1));
        assertEquals(Arrays.asList("极速飞车", "忍者突袭", "荒野求生"), byDownloads);
        assertEquals(Arrays.asList("忍者突袭"), after(() -> search("忍")));
        assertEquals(byDownloads, after(() -> search("")));
    }

    @Test
    public void rowsShowTheFirstThreeIntroPartsAndClearTheRest() {
        GameItemAdapter adapter = (GameItemAdapter) list.getAdapter();
        // Creates and binds one row directly, with no layout pass. Row 0 has three intro parts and
        // row 4 has only two, so binding row 4 into the same holder must clear the third view to
        // "" rather than keep 渡劫.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        int[] intro = {R.id.gamemessage_item_game, R.id.gamemessage_item_game1, R.id.gamemessage_item_game2};
        adapter.onBindViewHolder(row, 0);
        for (int i = 0; i < 3; i++) assertEquals(new String[]{"修仙", "飞升", "渡劫"}[i], row.<TextView>getView(intro[i]).getText().toString());
        adapter.onBindViewHolder(row, 4);
        for (int i = 0; i < 3; i++) assertEquals(new String[]{"生存", "建造", ""}[i], row.<TextView>getView(intro[i]).getText().toString());
    }
}
