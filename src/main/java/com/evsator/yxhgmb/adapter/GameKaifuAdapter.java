/*
 * Shows a list of Gamekaifu entries as rows inflated from item_kaifu, each showing a server and a
 * time. The holder finds its two text views once, when the row is created, and binding only sets
 * their text, so recycled rows reuse those lookups.
 */
package com.evsator.yxhgmb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.bean.Gamekaifu;

import java.util.List;

public class GameKaifuAdapter extends RecyclerView.Adapter<GameKaifuAdapter.LinearViewHolder> {
    private List<Gamekaifu> dataList;
    private Context mContext;
    @NonNull
    private LayoutInflater layoutInflater;

    public GameKaifuAdapter(Context mContext, List<Gamekaifu> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false applies the parent's layout params but leaves attaching the row to
        // RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_kaifu, parent, false);
        return new LinearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, int position) {
        holder.re_server.setText(dataList.get(position).getGameserver());
        holder.re_times.setText(dataList.get(position).getGametime());
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list reference, so the caller must notify the adapter
        // after changing it. A null list throws here.
        return dataList.size();
    }


    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView re_times;
        private TextView re_server;

        public LinearViewHolder(View view) {
            super(view);
            re_times = view.findViewById(R.id.re_times);
            re_server = view.findViewById(R.id.re_server);
        }
    }
}
