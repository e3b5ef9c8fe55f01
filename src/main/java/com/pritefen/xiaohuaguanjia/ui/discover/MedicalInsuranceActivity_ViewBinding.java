/*
 * Butter Knife binding for MedicalInsuranceActivity. It fills the indicator, pager and title
 * fields by id and type, and connects the back view to onClick through a
 * DebouncingOnClickListener. unbind nulls the three fields and removes the listener, and throws if
 * the bindings were already cleared.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MedicalInsuranceActivity_ViewBinding implements Unbinder {
  private MedicalInsuranceActivity target;

  private View viewBack;

  @UiThread
  public MedicalInsuranceActivity_ViewBinding(MedicalInsuranceActivity target) {
    // The decor view of the activity's window is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalInsuranceActivity_ViewBinding(final MedicalInsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_tab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vp_tab'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center, "field 'tvTitle'", TextView.class);
    // The back view has no field in the activity; it is found only to carry the click listener,
    // and viewBack is kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalInsuranceActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.vp_tab = null;
    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
