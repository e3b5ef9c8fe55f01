/*
 * Keeps the caller's list of choices and the two callbacks a subclass row may report to; making
 * and binding rows is left to subclasses, and the count follows the list's size.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A list of choices; subclasses make and fill the rows and report a chosen row through
 * dialogCallback (a 1-based position) or itemCallback.
 */
public abstract class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy: changes to it show in the count once the adapter is
     * notified.
     */
    protected List<?> items;
    protected DialogCallback dialogCallback;
    protected RecycleViewCallback itemCallback;

    public RecycleViewAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void setItemCallback(RecycleViewCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public interface DialogCallback {
        void onItemClick(int position);
    }

    public interface RecycleViewCallback {
        <T> void onItemAction(int actionId, T o);
    }

    /**
     * A bare holder with only the row view, for subclasses whose rows need no fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
