/*
 * Fetches one game's server openings and lists them. onCreate sets up a vertical list and asks
 * v2_get_game_kaifu for the game id in the "gid" extra. When the request succeeds, the answer is
 * parsed into Gamekaifu and its data list becomes a GkaifuAdapter.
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
import com.evsator.yxhgmb.adapter.GkaifuAdapter;
import com.evsator.yxhgmb.bean.Gamekaifu;

/**
 * Lists the server openings of the game whose id comes under the "gid" extra.
 */
public class GameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "gid" extra is sent as 0. The list has no adapter until onSuccess runs, and
        // onSuccess is the only callback handled here.
        OkGo.<String>get("http://api.gamebox.example/v2/v2_get_game_kaifu")
                .params("gid", getIntent().getIntExtra("gid", 0))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gamekaifu gamekaifu = new Gson().fromJson(response.body(), Gamekaifu.class);
                        recyclerView.setAdapter(new GkaifuAdapter(R.layout.item_kaifu, gamekaifu.getData()));
                    }
                });
    }
}
