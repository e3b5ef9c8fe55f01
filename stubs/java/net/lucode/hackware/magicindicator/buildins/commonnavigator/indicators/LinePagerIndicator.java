package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Part of the MagicIndicator stand-in (the library is not served): a line under the selected tab,
 * as wide as the tab (mode 0) or of the given width (mode 2), centred and moved by the x offset.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float xOffset;
    private int position;
    private int count = 1;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    /** The line moves at once, so the interpolators are not used by this stand-in. */
    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(int position, int totalCount) {
        this.position = position;
        this.count = Math.max(totalCount, 1);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Tabs here are equal shares, not the library's title bounds: 300px over 3 tabs puts tab 1
        // at 100 to 200.
        float tab = (float) getWidth() / count;
        float width = mode == MODE_EXACTLY ? lineWidth : tab - 2 * xOffset;
        float left = tab * position + (tab - width) / 2;
        canvas.drawRect(left, 0, left + width, lineHeight, paint);
    }
}
