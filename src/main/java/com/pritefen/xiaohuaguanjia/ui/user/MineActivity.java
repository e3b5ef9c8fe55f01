/*
 * Shows the signed-in user's profile screen: a portrait, a masked mobile number, and entries to
 * settings, help and about pages. initView reads the stored portrait and mobile values from
 * SPUtil, draws the portrait as a circle, and then fetches user info whose contact values are
 * copied into DyApplication. Tapping the portrait opens a dialog that, after permission checks,
 * either takes a photo or picks one from the gallery for cropping. onActivityResult then shows the
 * new picture and saves its path under "portrait" with portraitFromNetwork set to false, so later
 * initView calls load it as a local file.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.dialog.PhotoChooseDialog;
import com.pritefen.xiaohuaguanjia.models.eventbean.UserInfo;
import com.pritefen.xiaohuaguanjia.models.output.UserInfoOutput;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.OkHttpPublicInterface;
import com.pritefen.xiaohuaguanjia.transformer.CircleTransformation;
import com.pritefen.xiaohuaguanjia.ui.user.contract.MineContract;
import com.pritefen.xiaohuaguanjia.ui.user.presenter.MinePresenter;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.AboutActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.SettingActivity;
import com.pritefen.xiaohuaguanjia.util.FileUtil;
import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.PermissionUtil;
import com.pritefen.xiaohuaguanjia.util.PhotoUtils;
import com.pritefen.xiaohuaguanjia.util.SPUtil;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class MineActivity extends BaseActivity implements MineContract.View {
    @BindView(R.id.im_bg)
    ImageView imBg;
    @BindView(R.id.im_setting)
    ImageView imSetting;
    @BindView(R.id.im_portrait)
    ImageView imPortrait;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;
    @BindView(R.id.layout_contact)
    LinearLayout layoutContact;

    /**
     * Request codes that onActivityResult switches on; they must differ so camera, gallery and
     * crop results can be told apart.
     */
    private static final int CAMERA_REQUEST_CODE = 110;
    private static final int PICK_REQUEST_CODE = 111;
    private static final int CROP_REQUEST_CODE = 112;

    /**
     * Path returned by PhotoUtils.takePhoto, relative to external storage; a null value when the
     * camera result arrives is reported as an error.
     */
    private String cameraImagePath;
    /**
     * Set when the gallery result is sent to cropping and read back when the crop result arrives;
     * cropImageUri holds the same crop target as a Uri.
     */
    private String cropImagePath;
    private Uri cropImageUri;

    @Override
    public BasePresenter createPresenter() {
        return createMinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        // An empty portrait value shows the app icon; otherwise the DyApplication flag decides
        // whether the value is loaded as a URL string or as a file path.
        String portrait = SPUtil.getString("portrait");
        String mobile = SPUtil.getString("mobile");
        if (!TextUtils.isEmpty(portrait)) {
            if (DyApplication.portraitFromNetwork) {//网络头像
                Glide.with(this).load(portrait).transform(new CircleTransformation(this)).into(imPortrait);
            } else
                Glide.with(this).load(new File(portrait)).transform(new CircleTransformation(this)).into(imPortrait);
        } else
            Glide.with(this).load(R.mipmap.icon).transform(new CircleTransformation(this)).into(imPortrait);

        // Keeps the first three characters and characters 8 to 11, so 13812345678 becomes
        // 138****5678; a non-empty value shorter than 11 characters makes substring throw.
        if (!TextUtils.isEmpty(mobile)) {
            tvAccount.setText(String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7, 11)));
        }
        loadUserInfo();

    }

    public MinePresenter createMinePresenter() {
        return new MinePresenter();
    }

    /**
     * Posts the stored user id as a form; only when the reply's flag is true are the weixin and QQ
     * service values stored in DyApplication, otherwise nothing changes.
     */
    private void loadUserInfo() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("id", SPUtil.getString("user_id"));
        OkHttpUtil.postForm(this, parameters, false, "https://api.example:8080/mobile/user/query", new OkHttpPublicInterface() {
            @Override
            public void onResult(String body) {
                UserInfoOutput output = new Gson().fromJson(body, UserInfoOutput.class);
                if (output.getFlag()) {
                    UserInfo userInfo = output.getData();
                    DyApplication.setWeixinContact(userInfo.getWeixinService());
                    DyApplication.setQqContact(userInfo.getQqService());
                }
            }
        });
    }

    /**
     * One handler serves the four bound views, which are told apart by id; any other id does
     * nothing.
     */
    @OnClick({R.id.im_portrait, R.id.im_setting, R.id.layout_help, R.id.layout_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_portrait:
                showPhotoChooseDialog();
                break;
            case R.id.im_setting:
                SettingActivity.start(this);
                break;
            case R.id.layout_help:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://h5.example/h5/app/help.html");
                intent.putExtra("title", "帮助中心");
                startActivity(intent);
                break;
            case R.id.layout_contact:
                AboutActivity.start(this);
                break;
        }
    }

    private void showPhotoChooseDialog() {
        new PhotoChooseDialog.Builder(this).setCancelable(true).setContentClickListener(new PhotoChooseDialog.contentClick() {
            @Override
            public boolean shouldDismiss() {
                return true;
            }

            @Override
            public void onCameraClick() {
                // Both dialog options use request code 200. Photo capture starts only in
                // onGranted, and the path it returns is what the CAMERA_REQUEST_CODE branch later
                // reads.
                PermissionUtil.requestPermissions(MineActivity.this, 200, new PermissionUtil.PermissionsCallback() {
                    @Override
                    public void onGranted() {
                        cameraImagePath = PhotoUtils.takePhoto(MineActivity.this, "puniverse", CAMERA_REQUEST_CODE);
                    }
                }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
            }

            @Override
            public void onMediaLibraryClick() {
                PermissionUtil.requestPermissions(MineActivity.this, 200, new PermissionUtil.PermissionsCallback() {
                    @Override
                    public void onGranted() {
                        // ACTION_PICK on the external images collection lets the user choose an
                        // image, whose Uri arrives in the PICK_REQUEST_CODE branch.
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(pickIntent, PICK_REQUEST_CODE);
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // A cancelled capture leaves the portrait unchanged; a null path means takePhoto
                // was not run or returned null, and a toast is shown instead.
                if (resultCode != RESULT_OK)
                    return;
                if (cameraImagePath == null) {
                    ToastUtilS.showToast(this, "未知错误，请重试");
                    return;
                }
                // The saved camera path is relative, so it is joined to the external storage root;
                // for example, "/dir/a.jpg" under "/storage/emulated/0" gives
                // "/storage/emulated/0/dir/a.jpg".
                final String imgPath = Environment.getExternalStorageDirectory().getPath() + cameraImagePath;
                Glide.with(this).load(new File(imgPath)).transform(new CircleTransformation(this)).into(imPortrait);
                SPUtil.putValue("portrait", imgPath);
                DyApplication.portraitFromNetwork = false;
                break;
            case PICK_REQUEST_CODE:
                // The picked image is not shown yet. It is handed to a crop activity, and the
                // crop's output path is kept for the CROP_REQUEST_CODE branch.
                if (data != null && data.getData() != null) {
                    cropImageUri = PhotoUtils.cropImage(this, data.getData(), CROP_REQUEST_CODE, "puniverse");
                    cropImagePath = FileUtil.getPathFromUri(this, cropImageUri);
                }
                break;
            case CROP_REQUEST_CODE:
                // The crop counts as successful when its expected output file exists, not by
                // resultCode, so a crop that wrote nothing leaves the portrait as it was.
                if (cropImagePath == null || !new File(cropImagePath).exists())
                    return;
                Glide.with(this).load(new File(cropImagePath)).transform(new CircleTransformation(this)).into(imPortrait);
                SPUtil.putValue("portrait", cropImagePath);
                DyApplication.portraitFromNetwork = false;
                break;
        }
    }
}
