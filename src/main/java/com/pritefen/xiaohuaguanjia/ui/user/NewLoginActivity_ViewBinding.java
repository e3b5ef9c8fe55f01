/*
 * Fills NewLoginActivity's @BindView fields with the views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each of the 17 fields is looked up with findRequiredViewAsType, which requires the view to
 * exist and to have the given type. unbind nulls every field and drops the activity reference, so
 * it can run only once.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private NewLoginActivity activity;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity activity) {
    // Searching the decor view means that every id must be present in the activity's inflated
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity activity, View source) {
    this.activity = activity;

    // The quoted field description is used in Butter Knife's error message if the id is missing or
    // the view has another type.
    activity.imIcon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'imIcon'", ImageView.class);
    activity.etPhoneNumberType1 = Utils.findRequiredViewAsType(source, R.id.et_phone_number_type1, "field 'etPhoneNumberType1'", EditText.class);
    activity.tvContinueType1 = Utils.findRequiredViewAsType(source, R.id.tv_continue_type1, "field 'tvContinueType1'", TextView.class);
    activity.groupType1 = Utils.findRequiredViewAsType(source, R.id.group_type1, "field 'groupType1'", ConstraintLayout.class);
    activity.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    activity.etPasswordType2 = Utils.findRequiredViewAsType(source, R.id.et_password_type2, "field 'etPasswordType2'", EditText.class);
    activity.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    activity.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    activity.groupType2 = Utils.findRequiredViewAsType(source, R.id.group_type2, "field 'groupType2'", ConstraintLayout.class);
    activity.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    activity.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    activity.etIdentifyCodeType3 = Utils.findRequiredViewAsType(source, R.id.et_identify_code_type3, "field 'etIdentifyCodeType3'", EditText.class);
    activity.tvSendIdentifyCodeType3 = Utils.findRequiredViewAsType(source, R.id.tv_send_identify_code_type3, "field 'tvSendIdentifyCodeType3'", TextView.class);
    activity.layoutType3 = Utils.findRequiredViewAsType(source, R.id.layout_type3, "field 'layoutType3'", LinearLayout.class);
    activity.etPasswordType3 = Utils.findRequiredViewAsType(source, R.id.et_password_type3, "field 'etPasswordType3'", EditText.class);
    activity.tvContinueType3 = Utils.findRequiredViewAsType(source, R.id.tv_continue_type3, "field 'tvContinueType3'", TextView.class);
    activity.groupType3 = Utils.findRequiredViewAsType(source, R.id.group_type3, "field 'groupType3'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = activity;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer points at
    // the activity even though the target local still does.
    activity = null;

    target.imIcon = null;
    target.etPhoneNumberType1 = null;
    target.tvContinueType1 = null;
    target.groupType1 = null;
    target.toolbar1 = null;
    target.etPasswordType2 = null;
    target.tvForgetPassword = null;
    target.tvLogin = null;
    target.groupType2 = null;
    target.toolbar2 = null;
    target.tvAttention = null;
    target.etIdentifyCodeType3 = null;
    target.tvSendIdentifyCodeType3 = null;
    target.layoutType3 = null;
    target.etPasswordType3 = null;
    target.tvContinueType3 = null;
    target.groupType3 = null;
  }
}
