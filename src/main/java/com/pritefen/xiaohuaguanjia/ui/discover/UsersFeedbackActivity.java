/*
 * Feedback form where the user writes a message, gives a contact number and attaches up to five
 * images. onClick opens a chooser that either takes a photo or picks a gallery image; gallery
 * images go through a crop step first. onActivityResult turns each photo or crop result into a
 * thumbnail and a file path. Submitting checks both text fields and passes the message, paths and
 * contact to the presenter. On success, the shared Handler posts this activity as a Runnable so
 * finish runs after a short delay, and onDestroy cancels that post.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.dialog.PhotoChooseDialog;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.UsersFeedbackContract;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.UsersFeedbackPresenter;
import com.pritefen.xiaohuaguanjia.util.FileUtil;
import com.pritefen.xiaohuaguanjia.util.PermissionUtil;
import com.pritefen.xiaohuaguanjia.util.PhotoUtils;
import com.pritefen.xiaohuaguanjia.util.SizeUtils;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;
import com.pritefen.xiaohuaguanjia.util.UACountUtil;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户意见反馈页面
 */

public class UsersFeedbackActivity extends BaseActivity<UsersFeedbackPresenter> implements UsersFeedbackContract.View, Runnable {

    @BindView(R.id.tb_feedback) Toolbar toolbar; // 标题栏
    @BindView(R.id.etFeedback) EditText etFeedback; // 总内容
    @BindView(R.id.addImage) ImageView addImage; // 添加图片
    @BindView(R.id.tvNumber) TextView tvNumber; // 剩余可输入
    @BindView(R.id.etQQNumber) EditText etQQNumber; // QQ号
    @BindView(R.id.rlBgFeedback) RelativeLayout rlBgFeedback; // 全屏背景
    @BindView(R.id.btnSubmit) Button btnSubmit; //提交按钮
    @BindView(R.id.ll_addImage) LinearLayout llAddImage;

    /**
     * Used only to compute the remaining-character counter.
     */
    private int maxLength = 200; // 输入总字数
    /**
     * File paths sent with the feedback, in the order the images were added.
     */
    private List<String> imagePaths = new ArrayList<>(); // 上传的图片
    /**
     * Path from PhotoUtils.takePhoto, relative to external storage; it is prefixed with the
     * storage root when the camera result arrives.
     */
    private String cameraImagePath = ""; // 相机图片路径
    /**
     * These three request codes tell the camera, gallery and crop results apart in
     * onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 110; // 请求拍照
    private static final int REQUEST_PICK_IMAGE = 111; // 请求获取相册图片
    private static final int REQUEST_CROP_IMAGE = 112; // 请求裁剪
    /**
     * Output URI of the crop started for the last gallery pick; it is read again when the crop
     * result arrives.
     */
    private Uri imageUri;
    /**
     * Posts and removes this activity as a Runnable; the same instance is used in both calls so
     * onDestroy can cancel the delayed finish.
     */
    private Handler handler= new Handler();
    /**
     * Number of images added, kept in step with imagePaths and capped at five.
     */
    private int imageCount = 0;

    @Override
    public UsersFeedbackPresenter createPresenter() {
        return new UsersFeedbackPresenter();
    }

