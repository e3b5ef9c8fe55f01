/*
 * Wires SocialSecurityActivity's view fields and click handlers to its layout. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor assigns
 * twelve fields and attaches a DebouncingOnClickListener to img_updata, img_right_two, img_right
 * and back, and each listener forwards to target.onClick. unbind reverses this: it nulls the
 * fields, removes the four listeners and drops its own view references.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class SocialSecurityActivity_ViewBinding implements Unbinder {
    private SocialSecurityActivity target;

    /**
     * Views that carry listeners are kept here so that unbind can detach them even after the
     * target's fields are nulled.
     */
    private View viewImgRightTwo;
    private View viewImgUpdata;
    private View viewImgRight;
    private View viewBack;

    @UiThread
    public SocialSecurityActivity_ViewBinding(SocialSecurityActivity target) {
        // The decor view is the activity window's root, so every id in the layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialSecurityActivity_ViewBinding(final SocialSecurityActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped first, then cast to the
        // field's type.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.socialSecurityNumber = Utils.findRequiredViewAsType(source, R.id.social_security_number, "field 'socialSecurityNumber'", TextView.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.rv_security = Utils.findRequiredViewAsType(source, R.id.rv_security, "field 'rv_security'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_banner, "field 'recyclerView'", RecyclerView.class);
        target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses of the id.
        view = Utils.findRequiredView(source, R.id.img_updata, "field 'imUpdate' and method 'onClick'");
        target.imUpdate = Utils.castView(view, R.id.img_updata, "field 'imUpdate'", ImageView.class);
        viewImgUpdata = view;
        // The debouncing listener drops clicks that arrive while an earlier debounced click is
        // still pending, then forwards the view to onClick, where the switch on its id picks the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo' and method 'onClick'");
        target.imgRightTwo = Utils.castView(view, R.id.img_right_two, "field 'imgRightTwo'", ImageView.class);
        viewImgRightTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        viewImgRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // back has no field in the activity, so only its listener is bound and kept for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialSecurityActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.socialSecurityNumber = null;
        target.tvLastTime = null;
        target.tvCompany = null;
        target.rv_security = null;
        target.recyclerView = null;
        target.layoutRecommend = null;
        target.imUpdate = null;
        target.tvTitle = null;
        target.imgRightTwo = null;
        target.imgRight = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the unbound activity.
        viewImgUpdata.setOnClickListener(null);
        viewImgUpdata = null;
        viewImgRightTwo.setOnClickListener(null);
        viewImgRightTwo = null;
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
