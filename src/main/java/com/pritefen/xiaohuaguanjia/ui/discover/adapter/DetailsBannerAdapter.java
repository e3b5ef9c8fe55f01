/*
 * Shows banner images in a RecyclerView. onCreateViewHolder inflates one row layout per item, and
 * the ViewHolder pulls the image view out of that row with ButterKnife. bindItem then loads the
 * item's image URL into the image view with Glide. The items and the activity used by Glide come
 * from BaseRecyclerAdapter.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.models.output.DetailsBannerRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseRecyclerAdapter;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseViewHolder;

public class DetailsBannerAdapter extends BaseRecyclerAdapter<DetailsBannerRes.DataBean, DetailsBannerAdapter.ViewHolder> {

    public DetailsBannerAdapter(BaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ss_banner, parent, false));
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        DetailsBannerRes.DataBean bannerResponse=getItem(position);
        // Glide is tied to the adapter's activity, so loads follow that activity's lifecycle.
        // Recycled rows reuse the same ImageView, and Glide replaces the earlier request into it.
        Glide.with(activity).load(bannerResponse.getImgUrl()).into(holder.image);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
