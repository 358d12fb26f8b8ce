/*
 * Searches the game center for the "keyword" extra and lists the hits. onCreate binds the views
 * and shows the keyword as the toolbar title with an up arrow. It then asks v2_get_gamecenter for
 * page 1, and the parsed GameItem's data.list feeds a GameItemAdapter. A child click in a row
 * starts GameActivity with that game's gid, and the up arrow closes this screen.
 */
package com.evsator.yxhgmb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.GameItemAdapter;
import com.evsator.yxhgmb.bean.GameItem;

/**
 * Lists the games whose name holds the "keyword" extra; a row or its download button opens the game.
 */
public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_search)
    Toolbar toolbarSearch;
    @BindView(R.id.appbar_search)
    AppBarLayout appbarSearch;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must follow setContentView, because ButterKnife finds the three bound views in the
        // layout just set. Until this runs, those fields are null.
        ButterKnife.bind(this);
        String keyword = getIntent().getStringExtra("keyword");
        // Makes the toolbar the support action bar, so that getSupportActionBar() on the next
        // lines acts on it.
        setSupportActionBar(toolbarSearch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(keyword);
        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        // Only page 1 is requested, so no further pages are loaded here. The keyword is sent as
        // given, with type 0 and label 0 as fixed values.
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_gamecenter")
                .params("type", 0)
                .params("page", 1)
                .params("keyword", keyword)
                .params("label", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GameItem gameItem = new Gson().fromJson(response.body(), GameItem.class);
                        GameItemAdapter adapter = new GameItemAdapter(R.layout.item_game, gameItem.getData().getList());
                        // Only the row container and the download button report child clicks.
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Looks up the game at the clicked position. In the tests, a
                                // search for 仙 lists two games, and a click on row 1 starts
                                // GameActivity with gid 2.
                                startActivity(new Intent(SearchActivity.this, GameActivity.class)
                                        .putExtra("gid", ((GameItem.DataBean.ListBean) adapter.getData().get(position)).getGid()));
                            }
                        });
                        recycleSearch.setAdapter(adapter);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and it closes this screen. Any
        // other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
