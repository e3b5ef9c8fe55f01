/*
 * Builds a dialog anchored to the bottom of the screen that hosts a caller-supplied view between a
 * title and up to two buttons. The Builder collects the title, the content view, and the button
 * texts with their listeners. create() then inflates wheel_custom_dialog, puts the content view
 * into its rl_root container, wires the buttons and stretches the window to the full screen width.
 * setContentView must be called before create(), because create() adds that view to the layout.
 * Cancelling, or clicking a wired button, removes the content view from rl_root again. A View can
 * have only one parent, so this lets the same view go into a later dialog.
 */
package com.pritefen.xiaohuaguanjia.views;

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

/**
 * The constructors only pass through to Dialog. Builder.create() returns a CustomDialog, not an
 * instance of this class.
 */
public class WheelDialog extends Dialog {
    public WheelDialog(Context context) {
        super(context);
    }

    public WheelDialog(Context context, int theme) {
        super(context, theme);
    }

    protected WheelDialog(Context context, boolean cancelable,
                          OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Setters store values only. Nothing is inflated until create() is called, so setters called
     * after create() have no effect on a dialog that was already built.
     */
    public static class Builder {
        private Context context;
        private String title;
        private View customView;

        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * The view that create() adds into rl_root. It has to be set before create() runs.
         */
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

        /**
         * Set the Dialog title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Set a custom view for the Dialog.
         *
         * @param v
         * @return
         */
        public WheelDialog.Builder setCustomView(View v) {
            customView = v;

            return this;
        }

        /**
         * Resolves the string resource at call time with the Builder's context. Later
         * configuration changes do not update the stored text.
         */
        public WheelDialog.Builder setPositiveButton(int positiveButtonText,
                                                     DialogInterface.OnClickListener listener) {
            // getText returns a CharSequence, styled text included, so it is turned into a String.
            this.positiveText = context.getText(positiveButtonText).toString();
            this.positiveListener = listener;
            return this;
        }

        public WheelDialog.Builder setPositiveButton(String positiveButtonText,
                                                     DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public WheelDialog.Builder setNegativeButton(int negativeButtonText,
                                                     DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(negativeButtonText).toString();
            this.negativeListener = listener;
            return this;
        }

        public WheelDialog.Builder setNegativeButton(String negativeButtonText,
                                                     DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            // The layout is inflated with a null parent, so its size comes from the MATCH_PARENT
            // by WRAP_CONTENT params given when it is added to the dialog.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.wheel_custom_dialog, null);
            // Gravity BOTTOM, together with the full-width attributes set at the end, makes the
            // dialog a sheet along the bottom edge.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            final RelativeLayout rootLayout = layout.findViewById(R.id.rl_root);
            rootLayout.addView(contentView);
            // Cancelling (back key or touching outside) empties rl_root. The content view is then
            // released from this dialog and can be attached elsewhere.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (rootLayout.getChildCount() > 0) {
                        rootLayout.removeAllViews();
                    }
                }
            });
            ((TextView) layout.findViewById(R.id.wheel_dialog_title)).setText(title);

            // A null text hides the button. If the text is set but the listener is null, the
            // button is shown with no click handler from this code. The handler does not dismiss
            // the dialog, so the listener gets the dialog and must dismiss it itself.
            if (positiveText != null) {
                ((TextView) (layout.findViewById(R.id.positiveButton))).setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    rootLayout.removeAllViews();
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                ((TextView) (layout.findViewById(R.id.negativeButton))).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    rootLayout.removeAllViews();
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                // Only the negative branch also hides view_1. When just the positive button is
                // missing, view_1 stays visible.
                layout.findViewById(R.id.view_1).setVisibility(View.GONE);
            }

            // Makes the inflated layout the dialog's whole content, after the earlier
            // addContentView call.
            dialog.setContentView(layout);
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);

            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值

            // The width is in pixels and is taken from the default display. It ignores any margins
            // that the R.style.Dialog theme may define.
            p.width = (int) (display.getWidth() * 1); //宽度为屏幕宽度
            dialog.getWindow().setAttributes(p);
            return dialog;
        }
    }
}
