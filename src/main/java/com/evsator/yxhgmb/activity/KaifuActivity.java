/*
 * Fetches the coming server openings of all games from v2_get_kaifu and shows them in a vertical
 * list. On success the answer is parsed into Start, and its data.list is handed to a
 * StartItemAdapter. Rows keep that list's order, since nothing here sorts it.
 */
package com.evsator.yxhgmb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.StartItemAdapter;
import com.evsator.yxhgmb.bean.Start;

/**
 * Lists the coming server openings of all games, earliest first as the server sends them.
 */
public class KaifuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_kaifu")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Expects the body to hold a data object with a list. Only success is
                        // handled, so the list stays without an adapter until an answer parses.
                        Start start = new Gson().fromJson(response.body(), Start.class);
                        recyclerView.setAdapter(new StartItemAdapter(R.layout.item_start, start.getData().getList()));
                    }
                });
    }
}