    public static void start(Context context){
        Intent intent = new Intent(context, UsersFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void initView() {
        // The window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows maxLength minus the current length; for example, 150 characters typed
                // shows "50".
                tvNumber.setText(String.valueOf(maxLength - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.addImage, R.id.btnSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addImage:
                // Each chooser option first asks for permissions with request code 200. The camera
                // or gallery is opened only in onGranted.
                new PhotoChooseDialog.Builder(this).setContentClickListener(new PhotoChooseDialog.contentClick() {
                    @Override
                    public void onCameraClick() {
                        // 启动拍照
                        PermissionUtil.requestPermissions(UsersFeedbackActivity.this, 200, new PermissionUtil.PermissionsCallback() {
                            @Override
                            public void onGranted() {
                                // The returned path is kept so the REQUEST_TAKE_PHOTO result can
                                // find the saved file.
                                cameraImagePath = PhotoUtils.takePhoto(UsersFeedbackActivity.this, "puniverse_advice", REQUEST_TAKE_PHOTO);
                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onMediaLibraryClick() {
                        // 打开相册
                        PermissionUtil.requestPermissions(UsersFeedbackActivity.this, 200, new PermissionUtil.PermissionsCallback() {
                            @Override
                            public void onGranted() {
                                // A gallery pick returns a content URI in data, which is then sent
                                // to cropping.
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public boolean shouldDismiss() {
                        return true;
                    }
                }).setCancelable(true).build().show();
                break;
            case R.id.btnSubmit:
                // Both fields must contain more than whitespace; otherwise a toast is shown and
                // nothing is submitted. Images are optional.
                String content = etFeedback.getText().toString();
                String qq = etQQNumber.getText().toString();
                // 检查输入内容
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtilS.showToast(this, "请输入有效的问题");
                    break;
                }
                if (TextUtils.isEmpty(qq.trim())) {
                    ToastUtilS.showToast(this, "请输入联系方式");
                    break;
                }
                // The loading indicator is hidden in onFeedbackSuccess.
                showLoading();
                // 意见反馈点击提交次数
                UACountUtil.trackEvent(this, "040002", "0022");
                // Sends the untrimmed text, so leading or trailing spaces are submitted as typed.
                presenter.submitFeedback(etFeedback.getText().toString(), imagePaths, etQQNumber.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // 拍照，获取图片; nothing is added when the camera was left without a photo
                if (resultCode != RESULT_OK)
                    break;
                // takePhoto can leave the path null; nothing is added in that case.
                if (cameraImagePath == null){
                    ToastUtilS.showToast(this, "未知错误，请重试");
                    break;
                }
                // No separator is inserted, so the stored path must begin with one to form a valid
                // absolute path.
                String photoStr = Environment.getExternalStorageDirectory().getPath()+cameraImagePath;
                ImageView imageView = new ImageView(this);
                Glide.with(this)
                        .load(photoStr)
                        .into(imageView);
                // Thumbnails are 40dp squares with a 10dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(this, 40), SizeUtils.dp2px(this, 40));
                params.setMargins(0, 0, SizeUtils.dp2px(this, 10), 0);
                // Index 0 puts each new thumbnail first, so the row shows images newest-first
                // while imagePaths stays oldest-first. A sixth image is loaded but never attached
                // or recorded.
                if (imageCount < 5){
                    llAddImage.addView(imageView,0,params);
                    imagePaths.add(photoStr);
                    imageCount++;
                }else {
                    ToastUtilS.showToast(this, "最多添加五张图片");
                }
                break;
            case REQUEST_PICK_IMAGE:
                // 相册图片，执行裁剪
                if (data != null && data.getData() != null) {
                    imageUri = PhotoUtils.cropImage(this, data.getData(), REQUEST_CROP_IMAGE, "puniverse_advice");
                }
                break;
            case REQUEST_CROP_IMAGE:
                // imageUri comes from the last crop request; a cancelled crop adds nothing.
                if (imageUri != null && resultCode == RESULT_OK) {
                    ImageView imageView1 = new ImageView(this);
                    Glide.with(this)
                            .load(imageUri)
                            .into(imageView1);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(SizeUtils.dp2px(this, 40), SizeUtils.dp2px(this, 40));
                    params1.setMargins(0, 0, SizeUtils.dp2px(this, 10), 0);
                    if (imageCount < 5){
                        llAddImage.addView(imageView1,0,params1);
                        // The crop URI is turned into a file path so gallery and camera images are
                        // both sent as paths.
                        imagePaths.add(FileUtil.getPathFromUri(this,imageUri));
                        imageCount++;
                    }else {
                        ToastUtilS.showToast(this, "最多添加五张图片");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed finish so run does not fire after the activity is destroyed.
        handler.removeCallbacks(this);
    }

    // 意见反馈提交成功
    @Override
    public void onFeedbackSuccess() {
        hideLoading();
        ToastUtilS.showToast(this, "意见提交成功，感谢您的反馈");
        // The 500 ms delay lets the success toast show before run closes the screen.
        handler.postDelayed(this, 500);
    }

    @Override
    public void run() {
        finish();
    }
}
