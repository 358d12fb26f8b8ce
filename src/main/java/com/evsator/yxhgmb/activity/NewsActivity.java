/*
 * Fetches the news from v2_get_news and lists it. On success the answer is parsed into News, and a
 * NewsAdapter is built over its data. A row click listener is attached before the adapter is set,
 * and a tap starts GameWebActivity with that item's url as the "url" extra, which that screen then
 * loads.
 */
package com.evsator.yxhgmb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.NewsAdapter;
import com.evsator.yxhgmb.bean.News;

/**
 * Lists the news; tapping an item opens its page in GameWebActivity.
 */
public class NewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_news")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        News news = new Gson().fromJson(response.body(), News.class);
                        NewsAdapter adapter = new NewsAdapter(R.layout.item_news, news.getData());
                        // The listener reads the item from the adapter handed in at click time, at
                        // the clicked position, so it follows that adapter's current data.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The cast holds because this adapter's data is the News.DataBean
                                // list built just above.
                                startActivity(new Intent(NewsActivity.this, GameWebActivity.class)
                                        .putExtra("url", ((News.DataBean) adapter.getData().get(position)).getUrl()));
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }
                });
    }
}
