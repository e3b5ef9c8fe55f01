package com.pritefen.xiaohuaguanjia.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class GlideImageLoader implements ImageLoader {
    private Bitmap.Config config;

    public GlideImageLoader(){
        this(Bitmap.Config.RGB_565);
    }

    public GlideImageLoader(Bitmap.Config config){
        this.config = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .bitmapConfig(config)//设置图片的解码类型
                .build();

        ImageSize imageSize = new ImageSize(width,height);

        String url = "file://"+path;
        ImageViewAware imageViewAward = new ImageViewAware(imageView);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(url, imageViewAward, options, imageSize, null, null);
    }

    /**
     * Does nothing; the display options above never use the memory cache.
     */
    @Override
    public void clearMemoryCache() {

    }
}
