/*
 * Lists accounts as cards. bindItem fills each card from an MxUser and styles the first card apart
 * from the rest. Taps on the time icon go to a MyItemClickListener registered through
 * setOnItemClickListener. The items and the activity come from BaseRecyclerAdapter.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.models.eventbean.MxUser;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseRecyclerAdapter;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseViewHolder;
import com.pritefen.xiaohuaguanjia.myinterface.MyItemClickListener;

public class SsAdminAdapter extends BaseRecyclerAdapter<MxUser,SsAdminAdapter.SsAdminViewHolder> {

    public SsAdminAdapter(BaseActivity activity) {
        super(activity);
    }
    /**
     * May stay null, in which case clicks are ignored. It is read when the tap happens, so a
     * listener set after rows are bound still receives them.
     */
    private MyItemClickListener itemClickListener;

    @NonNull
    @Override
    public SsAdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SsAdminViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ss_admin_item, parent, false));
    }

    @Override
    public void bindItem(SsAdminViewHolder holder, int position) {
        // Reads the inherited items list directly rather than through getItem.
        MxUser user = items.get(position);
        holder.tvName.setText(user.getRealName());
        holder.socialSecurityNumber.setText(user.getAccount());
        holder.tvLastTime.setText(user.getLastPayDate());
        holder.tvCompany.setText(user.getCompany());
        // Position 0 gets the blue avatar and the bg_user_social_security background, and every
        // other row gets the gray pair. Both branches set both values, because a recycled holder
        // that showed row 0 would otherwise keep its blue styling.
        if(position==0){
            Glide.with(activity).load(R.mipmap.head_blue).into(holder.imgHead);
            holder.clUser.setBackgroundResource(R.drawable.bg_user_social_security);
        }else {
            Glide.with(activity).load(R.mipmap.head_gray).into(holder.imgHead);
            holder.clUser.setBackgroundResource(R.drawable.bg_user_social_gray_security);
        }
        // A new listener is attached on every bind. It reports the tapped icon view and the
        // position captured at bind time.
        holder.imgTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    class SsAdminViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.img_time)
        ImageView imgTime;
        @BindView(R.id.cl_user)
        ConstraintLayout clUser;
        @BindView(R.id.social_security_number)
        TextView socialSecurityNumber;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        public SsAdminViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be called before or after binding; passing null stops further click reports.
     */
    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
