/*
 * Wires the views of an AccountDetailActivity layout into the activity's fields and routes two of
 * them to its click handler, then undoes this on unbind. The constructor looks up each required
 * view by id under a source view, casts it to the field's type and stores it on the activity. The
 * date layout and the add-detail image also get a click listener that calls the activity's
 * onViewClicked. Those two views are kept in this object so unbind can detach their listeners
 * after clearing the activity's fields and the target reference.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
    private AccountDetailActivity target;

    private View layoutDateView;
    private View imAddDetailView;

    /**
     * Uses the window's decor view as the search root, so every id must already be present in the
     * activity's content when this runs.
     */
    @UiThread
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // receive the click listener; a missing id throws with this description in the message.
        View view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
        target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", ConstraintLayout.class);
        // Kept so unbind can still reach the view and remove its listener after the activity's
        // field has been nulled.
        layoutDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.im_add_detail, "field 'imAddDetail' and method 'onViewClicked'");
        target.imAddDetail = Utils.castView(view, R.id.im_add_detail, "field 'imAddDetail'", ImageView.class);
        imAddDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    }

    /**
     * Allowed once only: after the first call the target is null and a second call throws.
     * Clearing the fields and listeners stops the views and the binding from holding the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.layoutDate = null;
        target.tvTotalIncome = null;
        target.tvTotalCost = null;
        target.recyclerView = null;
        target.imAddDetail = null;
        target.tvTotalMoney = null;
        target.tvExample = null;

        layoutDateView.setOnClickListener(null);
        layoutDateView = null;
        imAddDetailView.setOnClickListener(null);
        imAddDetailView = null;
    }
}
