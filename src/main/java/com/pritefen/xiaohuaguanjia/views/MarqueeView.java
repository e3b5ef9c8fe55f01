/*
 * Cycles a list of HTML-formatted strings vertically through two stacked TextViews. setMarqueeData
 * adds the two views and, after the first layout, puts the first item in view and the next one a
 * height below. start posts scrollRunnable after the interval; each run animates both views upward
 * one step, and its end parks the view that left the top below with the following item and reposts
 * itself while running is true. animating keeps start from posting a second cycle while an
 * animation plays.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;

import java.util.ArrayList;

public class MarqueeView extends FrameLayout {

	private int interval = 2000;      // 滚动间隔
	private int textSize = 16;
	private int textColor = 0xFF000000;
	private int gravity = Gravity.LEFT;

	private boolean animating = false; // 是否正在播放滚动动画

	private ArrayList<String> data;
	private int index = 0;

	private TextView currentView;
	private TextView nextView;

	private FloatEvaluator evaluator = new FloatEvaluator();

	private boolean running = false;


	public MarqueeView(Context context) {
		this(context, null);
	}

	public MarqueeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attributes are read by index: 0 text size in pixels, 1 color, 2 interval in ms, 3
		// gravity.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeStyle, defStyleAttr, 0);
		interval = a.getInteger(2, interval);
		textSize = a.getDimensionPixelSize(0, textSize);
		textColor = a.getColor(1, textColor);
		int gravityValue = a.getInt(3, 0);
		// Gravity values other than 0, 1 or 2 keep the default left alignment.
		switch (gravityValue) {
		case 0:
			gravity = Gravity.LEFT;
			break;
		case 1:
			gravity = Gravity.CENTER;
			break;
		case 2:
			gravity = Gravity.RIGHT;
			break;
		}
		a.recycle();
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setMarqueeData(ArrayList<String> data) {
		this.data = data;
		setupViews();
	}

	private void setupViews() {
		// Views are added only when there are not already two children, so a later setMarqueeData
		// just swaps the list; the global-layout text setup runs only on the first call.
		if (getChildCount() != 2) {
			currentView = createTextView();
			nextView = createTextView();

			addView(currentView);
			addView(nextView);

			// 为了得到有效的高度，要在绘制完后操作
			getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);

					ViewCompat.setTranslationY(nextView, nextView.getHeight());
					if (data != null && !data.isEmpty()) {
						currentView.setText(Html.fromHtml(data.get(index)));

						if (data.size() == 1) {
							nextView.setText(Html.fromHtml(data.get(index)));
						}else {
							// On the first setup index is still 0, so this shows the second item.
							nextView.setText(Html.fromHtml(data.get(index + 1)));
						}
					}
				}
			});
		}
	}

	private TextView createTextView() {
		TextView textView = new TextView(getContext());
		textView.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// textSize is already in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX; the
		// default 16 is also taken as pixels.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setSingleLine();
		textView.setTextColor(textColor);
		textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
		return textView;
	}

	public void start() {
		if (data != null && data.size() != 0 && !animating) {
			running = true;
			postDelayed(scrollRunnable, interval);
		}
	}

	public void stop() {
		// Only the pending post is removed; an animation already playing still finishes.
		removeCallbacks(scrollRunnable);
		running = false;
	}

	public void toggle() {
		if (running) stop();
		else start();
	}


	Runnable scrollRunnable = new Runnable() {
		@Override
		public void run() {
			// 取出两个view的位移量
			final float currentTranslationY = currentView.getTranslationY();
			final float nextTranslationY = nextView.getTranslationY();

			// 根据当前位移量计算view滚动后位移量
			final float currentEnd = currentTranslationY == 0 ? -getHeight() : 0;
			final float nextEnd = nextTranslationY == 0 ? -getHeight() : 0;


			ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float fraction = animation.getAnimatedFraction();
					// 根据动画的过程计算两个view的位移量
					currentView.setTranslationY(
							evaluator.evaluate(fraction, currentTranslationY, currentEnd));

					nextView.setTranslationY(
							evaluator.evaluate(fraction, nextTranslationY, nextEnd));
				}
			});
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					// 开始动画
					animating = true;
				}

				// 动画结束后更新index和位移量，并触发下次滚动
				@Override
				public void onAnimationEnd(Animator animation) {
					// 将用户之前看到的view移到下方等待
					index = (index + 1) % data.size();
					// The view that just left at the top goes back below with the item after the
					// one now shown; it is placed at twice the height and scrolls in from there.
					TextView view = currentView.getTranslationY() == -getHeight() ? currentView : nextView;
					view.setTranslationY(getHeight() * 2);
					// With three items, after the first scroll index is 1 and the parked view
					// receives item 2; the modulo wraps back to item 0 after the last one.
					view.setText(Html.fromHtml(data.get((index + 1) % data.size())));

					// 延后发动下次动画; none once stop() has been called during this one
					if (running) {
						postDelayed(scrollRunnable, interval);
					}
					// 动画结束
					animating = false;
				}
			});

			// Duration scales with the view height at 8 ms per pixel, e.g. 40px gives 320ms.
			animator.setDuration(getHeight() * 8).setInterpolator(new LinearInterpolator());
			animator.start();
		}
	};

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
