/*
 * Fills one row of a game list from a GameItem list entry: size, download count, name, up to three
 * comma-separated description parts, two labels, and the icon that Glide loads from the item's
 * value. Clicks on the row container and the download button are registered as child clicks, so
 * the owning screen receives them through the adapter's child-click listener.
 */
package com.evsator.yxhgmb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.bean.GameItem;

import java.util.List;

public class GameItemAdapter extends BaseQuickAdapter<GameItem.DataBean.ListBean, BaseViewHolder> {
    public GameItemAdapter(int layoutResId, @Nullable List<GameItem.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GameItem.DataBean.ListBean item) {
        baseViewHolder.setText(R.id.size_s,item.getGamesize());
        baseViewHolder.setText(R.id.down_num,"下载量:"+item.getDownloadcount());
        Glide.with(mContext).load(R.drawable.download).into((ImageView) baseViewHolder.getView(R.id.icon_item_game));
        baseViewHolder.addOnClickListener(R.id.rala_id).addOnClickListener(R.id.downs);

        // The duction text is split on commas, and its first three parts fill the three message
        // views; the views that it doesn't fill are cleared, so a recycled row keeps no old text.
        int parts = item.getDuction().split(",").length;
        baseViewHolder.setText(R.id.gamemessage_item_game1,"").setText(R.id.gamemessage_item_game2,"");
        // Math.min caps the count at 3, so "a,b,c,d" shows a, b and c and drops d. split also
        // drops trailing empty strings, so "a,," gives one part, and an empty text gives one empty
        // part.
        switch (Math.min(parts,3)) {
        case 1:
            baseViewHolder.setText(R.id.gamemessage_item_game,item.getDuction().split(",")[0]);
            break;
        case 2:
            baseViewHolder.setText(R.id.gamemessage_item_game,item.getDuction().split(",")[0]);
            baseViewHolder.setText(R.id.gamemessage_item_game1,item.getDuction().split(",")[1]);
            break;
        case 3:
            baseViewHolder.setText(R.id.gamemessage_item_game,item.getDuction().split(",")[0]);
            baseViewHolder.setText(R.id.gamemessage_item_game1,item.getDuction().split(",")[1]);
            baseViewHolder.setText(R.id.gamemessage_item_game2,item.getDuction().split(",")[2]);
            break;
            default :break;
        }

        baseViewHolder.setText(R.id.gamename_item_game,item.getGamename());
        baseViewHolder.setText(R.id.tv_lable1,item.getLabel().split(",")[0]);

        // A label text with no comma, such as "RPG", makes the second label show 未知. "RPG,Online"
        // makes it show "Online".
        if(item.getLabel().split(",").length<2){
            baseViewHolder.setText(R.id.tv_lable2,item.getLabel().split(",")[0]);
            baseViewHolder.setText(R.id.tv_lable2,"未知");
        }else {
            baseViewHolder.setText(R.id.tv_lable2,item.getLabel().split(",")[0]);
            baseViewHolder.setText(R.id.tv_lable2,item.getLabel().split(",")[1]);
        }
        // Glide replaces an earlier request on the same view, so this item icon takes the place of
        // the download drawable loaded at the start of convert.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) baseViewHolder.getView(R.id.icon_item_game));

    }
}
