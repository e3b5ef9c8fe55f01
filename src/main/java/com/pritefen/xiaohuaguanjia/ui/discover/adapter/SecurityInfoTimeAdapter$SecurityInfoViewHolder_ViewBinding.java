/*
 * Copies the four text views of an inflated record row into a SecurityInfoViewHolder, and nulls
 * them on unbind.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SecurityInfoTimeAdapter$SecurityInfoViewHolder_ViewBinding implements Unbinder {
  private SecurityInfoTimeAdapter.SecurityInfoViewHolder target;

  @UiThread
  public SecurityInfoTimeAdapter$SecurityInfoViewHolder_ViewBinding(
      SecurityInfoTimeAdapter.SecurityInfoViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_base = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tv_base'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // tv_company_money is looked up as required even though bindChildItem may hide it, so the row
    // layout must always contain it.
    target.tvCompanyMoney = Utils.findRequiredViewAsType(source, R.id.tv_company_money, "field 'tvCompanyMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityInfoTimeAdapter.SecurityInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot; a repeat call hits the check above.
    this.target = null;

    target.tv_time = null;
    target.tv_base = null;
    target.tv_money = null;
    target.tvCompanyMoney = null;
  }
}
