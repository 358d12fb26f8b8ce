package com.evsator.yxhgmb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.adapter.LabelAdapter;

import java.util.Arrays;

/**
 * Home screen: a grid of the four entries of LabelAdapter.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle_list);
        LabelAdapter adapter = new LabelAdapter(this);
        // Same order as LabelAdapter's click switch: 游戏中心, 开服表, 资讯, 返利.
        adapter.setDate(Arrays.asList(R.drawable.label_game, R.drawable.label_kaifu, R.drawable.label_news, R.drawable.label_fanli));
        adapter.setDataTitle(Arrays.asList(getResources().getStringArray(R.array.label_titles)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }
}
