/*
 * Connects SocialSecurityAdminActivity's annotated fields and its back click handler to views in
 * the inflated layout. The two-argument constructor looks up the title and list views by id and
 * puts a debounced listener on the back view that calls onViewClicked. unbind reverses this: it
 * clears the activity's fields and the listener, and throws if it is called a second time.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SocialSecurityAdminActivity_ViewBinding implements Unbinder {
    private SocialSecurityAdminActivity target;

    /**
     * Held so that unbind can remove the click listener from this exact view.
     */
    private View backView;

    @UiThread
    public SocialSecurityAdminActivity_ViewBinding(SocialSecurityAdminActivity target) {
        // With no source view given, ids are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialSecurityAdminActivity_ViewBinding(final SocialSecurityAdminActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center, "field 'tvTitle'", TextView.class);
        target.rvSsAdmin = Utils.findRequiredViewAsType(source, R.id.rv_ss_admin, "field 'rvSsAdmin'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so quick double presses do not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialSecurityAdminActivity target = this.target;
        // A null target means unbind already ran; clearing the bindings a second time is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvSsAdmin = null;

        // Removing the listener drops its reference to the activity before the view reference is
        // cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
