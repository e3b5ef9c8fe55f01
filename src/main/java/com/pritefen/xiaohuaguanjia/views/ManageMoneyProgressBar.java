/*
 * A 0–100 progress bar drawn by hand: a white rounded background, a translucent fill clipped to
 * that rounded shape, a 1dp outline and a centered percentage label. setProgress builds the label
 * and measures its bounds, onLayout sizes the rounded rectangle, and onDraw combines them, so the
 * label appears only after setProgress has run at least once.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.util.SizeUtils;

public class ManageMoneyProgressBar extends ProgressBar {

	private float viewWidth;
	private float viewHeight;
	private Paint paint;
	private Xfermode xfermode;
	private int textSize = 12;
	private String text;
	private Rect textBounds;
	private Paint textPaint;
	private int padding = 5;
	private RectF roundRect;

	private Context context;

	public ManageMoneyProgressBar(Context context) {
		this(context, null);
	}

	public ManageMoneyProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ManageMoneyProgressBar(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setMax(100);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		text = "已抢" + progress + "%";
		textBounds = new Rect();
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(SizeConvertUtil.sp2px(getContext(), textSize));
		textPaint.setColor(Color.parseColor("#4babfa"));
		// The bounds are measured once per progress change and reused on every draw to place the
		// label.
		textPaint.getTextBounds(text, 0, text.length(), textBounds);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		roundRect = new RectF(padding, 0, viewWidth - padding, viewHeight);

	}

	@SuppressLint("NewApi")
	@Override
	protected void onDraw(Canvas canvas) {

		// The offscreen layer lets SRC_IN keep the progress fill only where the rounded background
		// already has pixels, which trims the fill's square corners.
		int count = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

		// 1.画背景
		paint.setColor(context.getResources().getColor(R.color.white));
		canvas.drawRoundRect(roundRect, 25, 25, paint);

		// 2.画进度
		paint.setColor(Color.parseColor("#554babfa"));
		paint.setXfermode(xfermode);

		// Width is the progress fraction of the full view width, e.g. progress 40 in a 300px view
		// gives 120px; the max is fixed at 100 in the constructor to match this divisor.
		canvas.drawRect(0, 0, getProgress() * 1.0f / 100.0f * viewWidth,
				viewHeight, paint);

		// 3.画描边框
		paint.setXfermode(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(SizeUtils.dp2px(context, 1));
		canvas.drawRoundRect(roundRect, 25, 25, paint);

		// 4.画文字
		paint.setStyle(Paint.Style.FILL);
		if (!TextUtils.isEmpty(text) && textBounds != null) {
			
			float textX = (roundRect.width() / 2 - textBounds.width() / 2 + SizeUtils
					.dp2px(context, 1)) + padding;
			// Vertical center minus half the text height and 1dp; adding the full text height at
			// drawText puts the baseline half a text height below center, e.g. a 30px view with
			// 12px text gives 21px minus 1dp.
			float textY = roundRect.height()
					/ 2
					- textBounds.height()
					/ 2
					- SizeUtils.dp2px(context, 1);
			canvas.drawText(text, textX, textY + textBounds.height(), textPaint);
		}

		canvas.restoreToCount(count);
	}

}
