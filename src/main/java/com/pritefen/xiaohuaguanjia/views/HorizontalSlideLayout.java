/*
 * Horizontal scroll layout that slides a menu in beside content one screen wide, and snaps it
 * fully open or closed when the finger lifts. It expects one child ViewGroup holding the content
 * first and the menu second. onMeasure fixes the content to the screen width, and onScrollChanged
 * shifts the menu by scrollX minus its width so the menu follows the scroll. The opened flag
 * changes through the touch snap, setOpened and toggle, but only the touch snap notifies
 * toggleChangeListener.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.pritefen.xiaohuaguanjia.util.SizeUtils;

public class HorizontalSlideLayout extends HorizontalScrollView {
    private View contentView;
    private View menuView;
    private boolean layoutDone;
    //最终的左侧（菜单）的宽度 剩余的用来显示内容页面
    private int menuWidth;
    private boolean opened = false;
    private toggleChangeListener toggleListener;

    private Context context;

    public interface toggleChangeListener{
        void onToggle(boolean menuVisible);
    }

    public HorizontalSlideLayout(Context context) {
        this(context,0);
    }

    public HorizontalSlideLayout(Context context, int width){
        this(context,null);
        // The menu width set here in dp (60 when width ≤ 0) is replaced in onMeasure by the menu's
        // layout width.
        if(width<=0){
            // dp转px
            this.menuWidth = SizeUtils.dp2px(context,60);
        } else {
            this.menuWidth = SizeUtils.dp2px(context, width);
        }
    }

    public HorizontalSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // On the first layout only, the menu is placed from the starting opened flag: at its
        // natural spot if open, or shifted left by its own width if closed.
        if (!layoutDone) {
            layoutDone = true;
            menuView.setTranslationX(opened ? 0 : -menuView.getWidth());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 取出容器的子View
        ViewGroup container = (ViewGroup) this.getChildAt(0);
        contentView = container.getChildAt(0);
        contentView.getLayoutParams().width = (int) SizeUtils.getScreenWidth(context);

        menuView = container.getChildAt(1);
        menuWidth = menuView.getLayoutParams().width;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Example: a 200 px menu at scrollX 50 gets a translation of −150, and at scrollX 200 it
     * reaches 0.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 菜单随滚动平移
        menuView.setTranslationX(getScrollX() - menuView.getWidth());
    }

    public void setToggleChangeListener(toggleChangeListener listener){
        toggleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The snap is decided at the halfway point: with a 200 px menu, a release at
                // scrollX 99 closes it and one at 100 opens it. Returning true without calling
                // super keeps ACTION_UP out of HorizontalScrollView's own handling, so only this
                // snap moves the view.
                if (getScrollX() < menuView.getWidth() / 2) {
                    this.smoothScrollTo(0, 0);
                    opened = false;
                } else {
                    this.smoothScrollTo(menuView.getWidth(), 0);
                    opened = true;
                }
                if (toggleListener != null)
                    toggleListener.onToggle(opened);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setOpened(boolean opened){
        int target = opened ? menuView.getWidth() : 0;
        this.smoothScrollTo(target, 0);
        this.opened = opened;
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggle() {
        opened = !opened;
        int target = opened ? menuView.getWidth() : 0;
        this.smoothScrollTo(target, 0);
    }
}
