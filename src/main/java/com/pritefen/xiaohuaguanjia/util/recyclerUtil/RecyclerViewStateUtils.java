/*
 * Static helpers that manage a LoadingFooter held by a HeaderAndFooterRecyclerViewAdapter.
 * showFooter either updates the footer the adapter already has or creates and adds a new one, then
 * scrolls to the last position. getFooterState and setFooterState only read or change an existing
 * footer. All three return without effect when the list's adapter is of another type. Each casts
 * the adapter's b() result to LoadingFooter, so that footer must be one.
 */
package com.pritefen.xiaohuaguanjia.util.recyclerUtil;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyletix.recyclerview.HeaderAndFooterRecyclerViewAdapter;

/**
 * recyclerview页脚显示加载的文字
 */

public class RecyclerViewStateUtils {
    /**
     * 列表数据达到一页时显示Footer
     */
    public static void showFooter(Activity activity, RecyclerView recyclerView, int pageSize,
                                  LoadingFooter.State status, View.OnClickListener listener) {
        // A finishing or missing activity gets no footer change and no scroll.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        // Any other adapter type, or no adapter at all, leaves the list untouched.
        if (outerAdapter == null || !(outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }

        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
        int adapterCount = headerAndFooterAdapter.a().getItemCount();


        //当前数量已经超过一页，此时才显示FooterView
        if (adapterCount >= pageSize) {
            if (headerAndFooterAdapter.e() > 0) {
                LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.b();
                // The state is set before the listener, because switching to any state other than
                // NetWorkError clears the listener, while NetWorkError keeps the one set here.
                footer.setState(status);
                if (status == LoadingFooter.State.NetWorkError) {
                    footer.setOnClickListener(listener);
                }

                // Scrolls to the outer adapter's last position, getItemCount() - 1; with 21 rows
                // that is position 20.
                recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1);
            } else {
                // The new footer is built from the activity and given its state and listener
                // before it is handed to the adapter's b(footer).
                LoadingFooter footer = new LoadingFooter(activity);
                footer.setState(status);
                if (status == LoadingFooter.State.NetWorkError) {
                    footer.setOnClickListener(listener);
                }

                headerAndFooterAdapter.b(footer);

                recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1);
            }
        }
    }

    public static LoadingFooter.State getFooterState(RecyclerView recyclerView) {
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter != null && outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter) {

            HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
            if (headerAndFooterAdapter.e() > 0) {
                LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.b();
                return footer.getState();
            }
        }
        // Normal is also returned when the adapter has another type or e() is not above zero, so a
        // missing footer reads the same as a Normal one.
        return LoadingFooter.State.Normal;
    }

    public static void setFooterState(RecyclerView recyclerView, LoadingFooter.State state) {
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (outerAdapter == null || !(outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }

        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;

        // Unlike showFooter, this never creates a footer, checks no page size and does not scroll.
        if (headerAndFooterAdapter.e() > 0) {
            LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.b();
            footer.setState(state);
        }
    }
}
