package com.peldevo.base_common.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Function： 下载的 service
 */
public interface DownloadApiService {
    /**
     * @Streaming 标识 大文件写入文件流的长度 如果不标识 则大文件由于载入内存导致oom
     */
    @Streaming
    @GET
    Observable<ResponseBody> executeDownload(@Header("Range") String range, @Url String fileUrl);
}
