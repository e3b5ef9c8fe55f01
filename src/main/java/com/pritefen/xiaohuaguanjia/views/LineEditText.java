/*
 * An EditText that, after its normal drawing, draws a hairline across its full width two pixels
 * above the bottom edge, in one color while focused and another otherwise.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 自定义编辑框 底部划线
 */
public class LineEditText extends EditText {
	private Paint paint = new Paint();

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The color set below is always replaced in onDraw before the line is drawn, so only the
		// stroke style matters here.
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLUE);
	}

	// 重写绘制方法，只是多加了一个绘制线的动作
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isFocused()) {
			paint.setColor(Color.parseColor("#3C82D2"));
		}else {
			paint.setColor(Color.parseColor("#BEBEBE"));
		}
		canvas.drawLine(0, getHeight() - 2, getWidth() - 1, getHeight() - 2,
				paint);
	}

}
