/*
 * Assembles a bottom-anchored, full-width CustomDialog around a caller-supplied content view, an
 * HTML message and optional confirm and cancel buttons. Builder collects the settings. create
 * inflates view_custom_dialog, puts the content view into the rl_root container and wires the
 * buttons to the stored DialogInterface listeners. Cancelling the dialog or tapping the cancel
 * button removes the content view from rl_root, so the same view can be added to a new parent on a
 * later create. setContentView and setMessage belong before create, and clearContent belongs after
 * it, since rootLayout is only assigned there.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.util.CustomDialog;

/**
 * 自定义dialog
 */

public class ViewSingleDialog extends Dialog {

    public ViewSingleDialog(Context context) {
        super(context);
    }

    public ViewSingleDialog(Context context, int theme) {
        super(context, theme);
    }

    protected ViewSingleDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveText;
        /**
         * -1 means unset; create then keeps the layout's own background and text color.
         */
        private int positiveBackgroundRes = -1;
        private int positiveTextColor = -1;
        /**
         * DialogInterface listeners, called with the dialog and BUTTON_POSITIVE or
         * BUTTON_NEGATIVE.
         */
        private OnClickListener positiveListener, negativeListener;
        /**
         * Assigned by create, so it refers to the container of the most recently created dialog.
         */
        private RelativeLayout rootLayout;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public View getContentView() {
            return contentView;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            // getText returns a CharSequence, styled text included, so it is turned into a String.
            this.positiveText = context.getText(positiveButtonText).toString();
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * textColorRes is a color resource id resolved in create; backgroundColorRes is applied
         * with setBackgroundResource, so it can be any drawable or color resource.
         */
        public Builder setPositiveButton(String positiveButtonText, int textColorRes, int backgroundColorRes, OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            this.positiveTextColor = textColorRes;
            this.positiveBackgroundRes = backgroundColorRes;
            return this;
        }

        /**
         * Only the listener can be set; the cancel button keeps the layout's own text.
         */
        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }


        /**
         * 清除content
         */
        public void clearContent() {
            rootLayout.removeAllViews();
        }


        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            final CustomDialog dialog = new CustomDialog(context, R.style.View_Dialog);
            View layout = inflater.inflate(R.layout.view_custom_dialog, null);

            // Anchors the window at the bottom of the screen; the theme comes from View_Dialog.
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            rootLayout = layout.findViewById(R.id.rl_root);
            // A view can have only one parent, which is why the content is removed from rl_root on
            // cancel and on the cancel button.
            rootLayout.addView(contentView);

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (rootLayout.getChildCount() > 0) {
                        rootLayout.removeAllViews();
                    }
                }
            });


            // set the message
            ((TextView) layout.findViewById(R.id.instructions)).setText(Html.fromHtml(message));
            // set the confirm button
            TextView positiveButton = layout.findViewById(R.id.positiveButton);
            // With no text, the confirm button is hidden altogether.
            if (positiveText != null) {
                if (-1 != positiveBackgroundRes) {
                    positiveButton.setBackgroundResource(positiveBackgroundRes);
                }

                if (-1 != positiveTextColor) {
                    positiveButton.setTextColor(context.getResources().getColor(positiveTextColor));
                }
                positiveButton.setText(positiveText);
                // The click only calls the listener, so closing the dialog is left to it; without
                // a listener the button shows but does nothing.
                if (positiveListener != null) {
                    positiveButton
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }

            // set the cancel button
            if (negativeListener != null) {
                layout.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        // Empties rl_root after the listener runs, freeing the content view for
                        // reuse.
                        rootLayout.removeAllViews();
                    }
                });
            } else {
                // With no listener, the cancel button and view_1 are both hidden.
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                layout.findViewById(R.id.view_1).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
             // Full display width: the factor of 1 keeps e.g. 1080 pixels as 1080.
             p.width = (int) (display.getWidth() * 1);
            dialog.getWindow().setAttributes(p);
            return dialog;
        }
    }
}
