/*
 * Helpers for copying text to the clipboard, turning a picked image's Uri into a file path,
 * sharing a web page to WeChat with an optional thumbnail, and guessing an image type from its
 * URL. All path lookups end in getImagePath, which reads the media DATA column through the content
 * resolver. Sharing runs in two steps: the overload taking an image URL loads the thumbnail with
 * Glide in the background, then calls the Bitmap overload. That overload shrinks the thumbnail
 * with compressBitmap and sends the request. The methods are static and keep no shared state.
 */
package com.ky.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ky.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class SysUtils {
    /**
     * 是否是12及以上的版本
     */
    public static boolean isDynamicColorAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }


    public static void copy(Context context, String context2) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(context.getString(R.string.app_name), context2);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 解析相册返回的图片路径
     */
    public static String handleImageOnKitKat(Context context, Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document Uris are resolved by their authority; a document from any other provider, or a
        // scheme other than content or file, leaves the result null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的Uri，则根据document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like "image:42"; the part after the colon gives the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];// 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Numeric download ids are looked up in the public downloads table; "raw:" ids carry
                // the path itself, and other ids are queried through the document Uri.
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    imagePath = getImagePath(context, contentUri, null);
                } else {
                    imagePath = getImagePath(context, uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(context, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * 解析相册返回的图片路径
     */
    public static String handleImageBeforeKitKat(Context context, Intent data) {
        // The Uri is queried directly, with no document-id handling.
        Uri uri = data.getData();
        return getImagePath(context, uri, null);
    }

    /**
     * 获取图片路径
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // getColumnIndex gives -1 when the provider has no DATA column, so the path stays null
            // then, as it does for a null cursor or no rows; the cursor is closed whenever one was
            // returned.
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    public static void shareQQ(final Activity activity, String title, String desc, String webUrl, String imageUrl) {
    }


    /**
     * 分享微信好友或者朋友圈，目前只支持网页方式
     *
     * @param context  上下文
     * @param imageUrl 缩略图地址
     * @param webUrl   网页URL
     * @param title    标题
     * @param content  描述
     * @param scene    分享场景（微信好友或朋友圈）
     */
    public static void shareWxWeb(Context context, final String imageUrl, final String webUrl, final String title, final String content, final int scene) {

        if (TextUtils.isEmpty(imageUrl)) {
            // With no image URL the share goes out at once with no thumbnail.
            shareWxWeb(context, webUrl, title, content, (Bitmap) null, scene);
            return;
        }

        // Glide loads in the background, so this method returns before anything is sent; the share
        // itself happens in onResourceReady.
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // compressBitmap recycles the bitmap it receives, so it is given this copy and the
                // bitmap delivered by Glide is left untouched.
                shareWxWeb(context, webUrl, title, content, resource.copy(Bitmap.Config.ARGB_8888, false), scene);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load ends with a toast and nothing is shared.
                ToastUtils.showShort("读取图片失败");
            }
        });

    }


    /**
     * 分享微信好友或者朋友圈，目前只支持网页方式
     *
     * @param context 上下文
     * @param webUrl  网页URL
     * @param title   标题
     * @param content 描述
     * @param scene   分享场景（微信好友或朋友圈）
     */
    public static void shareWxWeb(Context context, final String webUrl, final String title, final String content, Bitmap bitmap, final int scene) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        //判断是否安装了微信客户端
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        //构造一个WXWebpageObject对象，用于描述网页
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            // The thumbnail becomes JPEG bytes of at most 32 KB, as compressBitmap counts size.
            msg.thumbData = compressBitmap(bitmap, 32);
        }

        //phase2的sdk要用到 transaction 字段来区分不同的消息实体
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The scene value is passed through unchanged, so the caller picks friend chat or
        // timeline.
        req.transaction = "webpage";
        req.message = msg;
        //表示发送给朋友圈  WXSceneTimeline
        //发送给好友 WXSceneSession
        req.scene = scene;
        api.sendReq(req);
    }


    /**
     * 5:4裁剪图片用来分享到微信
     *
     * @param origin
     * @return
     */
    private static Bitmap cropImage5To4(Bitmap origin) {
        if (origin == null) {
            return null;
        }
        //裁剪出5:4比例的图片
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();
        // Worked example: a 1000x1000 image gives xHeight 1250, width not larger, so the crop is
        // 1000x800 starting at y 100; a 2000x1000 image gives a 1250x1000 crop starting at x 375.
        float xHeight = originHeight * 1.25f;//按原高计算的5:4宽度
        float xWidth = originWidth > xHeight ? xHeight : originWidth;//目标宽
        float yWidth = originWidth > xHeight ? originHeight : originWidth / 1.25f;//目标高
        //y的偏移量
        float yl = 0;
        if (originWidth > xHeight) {
            yl = 0;
        } else {
            yl = (originHeight - originWidth / 1.25f) / 2;
        }
        float xl = originWidth > xHeight ? (originWidth - xHeight) / 2 : 0;//x的偏移量，只有宽度超出5:4时用到

        // Offsets and sizes are rounded to whole pixels, and the crop is taken from the centre
        // along the axis that is too long.
        return Bitmap.createBitmap(origin, Math.round(xl), Math.round(yl), Math.round(xWidth), Math.round(yWidth), null, false);

    }


    private static byte[] compressBitmap(Bitmap originalBitmap, long maxSizeInKB) {
        // 设置压缩后的最大尺寸
        int maxWidth = 128; // 设置最大宽度
        int maxHeight = 128; // 设置最大高度

        // 缩放到固定尺寸
        Bitmap compressedBitmap = Bitmap.createScaledBitmap(originalBitmap, maxWidth, maxHeight, true);

        // 释放原位图内存
        if (originalBitmap != null && originalBitmap != compressedBitmap) {
            originalBitmap.recycle();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100; // 初始的 JPEG 质量

        // 转换为 JPEG 格式并调整质量，直到达到最大尺寸限制
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        // 如果大小仍然超过限制，逐步降低质量
        while (stream.toByteArray().length / 1024 > maxSizeInKB) {
            stream.reset(); // 重置流
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            quality -= 10; // 每次减少 10 的质量
        }

        // The bytes are taken before the scaled bitmap is recycled on the next line.
        byte[] byteArray = stream.toByteArray();
        compressedBitmap.recycle(); // 释放压缩后的位图内存

        return byteArray; // 返回压缩后的字节数组
    }

    /**
     * 获取图片类型
     *
     * @return 0:png格式 1:jpg格式 -1:不支持或异常
     */
    public static int getPicTypeByUrl(String url) {
        if (url == null) {
            return -1;
        }

        if (url.equals("")) {
            return -1;
        }

        String[] strArr = url.split("/");

        String fileName = "";
        if (strArr.length > 0) {
            fileName = strArr[strArr.length - 1];
        } else {
            fileName = strArr[0];
        }

        // The match is a substring test and png is tested first, so "a.png.jpg" gives 0 and
        // "a.jpg?x=1" still gives 1.
        if (fileName.toLowerCase().contains(".png")) {
            return 0;
        } else if (fileName.toLowerCase().contains(".jpg") || fileName.toLowerCase().contains(".jpeg")) {
            return 1;
        }

        return -1;
    }
}
