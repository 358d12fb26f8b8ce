/*
 * Binds each Gamekaifu.Data entry to a row of the caller-given layout, putting kfday into re_times
 * and server into re_server. BaseQuickAdapter does the inflation and recycling.
 */
package com.evsator.yxhgmb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.bean.Gamekaifu;

import java.util.List;

public class GkaifuAdapter extends BaseQuickAdapter<Gamekaifu.Data, BaseViewHolder> {
    public GkaifuAdapter(int layoutResId, @Nullable List<Gamekaifu.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Gamekaifu.Data item) {
        // 开服日期和服务器
        baseViewHolder.setText(R.id.re_times,item.getKfday());
        baseViewHolder.setText(R.id.re_server,item.getServer());
    }
}
