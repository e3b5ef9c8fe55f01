/*
 * Connects UsersFeedbackActivity's annotated fields and its onClick handler to views in the
 * inflated layout. The two-argument constructor looks up each view by id. The add-image and submit
 * views get debounced listeners that both call target.onClick, which tells them apart by view id.
 * unbind clears every field and both listeners, and throws if it is called twice.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

public class UsersFeedbackActivity_ViewBinding implements Unbinder {
    private UsersFeedbackActivity target;

    /**
     * Kept with addImageView so that unbind can detach the listener of each clickable view.
     */
    private View submitView;
    private View addImageView;

    @UiThread
    public UsersFeedbackActivity_ViewBinding(UsersFeedbackActivity target) {
        // With no source view given, ids are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsersFeedbackActivity_ViewBinding(final UsersFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_feedback, "field 'toolbar'", Toolbar.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", EditText.class);
        // The view is looked up once and used both as the addImage field and as a click target.
        // castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.addImage, "field 'addImage' and method 'onClick'");
        target.addImage = Utils.castView(view, R.id.addImage, "field 'addImage'", ImageView.class);
        addImageView = view;
        // Debouncing drops rapid repeat taps, so a double tap opens one chooser or sends one
        // submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.etQQNumber = Utils.findRequiredViewAsType(source, R.id.etQQNumber, "field 'etQQNumber'", EditText.class);
        target.rlBgFeedback = Utils.findRequiredViewAsType(source, R.id.rlBgFeedback, "field 'rlBgFeedback'", RelativeLayout.class);
        // The submit button sends its clicks to the same onClick method, which switches on
        // R.id.btnSubmit.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAddImage = Utils.findRequiredViewAsType(source, R.id.ll_addImage, "field 'llAddImage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersFeedbackActivity target = this.target;
        // A null target means the bindings were already cleared; calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etFeedback = null;
        target.addImage = null;
        target.tvNumber = null;
        target.etQQNumber = null;
        target.rlBgFeedback = null;
        target.btnSubmit = null;
        target.llAddImage = null;

        // Detaching the listeners drops their references to the activity before the view
        // references are cleared.
        addImageView.setOnClickListener(null);
        addImageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
