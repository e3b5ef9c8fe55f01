/*
 * An ImageView base class that draws its drawable through an alpha mask a subclass returns from
 * createMask. In onDraw the drawable is stretched to the full view bounds in an offscreen layer,
 * then the mask bitmap is drawn over it with DST_IN, so only drawable pixels under non-transparent
 * mask pixels remain. ImageView's own onDraw is not called, so scale type and image matrix play no
 * part, and nothing is drawn when there is no drawable.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class MaskedImage extends ImageView {
    private Bitmap maskBitmap;
    private Paint maskPaint;
    private static final Xfermode maskXfermode;

    static {
            maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public MaskedImage(Context context) {
            super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
            super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
            Drawable drawable = getDrawable();

            if (drawable != null) {
                    try {
                            if (maskPaint == null) {
                                    maskPaint = new Paint();
                                    // The mask is drawn at 0,0 without scaling, so bitmap
                                    // filtering is not needed.
                                    maskPaint.setFilterBitmap(false);
                                    maskPaint.setXfermode(maskXfermode);
                            }

                            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
                            drawable.setBounds(0, 0, getWidth(), getHeight());
                            drawable.draw(canvas);

                            // The mask is built on the first draw and reused on later ones; it is
                            // rebuilt only once it is null or recycled.
                            if (maskBitmap == null || maskBitmap.isRecycled()) {
                                    maskBitmap = createMask();
                            }
                            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                            canvas.restoreToCount(saved);
                    } catch (Exception e) {
                    	// Any exception thrown while drawing is caught here and printed to
                    	// standard output rather than propagated.
                    	System.out.println("localStringBuilder=="+ "Attempting to draw with recycled bitmap. View ID = " );
                    }
            }
    }

    public abstract Bitmap createMask();

}
