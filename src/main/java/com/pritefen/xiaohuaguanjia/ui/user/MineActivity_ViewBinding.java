/*
 * Connects MineActivity's layout views to its fields. It gives the settings icon, portrait, help
 * row and contact row a click listener that calls onViewClicked with the clicked view. The
 * constructor resolves every id under the source view and fails on any missing or wrongly typed
 * view. The four clickable views are also held here so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    private View imSettingView;
    private View imPortraitView;
    private View layoutHelpView;
    private View layoutContactView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        target.imBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'imBg'", ImageView.class);
        // Looked up once as a View so the same instance is cast into imSetting and also gets the
        // listener; the description names both the field and the method for the error message when
        // the id is absent.
        View view = Utils.findRequiredView(source, R.id.im_setting, "field 'imSetting' and method 'onViewClicked'");
        target.imSetting = Utils.castView(view, R.id.im_setting, "field 'imSetting'", ImageView.class);
        imSettingView = view;
        // The debouncing listener forwards to onViewClicked, where the view's id selects the
        // action; all four clickable views share that one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_portrait, "field 'imPortrait' and method 'onViewClicked'");
        target.imPortrait = Utils.castView(view, R.id.im_portrait, "field 'imPortrait'", ImageView.class);
        imPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_help, "field 'layoutHelp' and method 'onViewClicked'");
        target.layoutHelp = Utils.castView(view, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
        layoutHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_contact, "field 'layoutContact' and method 'onViewClicked'");
        target.layoutContact = Utils.castView(view, R.id.layout_contact, "field 'layoutContact'", LinearLayout.class);
        layoutContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call finds target null and throws. Each kept view is set by the constructor, so
     * each is non-null here and its listener can be cleared before the reference is dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imBg = null;
        target.imSetting = null;
        target.imPortrait = null;
        target.tvAccount = null;
        target.layoutHelp = null;
        target.layoutContact = null;

        imSettingView.setOnClickListener(null);
        imSettingView = null;
        imPortraitView.setOnClickListener(null);
        imPortraitView = null;
        layoutHelpView.setOnClickListener(null);
        layoutHelpView = null;
        layoutContactView.setOnClickListener(null);
        layoutContactView = null;
    }
}
