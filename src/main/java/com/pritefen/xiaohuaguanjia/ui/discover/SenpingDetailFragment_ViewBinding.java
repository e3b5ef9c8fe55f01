/*
 * Connects SenpingDetailFragment's view fields to views found under a given root view, and later
 * detaches them. The constructor looks up each id in source and assigns the view to the matching
 * field, with findRequiredViewAsType failing if a view is missing or has another type. unbind
 * clears the stored target and nulls the same eight fields.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SenpingDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the fields it must null; it is null after unbind.
     */
    private SenpingDetailFragment target;

    @UiThread
    public SenpingDetailFragment_ViewBinding(SenpingDetailFragment target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.rv_security_info = Utils.findRequiredViewAsType(source, R.id.rv_security_info, "field 'rv_security_info'", RecyclerView.class);
        // The quoted field name only appears in the error text when the lookup fails.
        target.layoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_nomal, "field 'layoutNormal'", LinearLayout.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", ConstraintLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SenpingDetailFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call hit the check above.
        this.target = null;

        target.tvAmount = null;
        target.tvStatus = null;
        target.clHead = null;
        target.llHead = null;
        target.rv_security_info = null;
        target.layoutNormal = null;
        target.layoutNone = null;
        target.tvNone = null;
    }
}
