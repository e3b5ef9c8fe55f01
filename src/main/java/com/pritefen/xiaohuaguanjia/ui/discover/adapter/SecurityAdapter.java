/*
 * Shows five fixed rows with no backing data, so getItemCount and the position chain in bindItem
 * must agree. A tap does three things in order: it stores a code under "choose_security" through
 * SPUtil, opens a detail activity and records an event through UACountUtil.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.ui.discover.MedicalInsuranceActivity;
import com.pritefen.xiaohuaguanjia.ui.discover.SecurityDetailActivity;
import com.pritefen.xiaohuaguanjia.util.SPUtil;
import com.pritefen.xiaohuaguanjia.util.UACountUtil;

public class SecurityAdapter extends RecyclerView.Adapter {

    /**
     * Used by the click handlers to start the target activity and to pass to event tracking.
     */
    private Context context;
    public SecurityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSecurityViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createSecurityViewHolder returns a SecurityViewHolder for every
        // viewType.
        bindItem((SecurityViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Matches the five branches in bindItem. Raising this count without adding a branch leaves
        // extra rows with the layout's default text and no click handler.
        return 5;
    }

    @NonNull
    public SecurityViewHolder createSecurityViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecurityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security, parent, false));
    }

    /**
     * Each branch sets the label and replaces the row's click listener, so a recycled row never
     * keeps the handler of the position it showed before. The stored code does not follow position
     * order: position 0 stores "4", 1 stores "5", 2 stores "1", 3 stores "2" and 4 stores "3".
     */
    public void bindItem(@NonNull SecurityViewHolder holder, int position) {
        if (position==0){
            holder.tvSecurity.setText("生育保险");
            holder.itemView.setOnClickListener(v -> {
                SPUtil.putValue("choose_security","4");
                SecurityDetailActivity.start(context, "生育保险");
                UACountUtil.trackEvent(context, "110004", "0007");
            });
        }else if (position==1) {
            holder.tvSecurity.setText("失业保险");
            holder.itemView.setOnClickListener(v -> {
                SPUtil.putValue("choose_security","5");
                SecurityDetailActivity.start(context, "失业保险");
                UACountUtil.trackEvent(context, "110005", "0007");
            });
        }else if (position==2){
            holder.tvSecurity.setText("养老保险");
            holder.itemView.setOnClickListener(v -> {
                SPUtil.putValue("choose_security","1");
                SecurityDetailActivity.start(context, "养老保险");
                UACountUtil.trackEvent(context, "110006", "0007");
            });
        }else if (position==3){
            holder.tvSecurity.setText("医疗保险");
            holder.itemView.setOnClickListener(v -> {
                SPUtil.putValue("choose_security","2");
                // Position 3 alone opens MedicalInsuranceActivity, and it passes no label.
                MedicalInsuranceActivity.start(context);
                UACountUtil.trackEvent(context, "110007", "0007");
            });
        }else if(position==4){
            holder.tvSecurity.setText("工伤保险");
            holder.itemView.setOnClickListener(v -> {
                SPUtil.putValue("choose_security","3");
                SecurityDetailActivity.start(context, "工伤保险");
                UACountUtil.trackEvent(context, "110008", "0007");
            });
        }
    }

    class SecurityViewHolder extends RecyclerView.ViewHolder {
        TextView tvSecurity;
        public SecurityViewHolder(View view) {
            super(view);
            // The view is looked up by id once per holder, so binding only sets text.
            tvSecurity=view.findViewById(R.id.tv_security);
        }
    }
}
