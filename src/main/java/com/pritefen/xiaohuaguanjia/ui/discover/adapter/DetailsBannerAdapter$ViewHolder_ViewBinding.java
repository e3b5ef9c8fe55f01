/*
 * Copies the image view out of an inflated banner row into a DetailsBannerAdapter.ViewHolder and
 * later clears it. unbind works only once, because it drops the target before nulling the field.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class DetailsBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsBannerAdapter.ViewHolder target;

  @UiThread
  public DetailsBannerAdapter$ViewHolder_ViewBinding(DetailsBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the row has no ImageView with
    // this id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
