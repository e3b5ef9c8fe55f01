/*
 * Copies the year label and arrow icon out of an inflated group header row into a
 * SecurityInfoTimeViewHolder, and clears both on unbind.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SecurityInfoTimeAdapter$SecurityInfoTimeViewHolder_ViewBinding implements Unbinder {
  private SecurityInfoTimeAdapter.SecurityInfoTimeViewHolder target;

  @UiThread
  public SecurityInfoTimeAdapter$SecurityInfoTimeViewHolder_ViewBinding(
      SecurityInfoTimeAdapter.SecurityInfoTimeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.tv_time_year = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tv_time_year'", TextView.class);
    target.imgTimeYear = Utils.findRequiredViewAsType(source, R.id.img_time_year, "field 'imgTimeYear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityInfoTimeAdapter.SecurityInfoTimeViewHolder target = this.target;
    // The target is dropped first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_year = null;
    target.imgTimeYear = null;
  }
}
