package miratix.com.zstax.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import miratix.com.zstax.base.HttpInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片裁剪与文件上传。Upload results go to the one registered IPost, on OkHttp's thread, so the
 * receiver posts its UI work to the main thread itself. Screens register in their setup and
 * release with onDestroy().
 */
public class GeneralTool {
    /**
     * Request code with which the crop screen's result comes back.
     */
    public static final int REQUEST_CROP = 103;

    private static IPost iPost;
    private static OkHttpClient client;

    public interface IPost {
        void onResult(Response response);

        void onError(Exception e);
    }

    public static void setIPost(IPost post) {
        iPost = post;
    }

    public static void onDestroy() {
        iPost = null;
    }

    /**
     * Opens the system crop screen on uri for a square 150x150 picture. The result comes back
     * with REQUEST_CROP; the returned uri is where the cropped picture is written, for when the
     * result carries no data.
     */
    public static Uri startPhotoZoom(Activity activity, Uri uri) {
        return startCrop(activity, uri, 1, 1, 150, 150);
    }

    /**
     * As startPhotoZoom, with the crop frame in the ratio aspectX:aspectY (e.g. 100:74 for a
     * cover) and the picture kept at the cropped size.
     */
    public static Uri startPhotoZoom2(Activity activity, Uri uri, double aspectX, double aspectY) {
        return startCrop(activity, uri, (int) aspectX, (int) aspectY, 0, 0);
    }

    private static Uri startCrop(Activity activity, Uri uri, int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        if (outputX > 0 && outputY > 0) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "image_crop_" + System.currentTimeMillis() + ".jpg");
        Uri outUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
        return outUri;
    }

    /**
     * Posts file to url with the app headers. With a name it goes as a multipart form part of
     * that name; with a null name the file itself is the request body. The answer goes to the
     * registered IPost.
     */
    public static void uploadFile(String name, String url, File file, String mimeType) {
        RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType), file);
        RequestBody body;
        if (name == null) {
            body = fileBody;
        } else {
            body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(name, file.getName(), fileBody)
                    .build();
        }
        enqueue(new Request.Builder().url(url).post(body).build());
    }

    /**
     * Asks the server at url for an upload address for file: the JSON body carries the file's
     * name, its content type and the upload type. The answer goes to the registered IPost; its
     * data holds the address to PUT the file to and the file's final path.
     */
    public static void getFileSign(String url, File file, String contentType, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("fileName", file.getName());
        params.put("contentType", contentType);
        params.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        enqueue(new Request.Builder().url(url).post(body).build());
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new HttpInterceptor()).build();
        }
        return client;
    }

    private static void enqueue(Request request) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                IPost post = iPost;
                if (post != null) post.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                IPost post = iPost;
                if (post == null) {
                    response.close();
                    return;
                }
                try {
                    post.onResult(response);
                } catch (Exception e) {
                    response.close();
                    post.onError(e);
                }
            }
        });
    }
}
