/*
 * Builds Universal Image Loader DisplayImageOptions presets for images shown in the app. All six
 * factories chain the same builder settings: loading placeholder, empty and failure drawables,
 * memory and disk caching, EXACTLY scaling, RGB_565 decoding and no view reset before loading.
 * They differ only in the displayer, which is either a plain SimpleBitmapDisplayer or a
 * RoundedBitmapDisplayer with a fixed or caller-given corner radius. Each call starts a new
 * Builder and keeps no state, so callers can build options once and pass the result to ImageLoader
 * with any ImageView.
 */
package com.pritefen.xiaohuaguanjia.common;

import android.graphics.Bitmap;

import com.pritefen.xiaohuaguanjia.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class Options {

    /**
     * imageLoadingId is passed to both showImageForEmptyUri() and showImageOnFail(), so one drawable
     * serves both of those slots, while showImageOnLoading() always gets R.drawable.touxiang
     * regardless of the argument.
     */
    public static DisplayImageOptions createSimpleOptions(int imageLoadingId){

        // SimpleBitmapDisplayer sets the decoded bitmap without rounding. The rounded presets
        // below copy this chain and change only the displayer line, so a change to any shared
        // setting has to be repeated in all six methods.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    //圆角为90
    public static DisplayImageOptions createRounded90Options(int imageLoadingId){

        // RoundedBitmapDisplayer takes the corner radius in pixels of the bitmap. For example, a
        // 180 px square bitmap with a 90 px radius has corners that meet, and it is drawn as a
        // circle.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new RoundedBitmapDisplayer(90))
                .build();
    }

    //圆角为180
    public static DisplayImageOptions createRounded180Options(int imageLoadingId){

        // Same chain with a 180 px corner radius. For a 360 px square bitmap, the corners meet and
        // the image is drawn as a circle.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new RoundedBitmapDisplayer(180))
                .build();
    }

    //圆角为20
    public static DisplayImageOptions createRounded20Options(int imageLoadingId){

        // Same chain with a 20 px corner radius, which gives visibly rounded corners on bitmaps
        // much larger than 40 px.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
    }

    //圆角为5
    public static DisplayImageOptions createRounded5Options(int imageLoadingId){

        // Same chain with a 5 px corner radius, which only slightly softens the corners.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();
    }

    //圆角是不定值
    public static DisplayImageOptions createRoundedOptions(int imageLoadingId,int roundedInteger){

        // roundedInteger goes to RoundedBitmapDisplayer unchecked. For example,
        // createRoundedOptions(id, 90) builds the same settings as createRounded90Options(id).
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.touxiang)
                .showImageForEmptyUri(imageLoadingId)
                .showImageOnFail(imageLoadingId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放模式，EXACTLY会根据ImageView的大小来decode
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码配置，RGB_565要比ARGB_8888的模式节省一般内存。默认是ARGB_8888。
                .resetViewBeforeLoading(false)
                .displayer(new RoundedBitmapDisplayer(roundedInteger))
                .build();
    }

}
