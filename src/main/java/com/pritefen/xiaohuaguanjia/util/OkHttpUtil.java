/*
 * Builds and sends the app's HTTP requests through a shared OkHttpClient: signed form POSTs,
 * signed multipart uploads of images or raw files, plain GETs and unsigned posts, plus helpers for
 * cookies, query strings and a loading dialog. Signed calls add a set of common fields (platform,
 * app name, versions, device id, channel, timestamp) to the caller's own map. They put appSecret
 * in only while the sign from getMD5_32small.md5Hex is computed, then send the remaining fields.
 * Responses arrive on OkHttp's worker thread, and most Activity-based methods move to the UI
 * thread with runOnUiThread before toasting or calling back, so their Context must be an Activity.
 * showLoading and hideLoading share one LoadingView kept on DyApplication. The methods with a
 * showLoading flag open it before sending and close it when a response or failure arrives.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.models.output.BaseTowOutput;
import com.pritefen.xiaohuaguanjia.myinterface.OkHttpPublicInterface;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.views.LoadingView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.RequestParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {

    private static final String TAG = "OkHttpUtil";
    /**
     * One client, built when the class loads and set to follow redirects, is shared by every
     * request method except postAsync and postMultipart, which each build their own.
     */
    private static OkHttpClient client = createClient(false);
    /**
     * Sent as the appName field of each signed request and included in the signed values; it is
     * public and not final, so assigning it changes every later request.
     */
    public static String appName = "jbrj_xhgj";
    /**
     * Read only by the three upload methods and buildSignedQuery, each of which removes the
     * appSecret key from the map right after hashing.
     */
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Content type for image parts after they are rewritten as JPEG; uploadAttachments uses
     * application/octet-stream instead.
     */
    private static final MediaType jpegMediaType = MediaType.parse("image/jpeg");

    /**
     * Both branches set a 10 second connect, 5 second write and 10 second read timeout;
     * noRedirects only turns off redirect following, so a 3xx response would be handed back as is.
     */
    private static OkHttpClient createClient(boolean noRedirects) {
        try {
            OkHttpClient.Builder builder;
            if (noRedirects) {
                builder = new OkHttpClient.Builder()
                        .followRedirects(false)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS);
            } else {
                builder = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS);
            }

            return builder.build();
        } catch (Exception e) {
            // This runs from the static initializer of client, so a throw here would surface as an
            // ExceptionInInitializerError the first time the class is used.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the common signed fields plus each image from filePaths as a multipart POST. It works
     * off the UI thread, and results reach callback on the UI thread. context must be an Activity, or
     * the cast throws. The caller's params map is changed: the common fields stay in it after the
     * call.
     */
    public static void uploadFiles(final Context context, final HashMap<String, Object> params, final String url,
                                   final boolean showLoading, final List<String> filePaths, final OkHttpPublicInterface callback) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showLoading) showLoading(context);
            }
        });
        // Building the body reads and rewrites files, so it runs on a new thread; the enqueue at
        // the end hands the network call to OkHttp's dispatcher and this thread then ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder okBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Epoch milliseconds as a decimal string, since new Timestamp(ms).getTime() gives
                // back the same ms value.
                String timestamp = String.valueOf((new Timestamp(System.currentTimeMillis())).getTime());
                String deviceId = DeviceInfo.getDeviceId(context);
                // A missing device id, or one containing that run of zeros, is replaced with a
                // random 15-character string of digits and a-f, so in that case the device value
                // differs on each call.
                if (deviceId == null || deviceId.contains("00000000000000")) {
                    deviceId = generateRandomString(15);
                }
                // The common fields overwrite any caller entries with the same keys, and all of
                // them go into the signed values.
                params.put("platform", "1");
                params.put("appName", appName);
                // version is sent as the fixed string 42, while nowVersion carries whatever
                // CommonUtil.getShortVersionName returns.
                params.put("version", "42");
                params.put("nowVersion", CommonUtil.getShortVersionName(context));
                params.put("systemVersion", DeviceInfo.getSystemVersion());
                params.put("device", deviceId);
                String channel = CommonUtil.getMetaDataString(context, "UMENG_CHANNEL");
                // An empty or missing UMENG_CHANNEL metadata value is sent as test.
                if (TextUtils.isEmpty(channel)) channel = "test";
                params.put("channel", channel);
                // the secret only goes into the signature, it is not sent itself
                params.put("appSecret", appSecret);
                params.put("timestamp", timestamp);
                // The sign part is added to the builder first and never stored in params, so
                // unlike buildSignedQuery the caller's map gets no sign key; it is computed while
                // both appSecret and timestamp are in the map.
                okBuilder.addFormDataPart("sign", getMD5_32small.md5Hex(MapUtil.newInstance().concatValues(params)));
                params.remove("appSecret");
                if (params != null) {
                    // Fields follow in HashMap iteration order, each value turned into text with
                    // String.valueOf, so a null value is sent as the text null.
                    for (String key : params.keySet()) {
                        okBuilder.addFormDataPart(key, String.valueOf(params.get(key)));
                    }
                }
                // Each path adds one part named file, so the server receives repeated file parts
                // in list order; an empty list sends only the fields.
                for (int i = 0; i < filePaths.size(); i++) {
                    File file = new File(filePaths.get(i));
                    // A missing path logs length 0, decodes to null and is still attached; reading
                    // it then fails when OkHttp writes the body, which arrives as onFailure.
                    Log.d("OkHttpUtil", "okHttp-updateFile-" + file.getName() + "压缩前的大小是:" + file.length());

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // inSampleSize 2 halves each side on the real decode, so a 4000x3000 photo
                    // comes out 2000x1500 before compressBitmap; the bounds-only pass fills
                    // outWidth and outHeight but returns no bitmap.
                    options.inSampleSize = 2;
                    BitmapFactory.decodeFile(filePaths.get(i), options);
                    options.inJustDecodeBounds = false;

                    Bitmap bitmap = BitmapFactory.decodeFile(filePaths.get(i), options);
                    // the compressed image overwrites the original file; a file that can't be
                    // decoded is left as it is
                    if (bitmap != null) {
                        try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file))) {
                            bitmap = CommonUtil.compressBitmap(bitmap);
                            // Quality 100 JPEG is written through the stream opened on the same
                            // path, so the part added below uploads these new bytes.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (IOException e) {
                            Log.e("DEBUG", e.getMessage());
                        }
                    }
                    if (file != null) {
                        // RequestBody.create with a File reads the file when the body is written,
                        // so the file must still exist when OkHttp sends the request.
                        okBuilder.addFormDataPart("file", file.getName(), RequestBody.create(jpegMediaType, file));
                        Log.d("OkHttpUtil", "okHttp-updateFile-" + file.getName() + "压缩后的大小是:" + file.length());
                    }
                }

                MultipartBody okbody = okBuilder.build();
                // Only url goes on the request line; the fields, the sign and the files all travel
                // in the multipart body.
                Request okrequest = new Request.Builder().url(url).post(okbody).build();
                // Neither callback runs on the UI thread: hideLoading is called from here
                // directly, while toasts and callback are posted with runOnUiThread.
                client.newCall(okrequest).enqueue(new Callback() {
                    public void onFailure(Call call, final IOException e) {
                        // The failure path hides the loading view and toasts only; callback is not
                        // called, so the caller learns of a failure only through the toast.
                        if (showLoading) hideLoading(context);
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "上传失败：okHttp-updateFile-error:" + e.getMessage());
                        }

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!((Activity) context).isFinishing()) {
                                    ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                }
                            }
                        });
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        if (showLoading) hideLoading(context);
                        // The whole body is read into memory and decoded as UTF-8 whatever the
                        // HTTP status, so a 4xx or 5xx reply with a JSON body still reaches
                        // callback.
                        byte[] responseBytes = response.body().bytes();
                        final String responseStr = new String(responseBytes, "utf-8");
                        Log.d(TAG, "okHttp-updateFile-Output-code-" + response.code() + "-detail:" + responseStr);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                if (!((Activity) context).isFinishing() && !TextUtils.isEmpty(responseStr)) {
                                    // callback is only called when the page is still open and the body
                                    // is JSON; any other body gets the same toast as an empty one.
                                    BaseTowOutput towOutput;
                                    try {
                                        towOutput = new Gson().fromJson(responseStr, BaseTowOutput.class);
                                    } catch (JsonSyntaxException e) {
                                        ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                        return;
                                    }
                                    // The server's tip, when present, is toasted before callback
                                    // runs.
                                    if (!TextUtils.isEmpty(towOutput.getTip()))
                                        ToastUtilS.showToast(context, towOutput.getTip());
                                    callback.onResult(responseStr);
                                } else {
                                    ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Issues a plain GET with no signing. When urlBody is true, it expects at least two URLs in
     * the body. The second one, with quotes and semicolons removed, goes to callback. If only one URL
     * is found, nothing is reported.
     */
    public static void fetchDownloadUrl(final Context context, final boolean urlBody, final String url, final OkHttpPublicInterface callback) {
        // No loading view is shown; the thread only builds and enqueues the GET, and the response
        // arrives on OkHttp's dispatcher thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "okHttp-publicGet-url:" + url);
                // The url is used exactly as given, with no common fields or sign added.
                Request request = new Request.Builder().url(url).get().build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure only a toast appears, and only while the Activity is not
                        // finishing; callback is not called.
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "okHttp-downGet-error:" + e.getMessage());
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                if (!((Activity) context).isFinishing()) {
                                    ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        byte[] responseBytes = response.body().bytes();
                        String responseStr = new String(responseBytes, "utf-8");
                        Log.d(TAG, "PublicDown-Output-code-" + response.code() + "-detail:" + responseStr);

                        // the first URL in the body is the iOS one, the second the Android one
                        Pattern p = Pattern.compile("[a-zA-z]+://[^\\s]*");
                        // Each match starts with letters before :// and runs to the next
                        // whitespace, so quote and semicolon characters that follow a URL on the
                        // same line end up inside the match.
                        Matcher m = p.matcher(responseStr);
                        // m.find() runs before urlBody is checked, so when urlBody is false the
                        // else branch runs and toasts even if a URL was found; a body with no
                        // match toasts too.
                        if (m.find() && urlBody) {
                            Log.d(TAG, "okHttp-downGet-Output-ios-url:" + m.group());
                            // The second find resumes where the first match ended, so it returns
                            // the next URL in the body.
                            if (m.find()) {
                                // replaceAll with these single-character patterns removes every
                                // quote and semicolon anywhere in the match, not only at its end.
                                String url = m.group().replaceAll("'", "")
                                        .replaceAll(";", "");
                                Log.d(TAG, "okHttp-downGet-Output-android-url:" + url);
                                // callback.onResult is called here on the OkHttp worker thread, unlike
                                // the other methods, which post to the UI thread.
                                callback.onResult(url);
                            }
                        } else {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                }
                            });
                        }
                    }
                });
            }
        }).start();
    }

    public static void getIpAddress(final Context context, final HashMap<String, Object> params,
                                    final boolean showLoading, final String url, final OkHttpPublicInterface callback) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showLoading) showLoading(context);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "okHttp-ipAddressOutput-url:" + url);
                // The GET carries a desktop browser User-Agent and no signing, and its body is
                // passed on unparsed.
                final Request request = new Request.Builder()
                        .url(url).get()
                        .addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10; rv:33.0) Gecko/20100101 Firefox/33.0")
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failure only hides the loading view and logs: no toast and no
                        // callback.
                        if (showLoading) hideLoading(context);
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "okHttp-ipAddressOutput-error:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (showLoading) hideLoading(context);
                        byte[] responseBytes = response.body().bytes();
                        final String responseStr = new String(responseBytes, "utf-8");
                        Log.d(TAG, "PublicGet-ipAddressOutput-code-" + response.code() + "-detail:" + responseStr);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                // There is no isFinishing check here, so callback can run after
                                // the Activity has begun finishing; an empty body is dropped
                                // without a toast.
                                if (!TextUtils.isEmpty(responseStr)) {
                                    callback.onResult(responseStr);
                                }

                            }
                        });
                    }
                });
            }
        }).start();
    }


    /**
     * Posts the signed form body and hands the raw response string to callback on the UI thread. An
     * empty body shows a toast instead of calling callback. If signing fails, query stays null, and the
     * null body makes RequestBody.create throw on this worker thread.
     */
    public static void postForm(final Context context, final HashMap<String, Object> params, final boolean showLoading, final String url,
                                final OkHttpPublicInterface callback) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showLoading) showLoading(context);
            }
        });
        // buildSignedQuery adds the common fields to params on this thread, so the caller's map
        // can change after postForm has already returned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String query = null;
                try {
                    // The leading ? is removed because the string is sent as the form body;
                    // replace drops every ?, and since values are URL-encoded only a key could
                    // still contain one.
                    query = buildSignedQuery(params, context).replace("?", "");
                } catch (UnsupportedEncodingException e) {
                    Log.e("DEBUG", e.getMessage());
                }
                Log.d(TAG, "okHttp-publicPost-url&params :" + url + "\n --参数-->" + query);
                Request request = new Request.Builder().url(url).post(RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded;charset=uft-8"), query))
                        .addHeader("Content-Type", "application/x-www-form-urlencoded").build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (showLoading) hideLoading(context);
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "okHttp-publicPost-error:" + e.getMessage());
                        }
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                if (!((Activity) context).isFinishing()) {
                                    ToastUtilS.showToast(context, "网络不稳定，请稍后重试！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (showLoading) hideLoading(context);
                        byte[] responseBytes = response.body().bytes();
                        final String responseStr = new String(responseBytes, "utf-8");
                        Log.d(TAG, "PublicPost-Output-code-" + response.code() + "-detail:" + responseStr);
                        // The try runs on the UI thread with the parse, so a body that is not JSON
                        // is dropped there and callback is not called.
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    if (!TextUtils.isEmpty(responseStr)) {
                                        BaseTowOutput baseTwoOutput = new Gson().fromJson(responseStr, BaseTowOutput.class);
                                        // Unlike uploadFiles there is no isFinishing check, so tip
                                        // toasts and callback run even while the Activity is
                                        // finishing.
                                        if (!TextUtils.isEmpty(baseTwoOutput.getTip())) {
                                            ToastUtilS.showToast(context, baseTwoOutput.getTip());
                                        }
                                        // An exception thrown inside onResult is also swallowed by
                                        // the empty catch below.
                                        callback.onResult(responseStr);
                                    } else {
                                        // An empty body gets a different fixed toast from the one
                                        // on the failure path.
                                        ToastUtilS.showToast(context, "程序员撩妹去了~");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Signs params and enqueues a form POST, then on the UI thread parses the reply into myClass,
     * which must be BaseTowOutput or a subclass for the cast to hold. A true flag calls onSuccess
     * and then toasts any tip. A false flag calls onError with the server message. A transport
     * failure or any parse problem calls onError with a fixed message. Signing runs on the calling
     * thread, and context must be an Activity.
     */
    public static void postForResult(final Context context, final String url, final HashMap<String, Object> params,
                                     final Class myClass, final RequestCallBack callBack) {
        String query = null;
        // Any exception while signing or building the request, such as a null value in params,
        // lands in the outer catch, which only logs; callBack gets no call at all then.
        try {
            try {
                query = buildSignedQuery(params, context).replace("?", "");
            } catch (UnsupportedEncodingException e) {
                Log.e("DEBUG", e.getMessage());
            }
            Log.d(TAG, myClass.getName() + "-input: " + query);
            Log.d(TAG, myClass.getName() + "-url: " + url);
            final Request request = new Request.Builder().url(url).post(RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded;charset=uft-8"), query))
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("user-agent", "JiaBan")
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            // Failures are reported on the UI thread, unlike postFromService,
                            // which calls onError on OkHttp's thread.
                            if (e != null && e.getMessage() != null) {
                                Log.d(TAG, e.toString());
                            }
                            if (callBack != null) {
                                callBack.onError("网络不稳定，请稍后重试！");
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The HTTP status is not checked, so a 500 reply with a parsable body and a
                    // true flag still counts as success.
                    byte[] responseBytes = response.body().bytes();
                    final String responseStr = new String(responseBytes, "utf-8");
                    Log.d(TAG, myClass.getName() + "-Output-code-" + response.code() + "-detail:" + responseStr);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                Gson gson = new Gson();
                                // Gson returns null for an empty body, so getFlag throws and the
                                // catch reports a parse error; a myClass that is not a
                                // BaseTowOutput fails the cast and ends there the same way.
                                BaseTowOutput output = (BaseTowOutput) gson.fromJson(responseStr, myClass);
                                if (callBack != null) {
                                    if (output.getFlag()) {
                                        // If onSuccess itself throws, the catch below also calls
                                        // onError, so one response can reach both callbacks.
                                        callBack.onSuccess(output);
                                        if (!TextUtils.isEmpty(output.getTip())) {
                                            ToastUtilS.showToast(context, output.getTip());
                                        }
                                    } else {
                                        // A false flag passes whatever msg the parsed object holds
                                        // to onError and shows no tip toast.
                                        callBack.onError(output.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                if (callBack != null) {
                                    callBack.onError("数据解析异常，程序员撩妹去了~");
                                }
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.e("DEBUG", e.getMessage());
        }
    }


    /**
     * Does the same signing, JPEG rewriting and multipart build as uploadFiles, but on the calling
     * thread with no loading view, then parses the reply into clazz as postForResult does. Every
     * file is decoded and rewritten before enqueue, so that work happens on whichever thread calls
     * this. The caller's params keeps the common fields afterwards.
     */
    public static void uploadImages(final Context context, final String url, final HashMap<String, Object> params,
                                    final List<String> filePaths, final Class clazz, final RequestCallBack callBack) {
        MultipartBody.Builder okBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String timestamp = String.valueOf((new Timestamp(System.currentTimeMillis())).getTime());
        String deviceId = DeviceInfo.getDeviceId(context);
        if (deviceId == null || deviceId.contains("00000000000000")) {
            deviceId = generateRandomString(15);
        }
        params.put("platform", "1");
        params.put("appName", appName);
        params.put("version", "42");
        params.put("systemVersion", DeviceInfo.getSystemVersion());
        params.put("nowVersion", CommonUtil.getShortVersionName(context));
        params.put("device", deviceId);
        String channel = CommonUtil.getMetaDataString(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) channel = "test";
        params.put("channel", channel);
        params.put("appSecret", appSecret);
        params.put("timestamp", timestamp);
        okBuilder.addFormDataPart("sign", getMD5_32small.md5Hex(MapUtil.newInstance().concatValues(params)));
        params.remove("appSecret");
        if (params != null) {
            for (String key : params.keySet()) {
                okBuilder.addFormDataPart(key, String.valueOf(params.get(key)));
            }
        }
        // A decodable image is rewritten in place as quality 100 JPEG and the part reads that
        // rewritten file; a missing path is attached unchanged and fails only when OkHttp writes
        // the body, reaching onError.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            Log.d(TAG, clazz.getName() + "-input \uff1a " + file.getName() + "压缩前的大小是:" + file.length());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 2;
            BitmapFactory.decodeFile(filePaths.get(i), options);
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeFile(filePaths.get(i), options);
            if (bitmap != null) {
                try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file))) {
                    bitmap = CommonUtil.compressBitmap(bitmap);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (IOException e) {
                    Log.e("DEBUG", e.getMessage());
                }
            }
            if (file != null) {
                okBuilder.addFormDataPart("file", file.getName(), RequestBody.create(jpegMediaType, file));
                Log.d(TAG, clazz.getName() + "-input \uff1a " + file.getName() + "压缩后的大小是:" + file.length());
            }
        }
        // The logged values come from concatValues over params, which by now hold the common
        // fields but neither appSecret nor sign.
        Log.d(TAG, clazz.getName() + "-input " + MapUtil.newInstance().concatValues(params));
        Log.d(TAG, clazz.getName() + "-url " + url);
        MultipartBody okbody = okBuilder.build();
        Request okrequest = new Request.Builder().url(url).post(okbody).build();
        client.newCall(okrequest).enqueue(new Callback() {
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "上传失败：" + clazz.getName() + "-error \uff1a " + e.getMessage());
                        }
                        if (callBack != null) {
                            callBack.onError("网络不稳定，请稍后重试！");
                        }
                    }
                });
            }

            public void onResponse(Call call, Response response) throws IOException {
                byte[] responseBytes = response.body().bytes();
                final String responseStr = new String(responseBytes, "utf-8");
                Log.d(TAG, clazz.getName() + "-Output-code-" + response.code() + "-detail:" + responseStr);
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            // Parsing and the flag check work as in postForResult; only the
                            // fallback error message differs, and the exception is also logged.
                            BaseTowOutput output = (BaseTowOutput) gson.fromJson(responseStr, clazz);
                            if (callBack != null) {
                                if (output.getFlag()) {
                                    callBack.onSuccess(output);
                                    if (!TextUtils.isEmpty(output.getTip())) {
                                        ToastUtilS.showToast(context, output.getTip());
                                    }
                                } else {
                                    callBack.onError(output.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onError("程序员撩妹去了~");
                            }
                            Log.e("DEBUG", e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Follows uploadImages except that files are neither decoded nor rewritten: each is attached
     * unchanged as application/octet-stream, so any file type can be sent and the originals are
     * left untouched.
     */
    public static void uploadAttachments(final Context context, final String url, final HashMap<String, Object> params,
                                         final List<String> filePaths, final Class clazz, final RequestCallBack callBack) {
        MultipartBody.Builder okBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String timestamp = String.valueOf((new Timestamp(System.currentTimeMillis())).getTime());
        String deviceId = DeviceInfo.getDeviceId(context);
        if (deviceId == null || deviceId.contains("00000000000000")) {
            deviceId = generateRandomString(15);
        }
        params.put("platform", "1");
        params.put("appName", appName);
        params.put("version", "42");
        params.put("systemVersion", DeviceInfo.getSystemVersion());
        params.put("nowVersion", CommonUtil.getShortVersionName(context));
        params.put("device", deviceId);
        String channel = CommonUtil.getMetaDataString(context, "UMENG_CHANNEL");
        // An empty channel becomes test in a single expression, giving the same value as the
        // two-step form in the other upload methods.
        params.put("channel", TextUtils.isEmpty(channel) ? "test" : channel);
        params.put("appSecret", appSecret);
        params.put("timestamp", timestamp);
        okBuilder.addFormDataPart("sign", getMD5_32small.md5Hex(MapUtil.newInstance().concatValues(params)));
        params.remove("appSecret");
        if (params != null) {
            for (String key : params.keySet()) {
                okBuilder.addFormDataPart(key, String.valueOf(params.get(key)));
            }
        }
        // Paths are not checked for existence; a missing file fails only when OkHttp writes the
        // body, and that failure reaches onError through onFailure.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            if (file != null) {
                okBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                Log.d(TAG, clazz.getName() + "-input \uff1a " + file.getName() + "大小是:" + file.length());
            }
        }
        Log.d(TAG, clazz.getName() + "-input " + MapUtil.newInstance().concatValues(params));
        Log.d(TAG, clazz.getName() + "-url " + url);
        MultipartBody okbody = okBuilder.build();
        Request okrequest = new Request.Builder().url(url).post(okbody).build();
        client.newCall(okrequest).enqueue(new Callback() {
            public void onFailure(Call call, final IOException e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        if (e != null && e.getMessage() != null) {
                            Log.d(TAG, "上传失败：" + clazz.getName() + "-error \uff1a " + e.getMessage());
                        }
                        if (callBack != null) {
                            callBack.onError("网络不稳定，请稍后重试！");
                        }
                    }
                });
            }

            public void onResponse(Call call, Response response) throws IOException {
                byte[] responseBytes = response.body().bytes();
                final String responseStr = new String(responseBytes, "utf-8");
                Log.d(TAG, clazz.getName() + "-Output-code-" + response.code() + "-detail:" + responseStr);
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            BaseTowOutput output = (BaseTowOutput) gson.fromJson(responseStr, clazz);
                            if (callBack != null) {
                                if (output.getFlag()) {
                                    callBack.onSuccess(output);
                                    if (!TextUtils.isEmpty(output.getTip())) {
                                        ToastUtilS.showToast(context, output.getTip());
                                    }
                                } else {
                                    callBack.onError(output.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onError("程序员撩妹去了~");
                            }
                            Log.e("DEBUG", e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Turns each Set-Cookie header into " name=value;", keeping only the part before the first ';'
     * with all whitespace dropped. For example, "a=1; Path=/; HttpOnly" becomes " a=1;".
     */
    public static StringBuilder extractCookies(Response response) {
        List<String> cookies = new ArrayList<String>();
        // headers returns every Set-Cookie value, or an empty list, in which case an empty builder
        // is returned.
        List<String> values = response.headers("Set-Cookie");
        StringBuilder cookieBuffer = new StringBuilder();
        for (String value : values) {
            // A header that starts with ';' or is blank gives an empty first piece, which the
            // check below skips.
            String cookie = value.split(";")[0].replaceAll("\\s", "");
            if (!cookie.equals("")) {
                cookieBuffer.append(" " + cookie + ";");
            }
        }
        return cookieBuffer;
    }

    /**
     * Parses a ';'-separated cookie string into name/value pairs and writes each name once as
     * name=value;. The lazy groups split at the first '=', so a=b=c keeps b=c as the value, and
     * pieces with no '=' are dropped. Later pairs with the same name replace earlier ones, and
     * output follows HashMap order: " a=1; b=2; a=3" yields the pieces " a=3;" and " b=2;" in
     * either order. Names keep their leading space because pieces are not trimmed, and oldCookies
     * must not be null.
     */
    public static String mergeCookies(String oldCookies) {
        StringBuilder cookieBuffer = new StringBuilder();
        Map<String, String> cookieMap = new HashMap<String, String>();
        for (String s : oldCookies.split(";")) {
            // The pattern matches any piece containing '=', including one with an empty name such
            // as =x, which is written back as =x;.
            Pattern p = Pattern.compile("([\\s\\S]*?)=([\\s\\S]*?)$");
            Matcher m = p.matcher(s);
            if (m.matches()) {
                cookieMap.put(m.group(1), m.group(2));
            }
        }

        for (String s : cookieMap.keySet()) {
            // A pair is skipped only when its name was already written.
            if (!(";" + cookieBuffer).contains(";" + s + "=")) {
                // Pairs are appended with no separating space, so the result ends with ';' when
                // any pair was kept and is empty when none was.
                cookieBuffer.append(s + "=" + cookieMap.get(s) + ";");
            }
        }
        return cookieBuffer.toString();
    }

    /**
     * Starts with "Secure;" and appends each cleaned header after a space. The last step drops a
     * final ';'. With no Set-Cookie headers, the result is "Secure". With "a=1;" it is
     * "Secure; a=1", and with "a=1" too.
     */
    public static StringBuilder parseSecureCookie(Response response) {
        List<String> secureCookies = new ArrayList<String>();
        List<String> values = response.headers("Set-Cookie");
        StringBuilder cookieBuffer = new StringBuilder();
        cookieBuffer.append("Secure;");
        for (String value : values) {
            // The attribute text is removed by exact match before whitespace is dropped, so "a=1;
            // HttpOnly; Path=/" becomes "a=1;"; with a second header "b=2" the result is "Secure;
            // a=1; b=2". Other attributes such as Expires stay in.
            String cookie = value.replace("HttpOnly;", "").replace("Secure;", "")
                    .replace("path=/", "").replace("Path=/", "").replaceAll("\\s", "");
            if (!cookie.equals("")) {
                cookieBuffer.append(" " + cookie);
            }
        }
        // The buffer always starts with Secure;, so it is never empty here, and only one trailing
        // ';' is removed.
        if (cookieBuffer.charAt(cookieBuffer.length() - 1) == ';') {
            cookieBuffer.deleteCharAt(cookieBuffer.length() - 1);
        }
        return cookieBuffer;
    }

    /**
     * Copies each entry into a loopj RequestParams with one put per key, in HashMap order, adding
     * no common fields and no sign.
     */
    public static RequestParams toRequestParams(HashMap<String, Object> params) {
        RequestParams urlParams = new RequestParams();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            urlParams.put(entry.getKey(), entry.getValue());
        }
        return urlParams;
    }

    /**
     * Joins entries as ?k=v&k=v in HashMap order with no URL encoding and no signing; values go
     * through string concatenation, so null becomes the text null, and an empty map returns just
     * ?.
     */
    private static String buildQueryString(HashMap<String, Object> postParams) {
        String query = "?";
        for (Iterator<Map.Entry<String, Object>> it = postParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            // hasNext after next tells whether this is the last entry, which is written without a
            // trailing &.
            if (it.hasNext()) {
                query += key + "=" + value + "&";
            } else {
                query += key + "=" + value;
            }
        }
        return query;
    }

    /**
     * Adds the common fields and a sign to postParams and returns them URL-encoded as ?k=v&k=v.
     * The caller's map keeps every added key except appSecret, sign included, so reusing the map
     * for another call carries the old sign into the next signature's input. A null postParams
     * returns just ?, and a null value anywhere throws at toString.
     */
    private static String buildSignedQuery(HashMap<String, Object> postParams, Context context) throws UnsupportedEncodingException {
        String query = "?";
        HashMap<String, Object> tempHashMap = new HashMap<>();
        String timestamp = String.valueOf((new Timestamp(System.currentTimeMillis())).getTime());
        String deviceId = DeviceInfo.getDeviceId(context);
        if (deviceId == null || deviceId.contains("00000000000000")) {
            deviceId = generateRandomString(15);
        }
        if (postParams != null) {
            // This first string is built only for the log line below, from the caller's own fields
            // before the common ones are added.
            String params = "";
            for (Iterator<Map.Entry<String, Object>> it = postParams.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> entry = it.next();
                String key = entry.getKey();
                // URLEncoder form-encodes each value, so "a b&c" becomes a+b%26c; keys are written
                // as they are.
                String value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
                if (it.hasNext()) {
                    params += key + "=" + value + "&";
                } else {
                    params += key + "=" + value;
                }
            }
            Log.d(TAG, "params:" + params + " ");
            // These puts go into the caller's own map and overwrite caller keys with the same
            // names, which is why params still holds them after a post.
            postParams.put("platform", "1");
            postParams.put("appName", appName);
            postParams.put("version", "42");
            postParams.put("systemVersion", DeviceInfo.getSystemVersion());
            postParams.put("nowVersion", CommonUtil.getShortVersionName(context));
            postParams.put("device", deviceId);
            String channel = CommonUtil.getMetaDataString(context, "UMENG_CHANNEL");
            postParams.put("channel", TextUtils.isEmpty(channel) ? "test" : channel);
            postParams.put("appSecret", appSecret);
            postParams.put("timestamp", timestamp);
            // the signature is computed over a copy that still holds the secret
            tempHashMap.putAll(postParams);
            // sign is put only after the copy is taken, so it is not part of its own input, and
            // appSecret leaves postParams on the next line.
            postParams.put("sign", getMD5_32small.md5Hex(MapUtil.newInstance().concatValues(tempHashMap)));
            postParams.remove("appSecret");
            // The query is built from postParams after that removal, so it carries sign and the
            // common fields but no appSecret.
            for (Iterator<Map.Entry<String, Object>> it = postParams.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> entry = it.next();
                String key = entry.getKey();
                String value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
                if (it.hasNext()) {
                    query += key + "=" + value + "&";
                } else {
                    query += key + "=" + value;
                }
            }
        }
        return query;
    }

    /**
     * Builds len characters, each a digit 0-9 or a letter a-f, with even odds between the two
     * groups; a len of 0 or less returns the empty string.
     */
    public static String generateRandomString(int len) {
        String str = "";
        for (int i = 0; i < len; i++) {
            char x = 0;
            // Math.random() is below 1, so the cast gives only 0 or 1, and one of the two cases
            // always sets x.
            int type = (int) (Math.random() * 2.0D);
            // a digit or one of the letters a-f
            switch (type) {
                case 0:
                    // Math.random()*10+48 lies in [48, 58), which truncates to char codes 48 to
                    // 57, the digits 0-9.
                    x = (char) (int) (Math.random() * 10.0D + 48.0D);
                    break;
                case 1:
                    // Likewise 97 to 102, the letters a through f.
                    x = (char) (int) (Math.random() * 6.0D + 97.0D);
            }
            str = str + x;
        }
        return str;
    }

    /**
     * Keeps a single LoadingView on DyApplication: any dialog still showing is dismissed, then a
     * new one bound to this Activity is shown and stored. Only one is tracked, so with two
     * overlapping requests the first to finish hides the dialog the second opened.
     */
    public static void showLoading(Context context) {
        DyApplication app = (DyApplication) (((Activity) context).getApplication());
        LoadingView loadingView = app.getLoadingView();
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
        loadingView = new LoadingView(context);
        // Touches outside the dialog do not close it, so it stays until hideLoading or the next
        // showLoading.
        loadingView.setCanceledOnTouchOutside(false);
        loadingView.show();
        app.setLoadingView(loadingView);
    }

    /**
     * Dismisses whatever dialog is stored, which may belong to another Activity; the reference is
     * kept, so a later call finds it not showing and does nothing.
     */
    public static void hideLoading(Context context) {
        DyApplication app = (DyApplication) (((Activity) context).getApplication());
        LoadingView loadingView = app.getLoadingView();
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Signs, posts and parses as postForResult does, for a Service context: there is no
     * runOnUiThread here, so onSuccess and onError run on OkHttp's worker thread, and no tip is
     * toasted.
     */
    public static void postFromService(final Service context, final String url,
                                       final HashMap<String, Object> params, final Class myClass, final RequestCallBack callBack) {
        String query = null;
        try {
            try {
                query = buildSignedQuery(params, context).replace("?", "");
            } catch (UnsupportedEncodingException e) {
                Log.e("DEBUG", e.getMessage());
            }
            Log.d(TAG, myClass.getName() + "-input " + query);
            Log.d(TAG, myClass.getName() + "-url " + url);
            final Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=uft-8"), query))
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("user-agent", "JiaBan")
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // Failures and parse errors call onError directly on OkHttp's thread, so a
                    // callback that touches views has to switch to the main thread itself.
                    if (e != null && e.getMessage() != null) {
                        Log.d(TAG, e.toString());
                    }
                    if (callBack != null) {
                        callBack.onError("网络不稳定，请稍后重试！");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    byte[] responseBytes = response.body().bytes();
                    final String responseStr = new String(responseBytes, "utf-8");
                    Log.d(TAG, myClass.getName() + "-Output-code-" + response.code() + "-detail:" + responseStr);
                    try {
                        Gson gson = new Gson();
                        // As in postForResult, an empty body or a class that is not BaseTowOutput
                        // ends in the catch and becomes onError.
                        BaseTowOutput output = (BaseTowOutput) gson.fromJson(responseStr, myClass);
                        if (callBack != null) {
                            if (output.getFlag()) {
                                callBack.onSuccess(output);
                            } else {
                                callBack.onError(output.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        if (callBack != null) {
                            callBack.onError("程序员撩妹去了~");
                        }
                        Log.e("DEBUG", e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("DEBUG", e.getMessage());
        }
    }

    /**
     * Posts params URL-encoded as a form with no common fields or sign, on a new OkHttpClient
     * built per call with OkHttp's default timeouts instead of the shared client's. callback
     * receives OkHttp's raw events on its worker thread, and a null params sends an empty body.
     */
    public static void postAsync(String url, HashMap<String, Object> params, Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        try {
            // replace strips every ?; since values are encoded, only a key could contain one.
            String query = encodeParams(params).replace("?", "");
            final Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=uft-8"), query))
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            Log.e("test", "url:" + url);
            Call call = okHttpClient.newCall(request);
            call.enqueue(callback);
        } catch (UnsupportedEncodingException e) {
            Log.e("DEBUG", e.getMessage());
        }
    }

    /**
     * Sends a multipart body the caller already assembled, with no signing and a fresh
     * OkHttpClient per call; callback runs on OkHttp's worker thread.
     */
    public static void postMultipart(String url, MultipartBody multipartBody, Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).post(multipartBody).build();
        Log.e("test", "url:" + url);
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * URL-encodes each value and joins entries as ?k=v&k=v in HashMap order. A null map counts as
     * empty and gives just ?, which postAsync turns into an empty body. A null value throws at
     * toString.
     */
    private static String encodeParams(HashMap<String, Object> params) throws UnsupportedEncodingException {
        if (params == null) {
            params = new HashMap<>();
        }
        String query = "?";
        for (Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            String value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
            if (it.hasNext()) {
                query += key + "=" + value + "&";
            } else {
                query += key + "=" + value;
            }
        }

        return query;
    }

}
