/*
 * Keeps its own copy of the rows and leaves making holders and filling rows to subclasses through
 * bindItem. Each bind also sets click and long-click handlers that pass the row's current item and
 * position to the ItemListener, when one is set.
 */
package com.pritefen.xiaohuaguanjia.mvpframe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows of a list on a BaseActivity; bindItem fills a row, and a click or long click on
 * it reaches the ItemListener with the row's item and position.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected BaseActivity activity;
    /**
     * Starts empty, so the count is 0 until the first setItems call, which replaces it whole.
     */
    protected List<T> items = new ArrayList<>();
    private ItemListener itemListener;

    public BaseRecyclerAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public abstract void bindItem(VH holder, int position);

    public T getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<T> items) {
        // Copies the given list, so later changes to the caller's list don't show until setItems
        // is called again.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        bindItem(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound one, since rows can move
                // without being rebound; NO_POSITION means the row is being removed, so nothing is
                // reported.
                int pos = holder.getAdapterPosition();
                if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                    itemListener.onItemClick(v, items.get(pos), pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                    itemListener.onItemLongClick(v, items.get(pos), pos);
                }
                // Returning true consumes the long click, so the plain click handler does not also
                // fire.
                return true;
            }
        });
    }

    public interface ItemListener {
        void onItemClick(View view, Object item, int position);

        void onItemLongClick(View view, Object item, int position);
    }
}
