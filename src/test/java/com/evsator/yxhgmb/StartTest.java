/*
 * Walks through the app's start. The splash shows version 1.0, and once two seconds of main-looper
 * time pass it starts MainActivity and finishes. The home grid then shows four entries, and each
 * entry's title and image click are checked, in order, against the screen it opens.
 */
package com.evsator.yxhgmb;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evsator.yxhgmb.activity.FanliActivity;
import com.evsator.yxhgmb.activity.GameCenterActivity;
import com.evsator.yxhgmb.activity.KaifuActivity;
import com.evsator.yxhgmb.activity.MainActivity;
import com.evsator.yxhgmb.activity.NewsActivity;
import com.evsator.yxhgmb.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, then the home grid, whose four entries open their screens. */
public class StartTest extends ServerTest {

    @Test
    public void splashOpensHomeGridWhoseEntriesOpenTheirScreens() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("1.0", ((TextView) splash.findViewById(R.id.versionname_tv)).getText().toString());
        // Advances the looper clock past the 2000 ms delay, so the posted run() fires without real
        // waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycle_list);
        // All four entries are laid out as children of one four-column row.
        assertEquals(4, grid.getChildCount());
        Class<?>[] screens = {GameCenterActivity.class, KaifuActivity.class, NewsActivity.class, FanliActivity.class};
        String[] titles = {"游戏中心", "开服表", "资讯", "返利"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(grid, i, R.id.label_text));
            // The click goes to the image view, not the row. Each click's intent is read before
            // the next click, so screens and titles are checked index by index.
            grid.getChildAt(i).findViewById(R.id.label_img).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
