/*
 * Connects CalculateFragment's view fields to the inflated layout and forwards clicks on the three
 * tabs and the calculate button to target.onClick. The constructor looks up each view by id
 * through Butter Knife's Utils, which throws when a required view is missing or has the wrong
 * type. unbind nulls the fragment's fields and detaches the four click listeners, and it may run
 * only once per binding.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class CalculateFragment_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private CalculateFragment target;

    @UiThread
    public CalculateFragment_ViewBinding(CalculateFragment target, View source)
    {
        this.target = target;

        target.vpLoan = Utils.findRequiredViewAsType(source, R.id.loan_vp, "field 'vpLoan'", ViewPager.class);
        View view;
        // Each clickable view is also kept in a private field, so unbind can still detach its
        // listener after the fragment's field is nulled.
        view = Utils.findRequiredView(source, R.id.loan_tv1, "field 'tv1Loan' and method 'onClick'");
        target.tv1Loan = Utils.castView(view, R.id.loan_tv1, "field 'tv1Loan'", TextView.class);
        viewLoanTv1 = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loan_tv2, "field 'tv2Loan' and method 'onClick'");
        target.tv2Loan = Utils.castView(view, R.id.loan_tv2, "field 'tv2Loan'", TextView.class);
        viewLoanTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loan_tv3, "field 'tv3Loan' and method 'onClick'");
        target.tv3Loan = Utils.castView(view, R.id.loan_tv3, "field 'tv3Loan'", TextView.class);
        viewLoanTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.calculate_bt, "field 'btCalculate' and method 'onClick'");
        target.btCalculate = Utils.castView(view, R.id.calculate_bt, "field 'btCalculate'", Button.class);
        viewCalculateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // These four views only get field bindings and no click handling.
        target.tvCalculatePM = Utils.findRequiredViewAsType(source, R.id.calculate_tv_permonth, "field 'tvCalculatePM'", TextView.class);
        target.tvCalculateGI = Utils.findRequiredViewAsType(source, R.id.calculate_tv_allinterest, "field 'tvCalculateGI'", TextView.class);
        target.loanFl = Utils.findRequiredViewAsType(source, R.id.loan_fl, "field 'loanFl'", FrameLayout.class);
        target.calculateTvDecent = Utils.findRequiredViewAsType(source, R.id.calculate_tv_decent, "field 'calculateTvDecent'", TextView.class);
    }

    /**
     * Clears the fragment's fields first and then detaches each stored click listener; a second
     * call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        CalculateFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps is what makes a repeated unbind fail at the null
        // check above.
        this.target = null;

        target.vpLoan = null;
        target.tv1Loan = null;
        target.tv2Loan = null;
        target.tv3Loan = null;
        target.btCalculate = null;
        target.tvCalculatePM = null;
        target.tvCalculateGI = null;
        target.loanFl = null;
        target.calculateTvDecent = null;

        viewLoanTv1.setOnClickListener(null);
        viewLoanTv1 = null;
        viewLoanTv2.setOnClickListener(null);
        viewLoanTv2 = null;
        viewLoanTv3.setOnClickListener(null);
        viewLoanTv3 = null;
        viewCalculateButton.setOnClickListener(null);
        viewCalculateButton = null;

    }

    private View viewLoanTv1;

    private View viewLoanTv2;

    private View viewLoanTv3;

    private View viewCalculateButton;
}
