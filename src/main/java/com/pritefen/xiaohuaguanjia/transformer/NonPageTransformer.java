/*
 * Default chain end for the transformers: the shared IDENTITY instance only sets each page's
 * scaleX to 0.999.
 */
package com.pritefen.xiaohuaguanjia.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class NonPageTransformer implements ViewPager.PageTransformer {
	
	public static final ViewPager.PageTransformer IDENTITY = new NonPageTransformer();
	
	@Override
	public void transformPage(View page, float position) {
		page.setScaleX(0.999f);
	}

}
