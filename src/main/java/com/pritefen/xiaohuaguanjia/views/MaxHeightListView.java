/*
 * A ListView whose measured height can be capped: a positive value set through setListViewHeight
 * turns the height spec into an AT_MOST limit, so the list takes its content height up to that
 * cap.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MaxHeightListView extends ListView
{
    private int maxHeight;

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public int getListViewHeight()
    {
        return this.maxHeight;
    }

    public void setListViewHeight(int maxHeight)
    {
        // Only stored; the cap applies at the next measure pass, e.g. cap 600 with 900px of rows
        // measures 600, with 400px of rows measures 400.
        this.maxHeight = maxHeight;
    }

    public MaxHeightListView(Context context)
    {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // maxHeight defaults to 0, which, like a negative value, falls back to the parent's height
        // spec; a positive value caps the height.
        super.onMeasure(widthMeasureSpec, this.maxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST)
                : heightMeasureSpec);
    }
}
