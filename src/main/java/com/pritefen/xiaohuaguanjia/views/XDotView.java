/*
 * Draws a horizontally centred row of circles, with the dot at currentIndex in the selected colour
 * and the others in the unselected colour. init gives the view LinearLayout params with centred
 * gravity and a height that fits the default radius. configure then picks fill or stroke, radius
 * and spacing, resizes the height, and applies colours and state, each of which invalidates the
 * view so onDraw repaints. Radius and spacing are kept in dp and scaled by the display density
 * when used.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class XDotView extends View {

    private int dotCount;

    private int currentIndex;

    private Paint paint;

    private float density;

    private int startX = 0;

    /**
     * onDraw treats a value of 0 as unset and falls back to white for the selected dot and grey
     * for the others. Fully transparent black therefore cannot be chosen.
     */
    private int selectedColor;

    private int unselectedColor;

    private Paint.Style style = Paint.Style.FILL;

    private static final int DEFAULT_RADIUS = 3;

    private int radius = DEFAULT_RADIUS;

    private static final float DEFAULT_SPACING = 15F;

    /**
     * Distance in dp between dot centres.
     */
    private float spacing = DEFAULT_SPACING;

    public XDotView(Context context) {
        super(context);
        init(context);
    }

    public XDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        density = context.getResources().getDisplayMetrics().density;

        // The height is twice the default radius in px, cast before doubling. At density 2.0,
        // (int)(3 * 2) * 2 gives 12 px. configure sets it again for its radius and stroke.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, (int) (DEFAULT_RADIUS * density)
                * 2);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
    }

    /**
     * No range check is done. An index outside 0 to dotCount-1 draws every dot in the unselected
     * colour.
     */
    public void setDotState(int dotCount, int currentIndex) {
        this.currentIndex = currentIndex;
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotColors(int unselected, int selected) {
        unselectedColor = unselected;
        selectedColor = selected;
        invalidate();
    }

    public void configure(int dotCount, int currentIndex, int unselected,
                          int selected, int width, int radius) {

        // A width of 0 means filled dots. Any other width strokes the outline with that many
        // pixels.
        if (width == 0) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
        }
        // A radius of 0 restores both defaults. Otherwise the spacing grows with the radius, so
        // radius 5 gives a spacing of 20 dp.
        if (radius == 0) {
            this.radius = DEFAULT_RADIUS;
            this.spacing = DEFAULT_SPACING;
        } else {
            this.radius = radius;
            this.spacing = radius + DEFAULT_SPACING;
        }
        // The height fits the diameter plus the stroke on both sides. For example, radius 5 at
        // density 2 with stroke 2 gives 10 * 2 + 2 * 2 = 24 px.
        getLayoutParams().height = (int) (this.radius * density) * 2 + (int) paint.getStrokeWidth() * 2;
        setLayoutParams(getLayoutParams());
        setDotColors(unselected, selected);
        setDotState(dotCount, currentIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres the row on its first and last centres. For width 720, 3 dots and 30 px spacing,
        // startX is (720 - 60) / 2 = 330, so the dots sit at 330, 360 and 390. A dotCount of 0
        // draws nothing.
        startX = (canvas.getWidth() - (dotCount - 1)
                * (int) (spacing * density)) / 2;
        for (int i = 0; i < dotCount; i++) {
            if (i == currentIndex) {
                if (selectedColor != 0) {
                    paint.setColor(selectedColor);
                } else {
                    paint.setColor(Color.WHITE);
                }
                // The centre is offset down by the stroke width so the top of a stroked circle is
                // not cut off.
                canvas.drawCircle(startX + i * (int) (spacing * density),
                        (int) (radius * density) + paint.getStrokeWidth(),
                        (int) (radius * density), paint);
            } else {
                if (unselectedColor != 0) {
                    paint.setColor(unselectedColor);
                } else {
                    paint.setColor(Color.GRAY);
                }
                canvas.drawCircle(startX + i * (int) (spacing * density),
                        (int) (radius * density) + paint.getStrokeWidth(),
                        (int) (radius * density), paint);
            }
        }

    }
}
