/*
 * Binds Fragment2's annotated fields to views in the inflated layout and sends clicks on the two
 * radio buttons, the year row and the rate row to Fragment2.onClick. The constructor fills the
 * target's fields and keeps the four clickable views, so that unbind can detach their listeners.
 * unbind then nulls every bound field and view reference, and it refuses a second call.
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

public class Fragment2_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and that null is how a repeated unbind is caught.
   */
  private Fragment2 target;

  /**
   * These are held only so that unbind can take the click listener off each clickable view.
   */
  private View viewLoanRb;
  private View viewLoanRb1;
  private View viewLoan2ChooseYear;
  private View viewLoan2Rl;

  @UiThread
  public Fragment2_ViewBinding(final Fragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id. The description names the
    // field and the handler for that error.
    view = Utils.findRequiredView(source, R.id.loan_rb, "field 'rbLoanLeft' and method 'onClick'");
    target.rbLoanLeft = Utils.castView(view, R.id.loan_rb, "field 'rbLoanLeft'", RadioButton.class);
    viewLoanRb = view;
    // ButterKnife's debouncing listener forwards each tap to the single onClick, which tells the
    // views apart by id.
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
    // These three text views take no clicks, so they are bound but not stored here.
    target.loanBusiness = Utils.findRequiredViewAsType(source, R.id.loan_business, "field 'loanBusiness'", EditText.class);
    target.loanBusinessRate = Utils.findRequiredViewAsType(source, R.id.loan_business_rate, "field 'loanBusinessRate'", TextView.class);
    target.loanBusinessTime = Utils.findRequiredViewAsType(source, R.id.loan_business_time, "field 'loanBusinessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan2_choose_year, "field 'loan2ChooseYear' and method 'onClick'");
    target.loan2ChooseYear = Utils.castView(view, R.id.loan2_choose_year, "field 'loan2ChooseYear'", RelativeLayout.class);
    viewLoan2ChooseYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan2_rl, "field 'loan2Rl' and method 'onClick'");
    target.loan2Rl = Utils.castView(view, R.id.loan2_rl, "field 'loan2Rl'", RelativeLayout.class);
    viewLoan2Rl = view;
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
    Fragment2 target = this.target;
    // A repeated call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view fields means the fragment stops holding views from the destroyed
    // hierarchy.
    target.rbLoanLeft = null;
    target.rbLoanRight = null;
    target.loanBusiness = null;
    target.loanBusinessRate = null;
    target.loanBusinessTime = null;
    target.loan2ChooseYear = null;
    target.loan2Rl = null;

    // Each listener is cleared before its reference is dropped, so these views stop calling back
    // into the fragment.
    viewLoanRb.setOnClickListener(null);
    viewLoanRb = null;
    viewLoanRb1.setOnClickListener(null);
    viewLoanRb1 = null;
    viewLoan2ChooseYear.setOnClickListener(null);
    viewLoan2ChooseYear = null;
    viewLoan2Rl.setOnClickListener(null);
    viewLoan2Rl = null;
  }
}
