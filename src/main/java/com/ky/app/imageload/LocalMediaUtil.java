/*
 * Converts between picker LocalMedia entries, local files and network addresses. localMedia2File
 * picks the best local path for a selected item, and generateHttpAsLocalMedia wraps a remote
 * address with a MIME type taken from its suffix.
 */
package com.ky.app.imageload;

import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;

/**
 * @describe：LocalMedia 与文件、网络地址之间的转换
 */
public class LocalMediaUtil {

    /**
     * 选中媒体对应的文件：优先压缩后的文件，其次真实路径，最后原始路径
     */
    public static File localMedia2File(LocalMedia localMedia) {
        String path;
        // TextUtils.isEmpty treats null and empty the same, so a blank compressed path falls
        // through to the next choice.
        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
            path = localMedia.getCompressPath();
        } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
            path = localMedia.getRealPath();
        } else {
            // If getPath returns null, new File throws NullPointerException.
            path = localMedia.getPath();
        }
        return new File(path);
    }

    /**
     * 网络图片或视频地址转为 LocalMedia（用于预览），类型按地址的后缀判断，无法识别的后缀按 JPEG 图片处理
     */
    public static LocalMedia generateHttpAsLocalMedia(String url) {
        String mimeType = MediaUtils.getMimeTypeFromMediaHttpUrl(url);
        if (TextUtils.isEmpty(mimeType)) {
            // An address whose suffix gives no MIME type, such as one with no extension, is
            // treated as a JPEG image.
            mimeType = PictureMimeType.ofJPEG();
        }
        return LocalMedia.generateHttpAsLocalMedia(url, mimeType);
    }
}
