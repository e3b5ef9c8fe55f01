/*
 * Builds a bottom-anchored dialog with camera, media library and cancel choices, sized to 95% of
 * the screen width. Its constructors are private, so callers go through Builder, which creates the
 * dialog at once. Builder uses the one-argument constructor, which chains to the three-argument
 * one with cancelable true; that constructor inflates the layout and sets up the window.
 * setContentClickListener gives all three choices one shared listener that dispatches on view id
 * and then asks the caller whether to dismiss.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;

public class PhotoChooseDialog extends Dialog {

    private View contentView;

    private TextView cameraView;
    private TextView mediaLibraryView;
    private TextView cancelView;


    private PhotoChooseDialog(@NonNull Context context) {
        this(context, true, null);
    }

    private PhotoChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private PhotoChooseDialog(@NonNull Context context, boolean cancelable,
                              @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and set as the whole content, so the three choice views are
        // looked up inside it.
        contentView = LayoutInflater.from(context).inflate(R.layout.photo_choose_dialog, null);
        setContentView(contentView);
        cameraView = contentView.findViewById(R.id.camera);
        mediaLibraryView = contentView.findViewById(R.id.media_library);
        cancelView = contentView.findViewById(R.id.cancel);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (window != null) {
            window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.text_background));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog);
        }
        // 95% of the screen width, truncated: a 1080-pixel-wide screen gives 1026.
        layoutParams.width = (int) (dm.widthPixels * 0.95);
        window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.text_background));
        window.setAttributes(layoutParams);
    }


    /**
     * Private, so only the nested Builder can attach listeners to the choice views.
     */
    private TextView getCameraView() {
        return cameraView;
    }

    private TextView getMediaLibraryView() {
        return mediaLibraryView;
    }

    private TextView getCancelView() {
        return cancelView;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        /**
         * Created in the constructor, so setCancelable and setContentClickListener work in any
         * order, and build returns this same instance on every call.
         */
        private PhotoChooseDialog dialog = null;
        private Context context;

        public Builder(@NonNull Activity context) {
            this.context = context;
            dialog = new PhotoChooseDialog(context);
        }

        public Builder setCancelable(boolean isCancelable) {
            dialog.setCancelable(isCancelable);
            return this;
        }

        //设置中间内容点击事件
        public Builder setContentClickListener(final contentClick listener) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {

                        // Cancel dismisses at once and never reaches the caller's choice
                        // callbacks.
                        case R.id.cancel:
                            dialog.dismiss();
                            break;
                        case R.id.camera:
                            listener.onCameraClick();
                            break;
                        case R.id.media_library:
                            listener.onMediaLibraryClick();
                            break;
                    }
                    // Asked after every click, cancel included; returning true closes the dialog
                    // after a camera or library choice.
                    if (listener.shouldDismiss()) {
                        dialog.dismiss();
                    }
                }
            };
            dialog.getCameraView().setOnClickListener(onClickListener);
            dialog.getCancelView().setOnClickListener(onClickListener);
            dialog.getMediaLibraryView().setOnClickListener(onClickListener);
            return this;
        }

        /**
         * Returns the dialog without showing it; the caller still has to call show.
         */
        public PhotoChooseDialog build() {
            return dialog;
        }
    }

    /**
     * Callbacks for the two choices, plus shouldDismiss, which decides whether the dialog closes
     * after each click.
     */
    public interface contentClick {
        void onCameraClick();

        void onMediaLibraryClick();

        boolean shouldDismiss();
    }
}
