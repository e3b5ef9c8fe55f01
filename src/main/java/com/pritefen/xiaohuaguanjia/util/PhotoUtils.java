package com.pritefen.xiaohuaguanjia.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes pictures with the camera and crops them, into folders on external storage. The camera and
 * the crop screen are handed the file through the app's FileProvider.
 */
public class PhotoUtils {

    /**
     * This must equal the provider authority in the manifest, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.pritefen.xiaohuaguanjia.fileprovider";

    /**
     * Starts the camera for a picture in dir and returns the picture's path relative to external
     * storage, e.g. "/dir/IMG_1500000000000.jpg", or null when storage is not mounted.
     */
    public static String takePhoto(Activity activity, String dir, int requestCode) {
        File folder = folder(dir);
        if (folder == null) {
            return null;
        }
        // The path is relative, so the caller can rebuild the file under external storage once the
        // camera returns. The timestamp keeps file names apart.
        String relativePath = "/" + dir + "/IMG_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared(activity, new File(Environment.getExternalStorageDirectory(), relativePath)));
        // The camera app writes into the content Uri, so it needs write permission on it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return relativePath;
    }

    /**
     * Starts cropping src to a square picture in dir and returns the file Uri that the crop is
     * written to, or null when storage is not mounted.
     */
    public static Uri cropImage(Activity activity, Uri src, int requestCode, String dir) {
        File folder = folder(dir);
        if (folder == null) {
            return null;
        }
        File output = new File(folder, "CROP_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 give a square, and outputX and outputY make it 300 x 300
        // pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the crop screen writes to EXTRA_OUTPUT instead of returning a
        // bitmap in the result.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared(activity, output));
        // The crop screen reads src and writes the output, so it is given both grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        // This is the plain file Uri, not the provider one, so the caller can read the crop from
        // the file itself.
        return Uri.fromFile(output);
    }

    private static Uri shared(Activity activity, File file) {
        return FileProvider.getUriForFile(activity, AUTHORITY, file);
    }

    private static File folder(String dir) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // Creates the folder and any missing parents.
        folder.mkdirs();
        return folder;
    }
}
