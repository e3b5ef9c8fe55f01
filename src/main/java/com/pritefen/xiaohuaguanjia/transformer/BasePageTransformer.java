/*
 * Base for chained ViewPager transformers: transformPage first runs nextTransformer, which
 * defaults to the identity, then the subclass's transformContent, so the subclass's settings win
 * where both set the same property.
 */
package com.pritefen.xiaohuaguanjia.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
	public static final float DEFAULT_FACTOR = 0.5F;
	protected ViewPager.PageTransformer nextTransformer = NonPageTransformer.IDENTITY;
	protected abstract void transformContent(View page, float position);

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void transformPage(View view, float position) {
		if (nextTransformer!=null) {
			nextTransformer.transformPage(view, position);
		}
		transformContent(view, position);
	}
}
