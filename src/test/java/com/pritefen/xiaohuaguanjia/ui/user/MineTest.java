/*
 * Tests the personal page reached from the main activity after a fresh registration. It covers the
 * masked phone number, the contact page, avatar capture by camera or gallery with cropping, the
 * help page, and feedback sent from settings with a picture. CircleTransformation's bitmap
 * handling is checked as well. Camera, gallery and crop screens never run: each test reads the
 * intent the app started and writes a small PNG to the Uri the app supplied. It then hands the
 * result back through the shadow activity. The saved portrait path is read from SPUtil, and
 * feedback bodies are read from the stub server.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.Accounts;
import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.transformer.CircleTransformation;
import com.pritefen.xiaohuaguanjia.ui.discover.UsersFeedbackActivity;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.AboutActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.SettingActivity;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** MineActivity's request code for the crop screen. */
    private static final int CROP_REQUEST_CODE = 112;
    /**
     * Static, so each test registers a different number within one run.
     */
    private static int numbers;
    private MainGroupActivity main;
    private String phone;

    @Before
    public void logIn() {
        // 1370000 plus four padded digits gives an eleven-digit number.
        phone = "1370000" + String.format("%04d", ++numbers);
        main = Accounts.register(phone, "secret1");
    }

    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void pageShowsTheMaskedNumberAndContactShowsWhatItFetched() throws Exception {
        MineActivity mine = openMine();
        // The mask keeps the first three digits and everything from index 7, replacing the four
        // digits between them with ****.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(mine, R.id.tv_account));
        // Waits for the contact data to be fetched, so the About page can show it.
        AppDriver.waitFor(() -> DyApplication.getWeixinContact() != null);

        click(mine.findViewById(R.id.layout_contact));
        AboutActivity about = AppDriver.follow(mine);
        assertEquals("版本 1.0.0", text(about, R.id.tv_version));
        assertEquals("微信客服：xhgj_kefu", text(about, R.id.tv_weixin));
        assertEquals("QQ客服：80012345", text(about, R.id.tv_qq));

        // The next user query is answered with an error page. The page is reopened, and the loop
        // then gives about half a second of real time and main-looper work to any late callbacks;
        // the test passes if none of them throws.
        StubServer.start().answerNextWithErrorPage("/mobile/user/query");
        openMine();
        AppDriver.waitFor(() -> !StubServer.start().errorPagePending("/mobile/user/query"));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            AppDriver.idle();
        }
    }

    @Test
    public void avatarFromTheCameraOnceThePermissionIsGiven() throws Exception {
        MineActivity mine = openMine();
        click(mine.findViewById(R.id.im_portrait));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));

        // The permissions the page asked for are granted and then delivered by hand. Zero is
        // PERMISSION_GRANTED, one per requested permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(mine).getLastRequestedPermission();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        mine.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});

        Intent camera = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent carries the Uri where the app expects the photo to be written.
        Uri photo = (Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A cancelled capture leaves the portrait setting empty.
        shadowOf(mine).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("", SPUtil.getString("portrait"));
        // The file is written before the OK result, as a real camera would do.
        picture(photo);
        shadowOf(mine).receiveResult(camera, Activity.RESULT_OK, null);

        File stored = new File(SPUtil.getString("portrait"));
        // The stored portrait file takes its name from the last path segment of the capture Uri.
        assertEquals(photo.getLastPathSegment(), stored.getName());
        assertTrue(stored.length() > 0);
        // A locally chosen portrait clears the network-portrait flag.
        assertFalse(DyApplication.portraitFromNetwork);
        ImageView portrait = (ImageView) mine.findViewById(R.id.im_portrait);
        AppDriver.waitFor(() -> portrait.getDrawable() != null);
    }

    @Test
    public void avatarFromTheGalleryIsCropped() throws Exception {
        // Storage permissions are granted up front, so the gallery starts without a permission
        // request.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineActivity mine = openMine();
        click(mine.findViewById(R.id.im_portrait));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.media_library));

        Intent pick = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri chosen = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "chosen.jpg"));
        picture(chosen);
        // The gallery result carries the chosen file as its data Uri; the app then starts a crop
        // on that same Uri.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));

        Intent crop = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(chosen, crop.getData());
        // The cropped picture is written to the crop intent's output Uri, and that file becomes
        // the portrait.
        Uri cropped = (Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(cropped);
        shadowOf(mine).receiveResult(crop, Activity.RESULT_OK, null);

        File stored = new File(SPUtil.getString("portrait"));
        assertEquals(cropped.getLastPathSegment(), stored.getName());
        assertTrue(stored.length() > 0);
    }

    @Test
    public void cropResultReachingARecreatedPageIsIgnored() {
        MineActivity mine = openMine();
        // A crop result delivered to a page that started no crop saves nothing; the portrait stays
        // empty.
        mine.onActivityResult(CROP_REQUEST_CODE, Activity.RESULT_OK, null);
        assertEquals("", SPUtil.getString("portrait"));
    }

    @Test
    public void helpOpensThePageUnderItsTitle() {
        MineActivity mine = openMine();
        click(mine.findViewById(R.id.layout_help));
        WebViewActivity web = AppDriver.follow(mine);

        // The help page shows its title in the toolbar and loads the help address into its
        // WebView.
        assertTrue(AppDriver.texts(web.findViewById(R.id.tb_web)).contains("帮助中心"));
        assertEquals("http://h5.example/h5/app/help.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void feedbackFromSettingsIsUploadedWithItsPicture() throws Exception {
        // Camera and storage permissions are granted, so the feedback screen can start both
        // sources without asking.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineActivity mine = openMine();
        click(mine.findViewById(R.id.im_setting));
        SettingActivity settings = AppDriver.follow(mine);
        click(settings.findViewById(R.id.layout_feedback));
        UsersFeedbackActivity feedback = AppDriver.follow(settings);

        // With no text the submit is refused; with text but no contact it is refused for the
        // missing contact.
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入有效的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("计算器很好用");
        // The counter reads 194 after the six-character text has been entered.
        assertEquals("194", text(feedback, R.id.tvNumber));
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etQQNumber)).setText("12345678");

        // Three picture attempts: a camera shot returned OK, a camera shot cancelled, and a
        // gallery pick whose crop is cancelled. Only the first adds a picture, so exactly one
        // picture is uploaded.
        click(feedback.findViewById(R.id.addImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
        Intent camera = shadowOf(feedback).getNextStartedActivityForResult().intent;
        picture((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        click(feedback.findViewById(R.id.addImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(feedback.findViewById(R.id.addImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.media_library));
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        Uri chosen = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "chosen.jpg"));
        picture(chosen);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        click(feedback.findViewById(R.id.btnSubmit));
        AppDriver.waitFor(() -> "意见提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server keeps each feedback body as a map; the most recent one belongs to this
        // submit.
        Map<String, Object> sent = last(StubServer.start().feedbacks());
        assertEquals("计算器很好用", sent.get("content"));
        assertEquals("12345678", sent.get("contact"));
        assertEquals(1, ((List<?>) sent.get("pictures")).size());
        assertTrue(((byte[]) ((List<?>) sent.get("pictures")).get(0)).length > 0);
        // The screen finishes after a delay following the success toast; advancing the main looper
        // 500 ms lets that finish run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void circleAvatarIsASquareOfTheShorterSideThatTheCallerOwns() {
        // The pool is seeded with a 40×40 bitmap, which the transformation could draw from for its
        // output.
        BitmapPool pool = Glide.get(main).getBitmapPool();
        pool.put(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        Bitmap source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        Bitmap circle = new CircleTransformation(main).transform(BitmapResource.obtain(source, pool), 40, 40).get();

        // A 30×20 source becomes a square of its shorter side, 20×20, even though 40×40 was
        // requested.
        assertEquals(20, circle.getWidth());
        assertEquals(20, circle.getHeight());
        // The source bitmap is not recycled, and the result is not what the pool hands back for
        // 20×20. This shows the caller owns the result and it was not returned to the pool.
        assertFalse(source.isRecycled());
        assertNotSame(circle, pool.get(20, 20, Bitmap.Config.ARGB_8888));
    }

    private MineActivity openMine() {
        click(main.findViewById(R.id.main_mine));
        return AppDriver.follow(main);
    }

    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Writes a small picture to the Uri, as the camera, the gallery or the crop screen would. */
    private static void picture(Uri where) throws Exception {
        // try-with-resources closes the stream, so the file is complete before any result is
        // delivered.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(where)) {
            // An 8×8 bitmap is enough to give a non-empty file; PNG is lossless, so the quality
            // argument of 100 does not change the output.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> last(List<Map<String, Object>> list) {
        // The last entry is the most recent feedback the stub server recorded.
        return list.get(list.size() - 1);
    }
}
