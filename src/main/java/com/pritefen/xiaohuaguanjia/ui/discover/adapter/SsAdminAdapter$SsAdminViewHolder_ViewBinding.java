/*
 * Copies the seven views of an inflated account card into an SsAdminViewHolder: name, avatar, time
 * icon, account number, last payment date, company and card container. unbind nulls each of them.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SsAdminAdapter$SsAdminViewHolder_ViewBinding implements Unbinder {
  private SsAdminAdapter.SsAdminViewHolder target;

  @UiThread
  public SsAdminAdapter$SsAdminViewHolder_ViewBinding(SsAdminAdapter.SsAdminViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row must hold each id with the listed view type. Otherwise
    // binding throws an error that carries the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.socialSecurityNumber = Utils.findRequiredViewAsType(source, R.id.social_security_number, "field 'socialSecurityNumber'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // Must be a ConstraintLayout, since SsAdminAdapter sets its background per position.
    target.clUser = Utils.findRequiredViewAsType(source, R.id.cl_user, "field 'clUser'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SsAdminAdapter.SsAdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException instead of a silent
    // repeat.
    this.target = null;

    target.tvName = null;
    target.imgHead = null;
    target.imgTime = null;
    target.socialSecurityNumber = null;
    target.tvLastTime = null;
    target.tvCompany = null;
    target.clUser = null;
  }
}
