/*
 * Shows a row of icon-and-title entries, and tapping an icon opens a screen. Images and titles
 * arrive as two parallel lists through setData and setDataTitle. The position picks the target: 0
 * opens GameCenterActivity, 1 KaifuActivity, 2 NewsActivity and 3 FanliActivity.
 */
package com.evsator.yxhgmb.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsator.yxhgmb.R;
import com.evsator.yxhgmb.activity.FanliActivity;
import com.evsator.yxhgmb.activity.GameCenterActivity;
import com.evsator.yxhgmb.activity.KaifuActivity;
import com.evsator.yxhgmb.activity.NewsActivity;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LinearViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Both lists start null, so setData and setDataTitle must be called before the adapter is
     * attached.
     */
    private List<Integer> mPics = null;
    private List<String> mTitle = null;

    public LabelAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_label, parent, false);
        return new LinearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, final int position) {
        // Image entries are drawable resource ids, which are set directly on the ImageView.
        holder.imgView.setImageResource(mPics.get(position));
        holder.textView.setText(mTitle.get(position));
        // The listener uses the position captured at bind time, so the lists must not be reordered
        // unless the rows are rebound.
        holder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions above 3 match no case, so tapping a fifth or later icon does nothing.
                switch (position) {
                    case 0:
                        mContext.startActivity(new Intent(mContext, GameCenterActivity.class));
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext, KaifuActivity.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewsActivity.class));
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, FanliActivity.class));
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from mPics alone. For example, 4 images with 3 titles throws
        // IndexOutOfBoundsException when position 3 is bound.
        return mPics.size();
    }

    //传输数据
    public void setData(List<Integer> pic) {
        this.mPics = pic;
    }

    public void setDataTitle(List<String> title) {
        this.mTitle = title;
    }

    /**
     * Holds the title and image views, found once for each inflated row.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imgView;
        private RelativeLayout labels;

        public LinearViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.label_text);
            imgView = view.findViewById(R.id.label_img);
            labels = imgView.findViewById(R.id.labels);
        }
    }

}
