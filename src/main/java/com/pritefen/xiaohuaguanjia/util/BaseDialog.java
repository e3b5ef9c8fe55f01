/*
 * Base for dialogs whose subclasses supply a layout id and two setup steps. Every constructor sets
 * the layout from getLayoutId and then calls initViews, and the final onCreate calls initData
 * after the platform's own creation. The remaining methods size and place the window against the
 * default display.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog {

    public Context context;

    // 构造函数
    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        // These abstract calls run inside the superclass constructor, before subclass field
        // initializers, so getLayoutId and initViews must not rely on subclass fields set in
        // declarations or constructors.
        setContentView(getLayoutId());
        initViews();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // 获取布局ID
        setContentView(getLayoutId());

        // 初始化控件
        initViews();
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        // 获取布局ID
        setContentView(getLayoutId());

        // 初始化控件
        initViews();
    }

    // 抽象方法，返回布局ID
    protected abstract int getLayoutId();

    // 初始化控件，在构造函数中设置布局之后调用
    protected abstract void initViews();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化数据
        initData();
    }

    // 初始化数据，一定要在super.onCreate方法之后
    protected abstract void initData();

    public void applyGravity(int gravity){
        applyPercentSize(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,gravity);
    }

    /**
     * Width matches the parent and the percent is applied to the height.
     */
    public void applyGravityMatchWidth(int percent,int gravity){
        applyPercentSize(WindowManager.LayoutParams.MATCH_PARENT,percent,gravity);
    }

    /**
     * A negative size is a layout constant (-1 match parent, -2 wrap content); any other size is
     * a percentage of the display's width or height.
     */
    public void applyPercentSize(int widthParam,int heightParam, int gravity){
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager m = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE );
        Display d = m.getDefaultDisplay();
        // Example: a 1080-pixel-wide display and widthParam 80 give 864; integer division rounds
        // down.
        wl.width = widthParam < 0 ? widthParam : d.getWidth() * widthParam / 100;
        wl.height = heightParam < 0 ? heightParam : d.getHeight() * heightParam / 100;
        wl.gravity = gravity;
        // 设置显示位置
        window.setAttributes( wl );
    }

    public void applyWidthAndGravity(boolean filterWidth,int gravity) {
        Window window = this.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE );
        Display d = windowManager.getDefaultDisplay();
        // True gives the full display width, false 80% of it, e.g. 864 of 1080 pixels; height is
        // left unchanged.
        if (filterWidth) {
            layoutParams.width = d.getWidth();
        } else {
            layoutParams.width = (int) (d.getWidth() * 0.8);
        }
        window.setAttributes(layoutParams);
    }

}
