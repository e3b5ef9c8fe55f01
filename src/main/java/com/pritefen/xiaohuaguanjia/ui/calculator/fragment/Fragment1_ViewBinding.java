/*
 * Binds Fragment1's annotated fields to views in the inflated layout and sends clicks on the two
 * radio buttons and the two choice rows to Fragment1.onClick. The constructor fills the target's
 * fields and keeps the four clickable views, so that unbind can later detach their listeners.
 * unbind then nulls every bound field and view reference.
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

public class Fragment1_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a later unbind call uses that null to detect the repeat.
   */
  private Fragment1 target;

  /**
   * These are kept only so that unbind can remove the click listener from each clickable view.
   */
  private View viewLoanRb;
  private View viewLoanRb1;
  private View viewLoan1ChooseYear;
  private View viewChooseRate;

  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The description string names the field
    // and the handler for that error.
    view = Utils.findRequiredView(source, R.id.loan_rb, "field 'rbLoanLeft' and method 'onClick'");
    target.rbLoanLeft = Utils.castView(view, R.id.loan_rb, "field 'rbLoanLeft'", RadioButton.class);
    viewLoanRb = view;
    // ButterKnife's debouncing listener forwards taps to the shared onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_rb1, "field 'rbLoanRight' and method 'onClick'");
    target.rbLoanRight = Utils.castView(view, R.id.loan_rb1, "field 'rbLoanRight'", RadioButton.class);
    viewLoanRb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three text views get no listener, so they are bound without being kept in this class.
    target.loanFund = Utils.findRequiredViewAsType(source, R.id.loan_fund, "field 'loanFund'", EditText.class);
    target.loanFundRate = Utils.findRequiredViewAsType(source, R.id.loan_fund_rate, "field 'loanFundRate'", TextView.class);
    target.loanTime = Utils.findRequiredViewAsType(source, R.id.loan_time, "field 'loanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan1_choose_year, "field 'loan1ChooseYear' and method 'onClick'");
    target.loan1ChooseYear = Utils.castView(view, R.id.loan1_choose_year, "field 'loan1ChooseYear'", RelativeLayout.class);
    viewLoan1ChooseYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_rate, "field 'chooseRate' and method 'onClick'");
    target.chooseRate = Utils.castView(view, R.id.choose_rate, "field 'chooseRate'", RelativeLayout.class);
    viewChooseRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    // A second call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields means the fragment no longer holds views from the old
    // hierarchy.
    target.rbLoanLeft = null;
    target.rbLoanRight = null;
    target.loanFund = null;
    target.loanFundRate = null;
    target.loanTime = null;
    target.loan1ChooseYear = null;
    target.chooseRate = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    viewLoanRb.setOnClickListener(null);
    viewLoanRb = null;
    viewLoanRb1.setOnClickListener(null);
    viewLoanRb1 = null;
    viewLoan1ChooseYear.setOnClickListener(null);
    viewLoan1ChooseYear = null;
    viewChooseRate.setOnClickListener(null);
    viewChooseRate = null;
  }
}
