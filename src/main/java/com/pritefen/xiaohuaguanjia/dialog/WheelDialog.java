/*
 * Assembles a bottom-anchored, full-width CustomDialog with a title, a caller-supplied content
 * view in rl_root, and optional confirm and cancel buttons with their own text. Builder stores the
 * settings. create inflates wheel_custom_dialog and wires each button to its DialogInterface
 * listener, after which rl_root is emptied. A tap on either button, or a cancel, therefore leaves
 * the content view without a parent and ready to be added again. A button whose text was never set
 * is hidden, and hiding the cancel button also hides view_1. setContentView must come before
 * create, since create adds the stored view.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class WheelDialog extends Dialog {
    public WheelDialog(Context context) {
        super(context);
    }

    public WheelDialog(Context context, int theme) {
        super(context, theme);
    }

    protected WheelDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        /**
         * null means the matching button is hidden in create.
         */
        private String positiveText, negativeText;

        private View footerView;
        /**
         * DialogInterface listeners, called with the dialog and BUTTON_POSITIVE or
         * BUTTON_NEGATIVE.
         */
        private OnClickListener positiveListener, negativeListener;
        private View contentView;
        private String title;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public View getContentView() {
            return contentView;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Builder setFooterView(View footerView) {
            this.footerView = footerView;
            return this;
        }

        /**
         * Looks up the string resource immediately and keeps it as plain text.
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveText = context.getText(positiveButtonText).toString();
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeText = context.getText(negativeButtonText).toString();
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // Uses the Dialog style as theme; gravity is set to bottom before the layout is added.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.wheel_custom_dialog, null);

            dialog.getWindow().setGravity(Gravity.BOTTOM);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Final so the click and cancel listeners can capture it; each created dialog gets its
            // own container.
            final RelativeLayout rootLayout = layout.findViewById(R.id.rl_root);
            // A view can have only one parent, so the content view must not still be attached
            // elsewhere when create runs.
            rootLayout.addView(contentView);

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancel only clears a non-empty container, e.g. it skips the clear when a
                    // button has already removed the content.
                    if (rootLayout.getChildCount() > 0) {
                        rootLayout.removeAllViews();
                    }
                }
            });


            // set the title
            ((TextView) layout.findViewById(R.id.wheel_dialog_title)).setText(title);
            // set the confirm button
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                // Text without a listener shows the button, but clicks on it do nothing.
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                    // Emptying rl_root happens here, but the dialog stays open
                                    // unless the listener closes it.
                                    rootLayout.removeAllViews();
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
                ((TextView) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            // Same cleanup as the confirm button, run after the listener.
                            rootLayout.removeAllViews();
                        }
                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
                // view_1 is hidden together with the cancel button.
                layout.findViewById(R.id.view_1).setVisibility(
                        View.GONE);
            }
            dialog.setContentView(layout);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Full display width: a 1080-pixel display keeps all 1080 pixels.
            p.width = (int) (display.getWidth() * 1);
            dialog.getWindow().setAttributes(p);
            return dialog;
        }
    }
}
