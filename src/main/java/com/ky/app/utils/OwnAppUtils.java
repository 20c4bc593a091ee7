package com.ky.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class OwnAppUtils {

    /**
     * 保存图片到系统相册（Pictures）。
     * A bitmap with alpha is stored as PNG so transparency survives, any other as JPEG. The work
     * runs on the calling thread and the callback is made on it too, so callers on the main thread
     * get it there.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, AppCallBack callBack) {
        boolean png = bitmap.hasAlpha();
        String fileName = "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            // Before Android 10 the row names its file, which needs the storage permission.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        String errMsg = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore insert failed");
            }
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (outputStream == null
                        || !bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("bitmap write failed");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = e.getMessage() == null ? e.toString() : e.getMessage();
            // A half-written row is removed so the gallery shows no broken entry.
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
        }
        if (errMsg == null) {
            callBack.onSuccess();
        } else {
            callBack.onFail(errMsg);
        }
    }

    public interface AppCallBack {
        void onSuccess();

        void onFail(String msg);
    }
}
