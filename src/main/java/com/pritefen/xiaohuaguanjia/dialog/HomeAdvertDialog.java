/*
 * Advertisement dialog that becomes visible only after its image has loaded. loadAdvertImage asks
 * ImageLoader to display the url in advertImage and calls show() from the completion callback. A
 * failed or cancelled load leaves the dialog hidden. The layout id, view lookup and setup are
 * supplied through the getLayoutId, initViews and initData hooks of BaseDialog. The close image
 * dismisses the dialog, and touching outside it does not.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.util.BaseDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class HomeAdvertDialog extends BaseDialog {

    /**
     * Public so callers can change the image views directly, for example their click handling.
     */
    public ImageView advertImage;
    public ImageView closeImage;

    public HomeAdvertDialog(Context context) {
        super(context);
    }

    public HomeAdvertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public HomeAdvertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_advert_dialog_view;
    }

    @Override
    protected void initViews() {
        advertImage = findViewById(R.id.img_advertisement);
        closeImage = findViewById(R.id.img_close);
    }

    public void setCloseButtonVisible(boolean visible){
        // GONE instead of INVISIBLE, so a hidden close button takes no layout space.
        if (visible){
            closeImage.setVisibility(View.VISIBLE);
        }else {
            closeImage.setVisibility(View.GONE);
        }
    }

    public void loadAdvertImage(String url){
        // No DisplayImageOptions are passed, so the loader's configured default options apply to
        // this image.
        ImageLoader.getInstance().displayImage(url ,advertImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // show() is called from the loader callback, unless the hosting screen has been
                // left by then.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // A context that is not an Activity skips the finishing check and always shows.
                show();
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    @Override
    protected void initData() {
        // Centers the dialog window, and touching outside it does not dismiss it, so the close
        // image is the only on-screen way to close it.
        applyGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses; no callback reports the close to the caller.
                dismiss();
            }
        });
    }
}
