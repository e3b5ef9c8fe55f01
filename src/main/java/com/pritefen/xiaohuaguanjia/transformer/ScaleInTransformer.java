/*
 * Shrinks ViewPager pages by their offset from center: the centered page is at full size, and
 * scale falls linearly to the configured minimum one page away and holds beyond. The pivot slides
 * from the page's center toward the edge facing the centered page, so shrinking pages stay
 * anchored on that side.
 */
package com.pritefen.xiaohuaguanjia.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer extends BasePageTransformer{
	
	private static final float DEFAULT_SCALE = 0.85f;
	private float scale = DEFAULT_SCALE;
	
	public ScaleInTransformer() {}

	public ScaleInTransformer(float scale, ViewPager.PageTransformer nextTransformer) {
		this.scale = scale;
		this.nextTransformer = nextTransformer;
	}

	public ScaleInTransformer(float scale) {
		this(scale,NonPageTransformer.IDENTITY);
	}
	
	public ScaleInTransformer(ViewPager.PageTransformer nextTransformer) {
		this(DEFAULT_SCALE,nextTransformer);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void transformContent(View view, float position) {
		int pageWidth = view.getWidth();
		// Center pivots are set first; the branches below then override pivotX.
		view.setPivotY(view.getHeight() / 2);
		view.setPivotX(pageWidth / 2);
		
		if (position<-1f) {
			view.setScaleX(scale);
			view.setScaleY(scale);
			view.setPivotX(pageWidth);
		}else if(position<=1f){
			if (position<0f) {
				// E.g. scale 0.85, position -0.5: 0.85 + 0.15 * 0.5 = 0.925, with the pivot at
				// 0.75 of the width.
				float scaleFactor = scale+ (1 - scale) * (1+position);
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);
				view.setPivotX(pageWidth * (0.5f + 0.5f * -position));
			}else{
				float scaleFactor = scale+ (1 - scale) * (1-position);
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);
				view.setPivotX(pageWidth * (0.5f * (1 - position)));
			}
		}else{
			view.setPivotX(0.0f);
			view.setScaleX(scale);
			view.setScaleY(scale);
		}
	}

	
}
