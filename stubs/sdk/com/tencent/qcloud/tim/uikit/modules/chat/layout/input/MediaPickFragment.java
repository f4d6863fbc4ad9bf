// Part of the TUIKit stand-in (TUIKit is not served): a fragment without a view that the input bar
// adds to its activity to pick a picture or file, or take a photo, and get the result back. The
// chosen content is copied into the app's cache so the message can keep a file path.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaPickFragment extends Fragment {
    public static final String TAG = "im_media_pick";
    static final int PICK_IMAGE = 11;
    static final int TAKE_PHOTO = 12;
    static final int PICK_FILE = 13;

    interface Callback {
        void onPicked(int requestCode, String path, String name);
    }

    private Callback callback;

    void setCallback(Callback callback) {
        this.callback = callback;
    }

    void start(int requestCode) {
        Intent intent;
        if (requestCode == TAKE_PHOTO) {
            // No EXTRA_OUTPUT is put on this intent, so the Android camera app hands back only a
            // small thumbnail Bitmap in the "data" extra, and that thumbnail, not a full-size
            // photo, is what gets saved and sent.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(requestCode == PICK_IMAGE ? "image/*" : "*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || callback == null || getContext() == null) {
            return;
        }
        Context context = getContext();
        File dir = new File(context.getCacheDir(), "im_files");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try {
            if (requestCode == TAKE_PHOTO) {
                Bundle extras = data.getExtras();
                Object photo = extras == null ? null : extras.get("data");
                if (photo instanceof Bitmap) {
                    File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    callback.onPicked(requestCode, file.getAbsolutePath(), file.getName());
                }
                return;
            }
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            String name = displayName(context, uri);
            File file = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            callback.onPicked(requestCode, file.getAbsolutePath(), name);
        } catch (IOException e) {
            // Nothing readable was picked; nothing is sent.
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Not a content uri with a name; fall back to its last segment.
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : last.replace('/', '_');
    }
}
