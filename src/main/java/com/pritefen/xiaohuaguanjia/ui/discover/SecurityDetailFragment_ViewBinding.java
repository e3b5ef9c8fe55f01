/*
 * Butter Knife binding for SecurityDetailFragment. It finds eight views in the fragment's inflated
 * view and stores them in fields by id and type; with no click handlers, no listener is kept.
 * unbind nulls every one of those fields and throws if the bindings were already cleared.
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

public class SecurityDetailFragment_ViewBinding implements Unbinder {
  private SecurityDetailFragment target;

  @UiThread
  public SecurityDetailFragment_ViewBinding(SecurityDetailFragment target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rv_security_info = Utils.findRequiredViewAsType(source, R.id.rv_security_info, "field 'rv_security_info'", RecyclerView.class);
    // The layout id layout_nomal is bound to the field layoutNormal, so the two names differ.
    target.layoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_nomal, "field 'layoutNormal'", LinearLayout.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityDetailFragment target = this.target;
    // Guards against a double unbind; target is nulled just below, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, one for one, so none of them keeps
    // pointing at the destroyed views.
    target.tvAmount = null;
    target.tvStatus = null;
    target.amount = null;
    target.clHead = null;
    target.llHead = null;
    target.rv_security_info = null;
    target.layoutNormal = null;
    target.layoutNone = null;
  }
}
