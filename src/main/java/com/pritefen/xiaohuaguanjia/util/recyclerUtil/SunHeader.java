/*
 * A refresh header that is a LinearLayout holding one ImageView, into which Glide loads the
 * zhongjian drawable as an animated GIF. Every constructor chains to the three-argument one, so
 * the image is created and added however the view is built. getView returns the layout itself and
 * getSpinnerStyle returns Translate. The drag and state callbacks have empty bodies, so nothing
 * here reacts to pull distance or state changes.
 */
package com.pritefen.xiaohuaguanjia.util.recyclerUtil;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新的gif
 */
public class SunHeader extends LinearLayout implements RefreshHeader {

    /**
     * Created once in the constructor and never replaced.
     */
    private ImageView gifImage;

    public SunHeader(Context context) {
        this(context, null);
    }

    public SunHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gifImage = new ImageView(context);
        // Integer.valueOf boxes the resource id for Glide's load, asGif makes Glide decode it as
        // an animation, and the image arrives asynchronously after construction.
        Glide.with(context).load(Integer.valueOf(R.drawable.zhongjian)).asGif().into(gifImage);
        setGravity(Gravity.BOTTOM);
        addView(gifImage);
    }

    @NonNull
    @Override
    public View getView() {
        // The header and its view are the same object, so the gravity set in the constructor
        // applies to the view the layout receives.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void a(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void a(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void b(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void a(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int a(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns a fixed 300 for both values of success.
        return 300;
    }

    @Override
    public void a(float percent, int offset, int height) {

    }

    @Override
    public boolean a() {
        // Always false; no field or callback here can change it.
        return false;
    }

    @Override
    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
