/*
 * Binds each News.DataBean to a row of the caller-given layout. The title goes into news_title,
 * and Glide loads the bgimg value into news_image using the mContext that BaseQuickAdapter
 * provides. On a recycled row, the new load replaces any earlier request for that view.
 */
package com.evsator.yxhgmb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.bean.News;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<News.DataBean, BaseViewHolder> {
    public NewsAdapter(int layoutResId, @Nullable List<News.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, News.DataBean item) {
        baseViewHolder.setText(R.id.news_title,item.getTitle());
        Glide.with(mContext).load(item.getBgimg()).into((ImageView) baseViewHolder.getView(R.id.news_image));
    }
}
