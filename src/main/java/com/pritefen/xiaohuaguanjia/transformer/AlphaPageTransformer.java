/*
 * Fades ViewPager pages by their offset from center: the centered page is fully opaque, and alpha
 * falls linearly to the configured floor one page away and stays there beyond. It runs after the
 * chained transformer that BasePageTransformer invokes first.
 */
package com.pritefen.xiaohuaguanjia.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer extends BasePageTransformer {
	
	private static final float DEFAULT_ALPHA = 0.5f;
	private float alpha = DEFAULT_ALPHA;

	public AlphaPageTransformer(float alpha, ViewPager.PageTransformer nextTransformer) {
		this.alpha = alpha;
		this.nextTransformer = nextTransformer;
	}

	public AlphaPageTransformer(ViewPager.PageTransformer nextTransformer) {
		this(DEFAULT_ALPHA,nextTransformer);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void transformContent(View view, float position) {
		view.setScaleX(0.999f);// hack 是ViewPager更新界面
		
		if (position<-1f) {
			view.setAlpha(alpha);
		}else if(position<=1f){
			if (position<0f) {
				// E.g. alpha 0.5, position -0.4: 0.5 + 0.5 * 0.6 = 0.8.
				view.setAlpha(alpha + (1f-alpha)*(1f+position));
			}else{
				view.setAlpha(alpha + (1f-alpha)*(1f-position));
			}
		}else{
			view.setAlpha(alpha);
		}
	}
}
