/*
 * A full-screen dialog that shows a loading image loaded through Glide and an optional message.
 * The layout is inflated lazily in onStart and dropped in onStop, so each time the dialog is shown
 * again it inflates and binds a fresh view.
 */
package com.pritefen.xiaohuaguanjia.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritefen.xiaohuaguanjia.R;

/**
 * 统一的加载框
 */
public class LoadingView extends Dialog {
	private Context context;

	private View contentView;

	private String message;

	public LoadingView(Context context) {
		super(context, R.style.Dialog_Fullscreen);
		this.context = context;
	}

	public LoadingView(Context context, String message) {
		super(context, R.style.Dialog_Fullscreen);
		this.context = context;
		this.message = message;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (null == contentView) // 为了防止多次调用时重复加载布局
		{
			contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_loading, null);
			setContentView(contentView);

			ImageView img = (ImageView) contentView
					.findViewById(R.id.dialog_loading_img);
			// SOURCE caches the original resource data on disk rather than the transformed
			// results.
			Glide.with(context).load(R.drawable.toast)
					.diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img);

			TextView txtMsg = (TextView) contentView
					.findViewById(R.id.dialog_loading_text);
			// With a null or empty message, the text from the layout is left as is.
			if (!TextUtils.isEmpty(message)) {
				txtMsg.setText(message);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (null != contentView) {
			contentView = null;
		}
	}
}
