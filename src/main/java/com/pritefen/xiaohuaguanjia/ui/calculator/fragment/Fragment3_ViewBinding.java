/*
 * Binds Fragment3's views for ButterKnife. The constructor looks up each id in the source view,
 * casts it and stores it in the matching Fragment3 field. For the six clickable ids it also
 * attaches a listener that forwards the click to Fragment3.onClick, and keeps that view in a
 * private field. unbind nulls every bound field, removes the six listeners and clears its own
 * references, so it can run only once per binding.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class Fragment3_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses it to detect a repeated call.
   */
  private Fragment3 target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after clearing
   * those fields.
   */
  private View viewChooseYearBusiness;

  private View viewRateChooseType2;

  private View viewRateChooseType1;

  private View viewChooseYearFund;

  private View viewLoanRight;

  private View viewLoanLeft;

  @UiThread
  public Fragment3_ViewBinding(final Fragment3 target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.loan_rb, "field 'rbLoanLeft' and method 'onClick'");
    target.rbLoanLeft = Utils.castView(view, R.id.loan_rb, "field 'rbLoanLeft'", RadioButton.class);
    viewLoanLeft = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // posts a single event from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_rb1, "field 'rbLoanRight' and method 'onClick'");
    target.rbLoanRight = Utils.castView(view, R.id.loan_rb1, "field 'rbLoanRight'", RadioButton.class);
    viewLoanRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan3_choose_year_fund, "field 'loan3ChooseYearFund' and method 'onClick'");
    target.loan3ChooseYearFund = Utils.castView(view, R.id.loan3_choose_year_fund, "field 'loan3ChooseYearFund'", RelativeLayout.class);
    viewChooseYearFund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan3_choose_year_business, "field 'loan3ChooseYearBusiness' and method 'onClick'");
    target.loan3ChooseYearBusiness = Utils.castView(view, R.id.loan3_choose_year_business, "field 'loan3ChooseYearBusiness'", RelativeLayout.class);
    viewChooseYearBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six fields only show or take text, so they get no listeners.
    target.ConstantFundMoney = Utils.findRequiredViewAsType(source, R.id.ConstantFundMoney, "field 'ConstantFundMoney'", EditText.class);
    target.ConstantFundRate = Utils.findRequiredViewAsType(source, R.id.ConstantFundRate, "field 'ConstantFundRate'", TextView.class);
    target.ConstantFundYears = Utils.findRequiredViewAsType(source, R.id.ConstantFundYears, "field 'ConstantFundYears'", TextView.class);
    target.ConstantBusinessMoney = Utils.findRequiredViewAsType(source, R.id.ConstantBusinessMoney, "field 'ConstantBusinessMoney'", EditText.class);
    target.ConstantBusinessRate = Utils.findRequiredViewAsType(source, R.id.ConstantBusinessRate, "field 'ConstantBusinessRate'", TextView.class);
    target.ConstantBusinessYears = Utils.findRequiredViewAsType(source, R.id.ConstantBusinessYears, "field 'ConstantBusinessYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRateChooseType1, "field 'rlRateChooseType1' and method 'onClick'");
    target.rlRateChooseType1 = Utils.castView(view, R.id.rlRateChooseType1, "field 'rlRateChooseType1'", RelativeLayout.class);
    viewRateChooseType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRateChooseType2, "field 'rlRateChooseType2' and method 'onClick'");
    target.rlRateChooseType2 = Utils.castView(view, R.id.rlRateChooseType2, "field 'rlRateChooseType2'", RelativeLayout.class);
    viewRateChooseType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment3 target = this.target;
    // A second call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLoanLeft = null;
    target.rbLoanRight = null;
    target.loan3ChooseYearFund = null;
    target.loan3ChooseYearBusiness = null;
    target.ConstantFundMoney = null;
    target.ConstantFundRate = null;
    target.ConstantFundYears = null;
    target.ConstantBusinessMoney = null;
    target.ConstantBusinessRate = null;
    target.ConstantBusinessYears = null;
    target.rlRateChooseType1 = null;
    target.rlRateChooseType2 = null;

    // Removing the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    viewLoanLeft.setOnClickListener(null);
    viewLoanLeft = null;
    viewLoanRight.setOnClickListener(null);
    viewLoanRight = null;
    viewChooseYearFund.setOnClickListener(null);
    viewChooseYearFund = null;
    viewChooseYearBusiness.setOnClickListener(null);
    viewChooseYearBusiness = null;
    viewRateChooseType1.setOnClickListener(null);
    viewRateChooseType1 = null;
    viewRateChooseType2.setOnClickListener(null);
    viewRateChooseType2 = null;
  }
}
