/*
 * Message dialog assembled by a Builder: it collects a title, a message or custom content view,
 * button labels, listeners and a positive text color, and create() inflates the layout, fills what
 * was set and hides what was not. Buttons only forward clicks to their listener with the dialog
 * and a BUTTON_POSITIVE or BUTTON_NEGATIVE code, so dismissing is the listener's job. The window
 * is sized to 90% of the display width.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder{

        private String message;
        private String title;
        private String positiveText, negativeText;
        private OnClickListener positiveListener,negativeListener;
        private Context context;
        private View contentView;
        /**
         * -1 keeps the layout's own color; any other value is read as a color resource id.
         */
        private int positiveColor = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String text) {
            this.message = text;
            return this;
        }

        public Builder setPositiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        /**
         * Resource overloads resolve the text through the context at the moment of the call.
         */
        public Builder setMessage(int resId) {
            this.message = context.getText(resId).toString();
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = context.getText(resId).toString();
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Used only when no message is set; a message takes precedence over a content view.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * A null listener shows the button with no click action; passing a null label through the
         * String overload hides the button.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            this.positiveText = (String) context
                    .getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeText = (String) context
                    .getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Built with the R.style.Dialog theme; the layout is inflated without a parent and
            // attached to the dialog next.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.custom_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The title is shown only when non-empty; a null or empty title hides the view.
            layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(title))
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            else{
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            // set the confirm button
            if (positiveText!= null) {
                ((TextView) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // A color from setPositiveColor takes effect only when a positive label is also
                // set.
                if (positiveColor != -1)
                    ((TextView) layout.findViewById(R.id.positiveButton)).setTextColor(context.getResources().getColor(positiveColor));
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                // With no cancel button, view_1 is hidden along with it.
                layout.findViewById(R.id.view_1).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A body given neither a message nor a content view keeps what the inflated layout
            // holds.
            dialog.setContentView(layout);
            Display d = ((WindowManager) context.getSystemService( Context.WINDOW_SERVICE )).getDefaultDisplay();

            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            // 90% of the display width, e.g. 972 of 1080 pixels; the height is left unchanged.
            wl.width = (int) (d.getWidth() * 0.9);
            dialog.getWindow().setAttributes(wl);
            return dialog;
        }
    }

}
