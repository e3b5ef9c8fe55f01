/*
 * Butter Knife binding for ChooseYearActivity. It looks up the close layout and the recycler view,
 * stores them in the activity's fields, and sends close clicks through a DebouncingOnClickListener
 * to onClick. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class ChooseYearActivity_ViewBinding implements Unbinder {
  private ChooseYearActivity target;

  private View viewChooseYearClose;

  @UiThread
  public ChooseYearActivity_ViewBinding(ChooseYearActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseYearActivity_ViewBinding(final ChooseYearActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_year_close, "field 'ivChooseYearClose' and method 'onClick'");
    target.ivChooseYearClose = Utils.castView(view, R.id.choose_year_close, "field 'ivChooseYearClose'", RelativeLayout.class);
    // Holds the clicked view so unbind can detach its listener after the activity field has been
    // cleared.
    viewChooseYearClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvChooseYear = Utils.findRequiredViewAsType(source, R.id.rv_choose_year, "field 'rvChooseYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseYearActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseYearClose = null;
    target.rvChooseYear = null;

    viewChooseYearClose.setOnClickListener(null);
    viewChooseYearClose = null;
  }
}
