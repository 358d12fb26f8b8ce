/*
 * Builds the home screen: a four-column grid and a search box in the action bar. The grid's
 * LabelAdapter gets the four label images and the titles from R.array.label_titles as two parallel
 * lists. Submitting a search starts SearchActivity with the typed text as the "keyword" extra.
 */
package com.evsator.yxhgmb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;

import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.LabelAdapter;

import java.util.Arrays;

/**
 * Home screen: a grid of the four entries of LabelAdapter, and a search box in the action bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        LabelAdapter adapter = new LabelAdapter(this);
        // Same order as LabelAdapter's click switch: 游戏中心, 开服表, 资讯, 返利.
        adapter.setData(Arrays.asList(R.drawable.label_game, R.drawable.label_kaifu, R.drawable.label_news, R.drawable.label_fanli));
        // Titles pair with images by index, so label_titles must list its four strings in the same
        // order as the drawables above.
        adapter.setDataTitle(Arrays.asList(getResources().getStringArray(R.array.label_titles)));
        // Four columns for four entries puts the whole grid on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item and its SearchView exist only after the menu is inflated, so this must
        // come first.
        getMenuInflater().inflate(R.menu.serch_share_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit starts a new SearchActivity. Returning true tells the SearchView
                // that the submit is handled.
                startActivity(new Intent(MainActivity.this, SearchActivity.class).putExtra("keyword", query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone searches nothing. Returning false leaves text changes to the
                // SearchView's default handling.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
