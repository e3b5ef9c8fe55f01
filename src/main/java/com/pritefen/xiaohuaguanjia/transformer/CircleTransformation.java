package com.pritefen.xiaohuaguanjia.transformer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * @ClassName: CircleTransformation.java
 * @Description: 自定义圆形图片转换器
 */
public class CircleTransformation extends BitmapTransformation {

    /**
     * Called when the {@link android.content.Context} can be
     * safely stored as a field without causing memory leaks.
     *
     * @param context Any context, will not be retained.
     */
    public CircleTransformation(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("NewApi")
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // The largest centered square is cut from the source.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The output, pooled or new, is size by size and belongs to the caller; the source stays
        // with the image library.
        Bitmap outBitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (outBitmap == null)
            outBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        // For a 200x100 source, size is 100, x is 50 and y is 0.
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        // Shifting the shader by (-x, -y) puts the centered square at the canvas origin.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        // The circle fills the size-by-size square: a radius of 50 for size 100.
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return outBitmap;
    }

    @Override
    public String getId() {
        return "glide.circle";
    }
}
