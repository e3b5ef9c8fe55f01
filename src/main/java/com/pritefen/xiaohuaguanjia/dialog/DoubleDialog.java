/*
 * Two-button prompt built from the dialog_double layout at 70% of the screen width, which touching
 * outside does not close. Callers set the title, content, button texts and listeners after
 * construction. The cancel view dismisses by default, while the confirm view does nothing until
 * setConfirmListener is called.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;

/**
 * 带标题的提示框
 */

public class DoubleDialog extends AppCompatDialog {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;
    private TextView cancelView;

    public DoubleDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public DoubleDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_double);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a screen 1080 px wide gives a dialog 756 px wide; the cast truncates any
        // fraction.
        p.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        getWindow().setAttributes(p);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        // Default cancel behaviour. setCancelListener replaces this listener, so a replacement has
        // to dismiss the dialog itself if that is still wanted.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoubleDialog.this.dismiss();
            }
        });
    }

    public void setCancelText(String cancelText){
        cancelView.setText(cancelText);
    }

    public void setConfirmText(String confirmText){
        confirmView.setText(confirmText);
    }

    public void hideTitle(){
        // GONE removes the title from layout space; showTitle makes it visible again.
        titleView.setVisibility(View.GONE);
    }

    public void showTitle(String title){
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setConfirmListener(View.OnClickListener onClickListener) {
        // The confirm listener is not wrapped, so the dialog stays open unless the listener
        // dismisses it.
        confirmView.setOnClickListener(onClickListener);
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        cancelView.setOnClickListener(onClickListener);
    }

}
