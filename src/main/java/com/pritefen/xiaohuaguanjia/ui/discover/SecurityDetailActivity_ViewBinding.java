/*
 * Butter Knife binding for SecurityDetailActivity. It fills the title field and sends back-button
 * clicks through a DebouncingOnClickListener to onClick. unbind nulls the field and removes the
 * listener, and throws on a second call.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SecurityDetailActivity_ViewBinding implements Unbinder {
  private SecurityDetailActivity target;

  private View viewBack;

  @UiThread
  public SecurityDetailActivity_ViewBinding(SecurityDetailActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityDetailActivity_ViewBinding(final SecurityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center, "field 'tvTitle'", TextView.class);
    // Back has no field, only a click handler, so the view is kept in viewBack for unbind.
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
    SecurityDetailActivity target = this.target;
    // The first unbind clears target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
