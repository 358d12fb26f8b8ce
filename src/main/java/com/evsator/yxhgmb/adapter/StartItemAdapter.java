/*
 * Binds each Start.DataBean.ListBean to one row of the caller-given layout, showing the game name,
 * server, kfday and duction text as they are, and Glide loads the icon from the item's icon value.
 * Unlike GameItemAdapter, this adapter does not split duction, so any commas in it appear in a
 * single view.
 */
package com.evsator.yxhgmb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.bean.Start;

import java.util.List;

public class StartItemAdapter extends BaseQuickAdapter<Start.DataBean.ListBean, BaseViewHolder> {
    public StartItemAdapter(int layoutResId, @Nullable List<Start.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Start.DataBean.ListBean item) {
        baseViewHolder.setText(R.id.game_start,item.getGamename());
        baseViewHolder.setText(R.id.server,item.getServer());
        baseViewHolder.setText(R.id.time,item.getKfday());
        baseViewHolder.setText(R.id.duction,item.getDuction());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) baseViewHolder.getView(R.id.icon_start));

    }
}
