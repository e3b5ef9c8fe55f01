/*
 * Rewrites a TextView's text with explicit newlines so every line fits the width between the
 * paddings, breaking at any character rather than at words. The rewrite runs in onMeasure only
 * when both specs are EXACTLY, the view already has a nonzero size and autoSplitEnabled is on.
 * splitText measures with the view's own Paint, and its result replaces the text before measuring.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends TextView {

	public AutoSplitTextView(Context context) {
		super(context);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private boolean autoSplitEnabled = true;

	public void setAutoSplitEnabled(boolean enabled) {
		this.autoSplitEnabled = enabled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
				&& MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
				&& getWidth() > 0
				&& getHeight() > 0
				&& autoSplitEnabled) {
			String afterSplitText = splitText(this);
			if (!TextUtils.isEmpty(afterSplitText)) {
				setText(afterSplitText);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private String splitText(TextView tv) {
		String rawVtext = tv.getText().toString();
		Paint tvPaint = tv.getPaint();
		float tvWidth = tv.getWidth() - tv.getPaddingLeft()
				- tv.getPaddingRight();

		// 将原始文本按行拆分
		String[] rawTextLines = rawVtext.replaceAll("\r", "").split("\n");
		StringBuilder sb = new StringBuilder();
		float lineWidth = 0;

		for (String rawTextLine : rawTextLines) {
			if (tvPaint.measureText(rawTextLine) <= tvWidth) {
				// 如果整行宽度在控件可用宽度之内，就不处理了
				sb.append(rawTextLine);
			} else {
				// 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
				lineWidth = 0;
				// Each character is measured in turn. When one would overflow, a newline goes in
				// and --cnt makes the loop re-read that character on the new line. With 100 px
				// available and 30 px characters, three characters fit per line.
				for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
					char ch = rawTextLine.charAt(cnt);
					float charWidth = tvPaint.measureText(String.valueOf(ch));
					lineWidth += charWidth;
					// A character wider than the whole line stands on a line of its own.
					if (lineWidth <= tvWidth || lineWidth == charWidth) {
						sb.append(ch);
					} else {
						sb.append("\n");
						lineWidth = 0;
						--cnt;
					}
				}
			}

			sb.append("\n");
		}

		// 把结尾多余的\n去掉
		if (!rawVtext.endsWith("\n")) {
			// Every source line received a trailing newline; the last one is dropped unless the
			// original text ended with one. Empty text becomes "", which onMeasure ignores.
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

}
