/*
 * Shows records grouped under collapsible headers, using the expandable RecyclerView library. Each
 * ExpandableGroup becomes a header row with its title and an arrow, and each of its items becomes
 * a child row. The library's create and bind callbacks forward to the public create and bind
 * methods below. The header click handler, set at bind time, swaps the arrow before toggling, and
 * setSelectedPosition opens a group from code.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.models.output.SecurityInfoRes;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class SecurityInfoTimeAdapter extends ExpandableRecyclerViewAdapter<SecurityInfoTimeAdapter.SecurityInfoTimeViewHolder, SecurityInfoTimeAdapter.SecurityInfoViewHolder> {
    private Context context;

    /**
     * The groups list is handed to the library, which keeps each group's expanded state.
     */
    public SecurityInfoTimeAdapter(Context context,List<? extends ExpandableGroup> groups) {
        super(groups);
        this.context = context;
    }

    @Override
    public SecurityInfoTimeViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createTimeViewHolder(parent, viewType);
    }

    @Override
    public SecurityInfoViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(SecurityInfoViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        bindChildItem(holder, flatPosition, group, childIndex);
    }

    @Override
    public void onBindGroupViewHolder(SecurityInfoTimeViewHolder holder, int flatPosition, ExpandableGroup group) {
        bindGroupItem(holder, flatPosition, group);

    }

    public SecurityInfoViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        return new SecurityInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_info, parent, false));
    }

    public SecurityInfoTimeViewHolder createTimeViewHolder(ViewGroup parent, int viewType) {
        return new SecurityInfoTimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_info_time, parent, false));
    }

    /**
     * group.getItems() is untyped here, so a group holding anything other than SecurityInfoRes
     * fails with ClassCastException on the field reads below. childIndex indexes the group's own
     * items, not the flat list.
     */
    public void bindChildItem(SecurityInfoViewHolder holder, int position, ExpandableGroup group, int childIndex) {
        List<SecurityInfoRes>bean=group.getItems();
        holder.tv_time.setText(bean.get(childIndex).time);
        holder.tv_base.setText(bean.get(childIndex).base);
        holder.tv_money.setText(bean.get(childIndex).fee);
        // TextUtils.isEmpty treats null and "" alike. A record without companyFee hides the
        // company column and left-aligns the base text, while one with companyFee "120" shows it
        // and centers the base. Both branches set visibility and gravity because recycled rows
        // carry over the previous row's values.
        if (TextUtils.isEmpty(bean.get(childIndex).companyFee)){
            holder.tvCompanyMoney.setVisibility(View.GONE);
            holder.tv_base.setGravity(Gravity.LEFT);
        }else {
            holder.tvCompanyMoney.setVisibility(View.VISIBLE);
            holder.tvCompanyMoney.setText(bean.get(childIndex).companyFee);
            holder.tv_base.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Runs on every header bind, so the arrow is redrawn from the current state and the click
     * listener is replaced each time.
     */
    public void bindGroupItem(final SecurityInfoTimeViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.tv_time_year.setText(group.getTitle());
        // The arrow follows the group's state: down when open, right when closed.
        Glide.with(context).load(isGroupExpanded(group) ? R.mipmap.arrow_down : R.mipmap.arrow_right).into(holder.imgTimeYear);
        // Swap the arrow icon according to the current state, then toggle the group
        holder.setOnGroupClickListener(groupIndex -> {
            // The state is read before toggleGroup changes it, so a closed group shows the down
            // arrow as it opens.
            if (isGroupExpanded(groupIndex)) {
                Glide.with(context).load(R.mipmap.arrow_right).into(holder.imgTimeYear);
            } else {
                Glide.with(context).load(R.mipmap.arrow_down).into(holder.imgTimeYear);
            }
            // The click listener's return value is whatever toggleGroup(groupIndex) returns.
            return toggleGroup(groupIndex);
        });
    }


    /**
     * Opens the group at the given position, as a tap on its header would.
     */
    public void setSelectedPosition(int position) {
        // The isGroupExpanded guard makes this open-only: calling it on an open group leaves it
        // open rather than collapsing it.
        if (!isGroupExpanded(position)) {
            toggleGroup(position);
        }
    }

    class SecurityInfoTimeViewHolder extends GroupViewHolder {

        @BindView(R.id.tv_time_year)
        TextView tv_time_year;
        @BindView(R.id.img_time_year)
        ImageView imgTimeYear;
        protected View rootView;

        public SecurityInfoTimeViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, rootView);
        }

        /**
         * Left empty, so expanding runs no extra work in the header; bindGroupItem's click
         * listener handles the arrow instead.
         */
        @Override
        public void expand() {

        }
    }

    class SecurityInfoViewHolder extends ChildViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_base)
        TextView tv_base;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_company_money)
        TextView tvCompanyMoney;

        public SecurityInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
