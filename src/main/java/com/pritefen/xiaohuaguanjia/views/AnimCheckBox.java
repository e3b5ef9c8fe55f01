/*
 * Draws a round check box as a ring, a filled inner circle and a two-stroke check mark, and
 * animates between the checked and unchecked states on click. onLayout derives the circle
 * rectangles and the check-mark geometry from the view width. The toggle animators write
 * checkLength, sweepAngle and innerAlpha on each frame and then invalidate, so onDraw only reads
 * that state. Clicks, setChecked and the listener callback all pass through
 * setCheckedWithAnimation, the one method that changes the checked flag.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pritefen.xiaohuaguanjia.R;

public class AnimCheckBox extends View {
  private final String logTag = "AnimCheckBox";
  /**
   * One Paint is shared by every drawing step, so each apply*Paint method resets style, width,
   * color and alpha before its draw call; no step inherits the previous step's settings.
   */
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private RectF outerRect = new RectF(); // 外圆
  private RectF innerRect = new RectF(); // 内圆
  private Path checkPath = new Path();   // 对勾

  // Sin值
  private final double sin27 = Math.sin(Math.toRadians(27));
  private final double sin63 = Math.sin(Math.toRadians(63));

  /**
   * Starts true, so a new view is drawn checked: innerAlpha is 255, sweepAngle is 0, and onLayout
   * gives checkLength its full length.
   */
  private boolean checked = true;

  private int innerAlpha = 255;    // Inner circle alpha
  private int strokeWidth = 2;           // Stroke width
  private final int animDuration = 500;    // Toggle animation duration
  private float sweepAngle;        // Outer background arc angle
  private int circleColor = Color.BLUE;       // Color
  private int innerColor = Color.WHITE;         // Inner circle color
  private OnCheckedChangeListener listener;  // Checked changed listener
  private final int defaultSize = 40;   // default size of this view

  private float checkLength; // Check mark length
  private int radius;    // Circle radius
  private float markOffset;   // Vertical offset of the check mark
  private float lineStart;   // Line start point
  private float topOffset;   // Offset from top
  private float pointOne;   // First segment end
  private float pointTwo;   // Second segment offset
  private float lineLength;   // Line length
  private int viewWidth;    // Width
  private ValueAnimator toggleAnimator;   // The running toggle animation

  public AnimCheckBox(Context context) {
    this(context, null);
  }

  public AnimCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AnimCheckBox);
      // Styleable entries are read by index: 0 is the stroke width, 1 the ring color and 2 the
      // inner color. The stroke width falls back to 2 dp converted to pixels.
      strokeWidth = (int) array.getDimension(0, dpToPx(strokeWidth));
      circleColor = array.getColor(1, circleColor);
      innerColor = array.getColor(2, innerColor);
      array.recycle();
    } else {
      strokeWidth = dpToPx(strokeWidth);
    }

    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(circleColor);

    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        setChecked(!checked);
      }
    });
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    return super.dispatchTouchEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int width = widthSize;
    int height = heightSize;

    // The 40 dp default is used only when both dimensions are AT_MOST, and the layout params must
    // then be MarginLayoutParams. Otherwise the spec sizes are used. Padding is then subtracted
    // and the smaller side wins, so the view is square: at density 2 with no margins or padding it
    // is 80 × 80 px.
    if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) &&
        (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)) {
      final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();

      width = Math.min(dpToPx(defaultSize) - params.leftMargin - params.rightMargin,
          dpToPx(defaultSize) - params.bottomMargin - params.topMargin);
      height = width;
    }

    final int finalWidth = Math.min(width - getPaddingLeft() - getPaddingRight(),
        height - getPaddingBottom() - getPaddingTop());
    setMeasuredDimension(finalWidth, finalWidth);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    viewWidth = getWidth();
    // 圆的半径
    radius = (getWidth() - strokeWidth * 2) / 2;
    radius = getWidth() / 2;
    // 外圆的大小
    outerRect.set(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewWidth - strokeWidth);
    innerRect.set(outerRect);
    // 外圆缩小
    innerRect.inset(strokeWidth / 2, strokeWidth / 2);

    // Worked example at width 80 (radius 40, stroke 4, and the integer divisions give 2w/3 = 53
    // and w/3 = 26): markOffset ≈ 40 − (18.16 + 4.36) = 17.48, lineStart ≈ 4.36 + 2 = 6.36,
    // pointOne ≈ 6.36 + 35.52 × 0.33 = 18.08, pointTwo ≈ 43.48 × 0.38 = 16.52, lineLength ≈ 45.4
    // and full checkLength ≈ 57.12.
    markOffset = (float) (viewWidth / 2 - (radius * sin27 + (radius - radius * sin63)));
    lineStart = (float) (radius * (1 - sin63)) + strokeWidth / 2;
    topOffset = 0;
    pointOne = lineStart + (0 + viewWidth * 2 / 3 - markOffset) * 0.33f;
    pointTwo = topOffset + (0 + viewWidth / 3 + markOffset) * 0.38f;
    lineLength = viewWidth - (pointOne + pointTwo);
    // The drawn length is re-derived from the flag on every layout because the geometry may have
    // changed. sweepAngle and innerAlpha are left untouched.
    checkLength = checked ? pointOne + lineLength - lineStart : 0;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawBox(canvas);
    drawCheckMark(canvas);
  }

  private void drawBox(Canvas canvas) {
    // Both arcs start at 202°. One sweeps sweepAngle clockwise and the other sweeps sweepAngle −
    // 360 counter-clockwise, so together they close the full ring. The inner circle, filled with
    // innerColor at innerAlpha, is drawn last, on top of the ring.
    applyOuterArcPaint();
    // 画外圆
    canvas.drawArc(outerRect, 202f, sweepAngle, false, paint);

    applyRestArcPaint();
    canvas.drawArc(outerRect, 202f, sweepAngle - 360f, false, paint);

    // 画内圆
    applyInnerCirclePaint();
    canvas.drawArc(innerRect, 0, 360, false, paint);
  }

  private void drawCheckMark(Canvas canvas) {
    // 画对勾
    if (checkLength != 0) {
      applyCheckMarkPaint();
      checkPath.reset();
      // There are three cases. Up to the first stroke's length (≈ 29.16 in the example) only the
      // 45° drop from the start point toward the corner at (2w/3 − markOffset, 2w/3) is drawn. Up
      // to lineLength the corner is added and the rising 45° stroke grows. Beyond that, the start
      // point slides down the first stroke by the overflow, so the fully checked mark starts at x
      // = pointOne.
      if (checkLength <= (viewWidth * 2 / 3 - markOffset - lineStart)) {
        checkPath.moveTo(lineStart, lineStart + markOffset);
        checkPath.lineTo(lineStart + checkLength, lineStart + markOffset + checkLength);
      } else if (checkLength <= lineLength) {
        checkPath.moveTo(lineStart, lineStart + markOffset);
        checkPath.lineTo(viewWidth * 2 / 3 - markOffset, viewWidth * 2 / 3);
        checkPath.lineTo(checkLength + lineStart,
            (viewWidth * 2 / 3) - (checkLength - (viewWidth * 2 / 3 - markOffset - lineStart)));
      } else {
        float overflow = checkLength - lineLength;
        checkPath.moveTo(lineStart + overflow, lineStart + markOffset + overflow);
        checkPath.lineTo(viewWidth * 2 / 3 - markOffset, viewWidth * 2 / 3);
        checkPath.lineTo(lineLength + lineStart + overflow,
            (viewWidth * 2 / 3) - (overflow + (lineLength - (viewWidth * 2 / 3 - markOffset - lineStart))));
      }
      canvas.drawPath(checkPath, paint);
    }
  }

  private void applyCheckMarkPaint() {
    paint.setAlpha(255);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(circleColor);
  }

  private void applyOuterArcPaint() {
    paint.setAlpha(255);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(circleColor);
  }

  private void applyRestArcPaint() {
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(circleColor);
    paint.setAlpha(255);
  }

  private void applyInnerCirclePaint() {
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(innerColor);
    paint.setAlpha(innerAlpha);
  }

  /**
   * With total ≈ 57.12 and lineLength ≈ 45.4, ratio ≈ 0.795. While the interpolated fraction is
   * below ratio, the first arc shrinks from 360° to 0°; after that it stays at 0. Meanwhile the
   * check grows to total and the inner circle fades in from alpha 0 to 255.
   */
  private void animateCheck() {
    final ValueAnimator anim = new ValueAnimator();
    toggleAnimator = anim;
    final float total = pointOne + lineLength - lineStart;
    final float ratio = (lineLength / total);
    final float degreesScale = 360f / ratio;

    anim.setFloatValues(0, 1);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float v = anim.getAnimatedFraction();
        checkLength = total * v;
        if (v <= ratio) {
          int deg = (int) ((ratio - v) * degreesScale);
          sweepAngle = deg;
        } else {
          sweepAngle = 0;
        }
        innerAlpha = (int) (v * 255);

        invalidate();
      }
    });
    anim.setInterpolator(new AccelerateDecelerateInterpolator());
    anim.setDuration(animDuration).start();
  }

  /**
   * Mirrors animateCheck: the check shrinks to 0 and the inner circle fades out. ratio ≈ 11.72 /
   * 57.12 ≈ 0.205 is the share of time spent removing the first stroke's overflow. Only after that
   * does the arc grow from 0° to 360° over the remaining 1 − ratio.
   */
  private void animateUncheck() {
    ValueAnimator anim = new ValueAnimator();
    toggleAnimator = anim;
    final float total = pointOne + lineLength - lineStart;
    final float ratio = ((pointOne - lineStart) / total);
    final float degreesScale = 360f / (1 - ratio);

    anim.setFloatValues(0, 1);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = anim.getAnimatedFraction();

        float v = 1 - fraction;
        checkLength = total * v;

        if (fraction < ratio) {
          sweepAngle = 0;
        } else {
          int deg = (int) ((fraction - ratio) * degreesScale);
          sweepAngle = deg;
        }

        innerAlpha = (int) (v * 255);

        invalidate();
      }
    });
    anim.setInterpolator(new AccelerateDecelerateInterpolator());
    anim.setDuration(animDuration).start();
  }

  /**
   * The running animator is cancelled first so two update listeners never write the shared drawing
   * fields at once.
   */
  private void startToggleAnimation() {
    // Clear animation, if currently animating
    clearAnimation();
    if (toggleAnimator != null) toggleAnimator.cancel();

    if (checked) animateCheck();
    else animateUncheck();
  }

  /**
   * Replaces the top byte of an ARGB color with the alpha clamped to 0–255. For example,
   * withAlpha(0xFF0000FF, 128) gives 0x800000FF, and an alpha of 300 acts as 255.
   */
  private int withAlpha(int color, int alpha) {
    if (alpha < 0) alpha = 0;
    if (alpha > 255) alpha = 255;
    int colorint = (alpha << 24) & 0xff000000;
    colorint |= 0x00ffffff & color;

    return colorint;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    setCheckedWithAnimation(checked, true);
  }

  public void setCheckedWithAnimation(boolean checked, boolean animated) {
    // The early return means the listener hears only real transitions. The listener is called
    // right after the animation starts, not when it ends.
    if (checked == this.checked) return;
    this.checked = checked;

    if (animated) startToggleAnimation();
    else {
      // Without animation, each animator's end state is set directly. Before the first layout,
      // pointOne, lineLength and lineStart are still 0, so checkLength stays 0 until onLayout
      // recomputes it.
      if (this.checked) {
        innerAlpha = 255;
        sweepAngle = 0;
        checkLength = pointOne + lineLength - lineStart;
      } else {
        innerAlpha = 0;
        sweepAngle = 360f;
        checkLength = 0;
      }
      invalidate();
    }

    if (listener != null) listener.onCheckedChanged(this.checked);
  }

  private int dpToPx(int dp) {
    final float scale = getContext().getResources().getDisplayMetrics().density;
    // Rounded to the nearest pixel: 1.5 gives 1.5 × dp, 0.75 turns 2 dp into 2 px.
    return (int) (scale * dp + 0.5f);
  }

  @Override protected Parcelable onSaveInstanceState() {
    return super.onSaveInstanceState();
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(state);
  }

  /**
   * Interface definition for a callback to be invoked when a toggle button is toggled.
   */
  public interface OnCheckedChangeListener {
    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param isChecked The new checked state of toggleButton.
     */
    void onCheckedChanged(boolean isChecked);
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    this.listener = listener;
  }
}
