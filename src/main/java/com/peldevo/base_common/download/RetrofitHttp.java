/*
 * Performs ranged HTTP downloads into a local file and reports progress through a
 * DownloadCallBack. A single lazily created instance holds one OkHttp client, a Retrofit service
 * built over DownloadApiService, and the Disposable of the most recent subscription, which cancel
 * disposes. downloadFile asks for bytes from the given offset, writes the streamed body at that
 * offset with RandomAccessFile, and stores the reached offset under the url in SPDownloadUtil so a
 * later call can resume. No scheduler is applied, so with Retrofit's default RxJava2 call adapter
 * the request and file writes run on the caller's thread.
 */
package com.peldevo.base_common.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Function： retrofit网络请求
 */
public class RetrofitHttp {
    public static String baseUrl = "https://baidu.com/";//# 定义请求BaseUrl
    private static final String TAG = "RetrofitClient";
    private static RetrofitHttp sIsntance;
    private OkHttpClient okHttpClient;

    private static final int DEFAULT_TIMEOUT = 10;

    private DownloadApiService apiService;//# 接口API对象

    /**
     * Only the latest subscription is kept; a second download replaces it, and cancel then affects
     * only that one.
     */
    private Disposable disposable;

    /**
     * Creation is guarded by a class lock with a second null check, so concurrent first callers
     * share one instance.
     */
    public static RetrofitHttp getInstance() { //# 单例模式
        if (sIsntance == null) {
            synchronized (RetrofitHttp.class) {
                if (sIsntance == null) {
                    sIsntance = new RetrofitHttp();
                }
            }
        }
        return sIsntance;
    }

    private RetrofitHttp() {
        /*# 定义okHttp对象 */
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        /* 定义Retrofit对象 */
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        /* 创建api服务对象 */
        apiService = retrofit.create(DownloadApiService.class);

    }

    /**
     * range is the byte offset to resume from, usually the count saved by an earlier call, and
     * file inside storePath is the target written in place.
     */
    public void downloadFile(final long range, final String url, final String file, final File storePath, final DownloadCallBack mCallBack) {
        //从断点处开始
        String download = "";
        File f = new File(storePath, file);
        if (f.exists()) {
            //# 文件存在时，请求范围截止到文件长度
            download = "-" + f.length();
        } else {
            download = "-";
        }
        apiService.executeDownload("bytes=" + Long.toString(range) + download, url)
                .subscribe(new Observer<ResponseBody>() {
                    private long bytesLength;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Counting starts from the resume offset so both the percentage and the
                        // saved value refer to positions in the whole file.
                        long currentRange = range;
                        RandomAccessFile saveFile = null;
                        InputStream is = null;
                        try {
                            byte[] writer = new byte[2048];
                            bytesLength = body.contentLength(); //# 下载文件的总长度
                            is = body.byteStream();//# 输入流
                            File fn = new File(storePath, file);//# 创建目标文件
                            saveFile = new RandomAccessFile(fn, "rwd");//# 随机访问文件
                            if (range == 0) {
                                // Only a fresh download presizes the file to the body length, so
                                // later percentages are taken against the full size; an unknown
                                // length of -1 is clamped to 0.
                                saveFile.setLength(Math.max(bytesLength, 0)); //# 设置本地文件大小
                            }
                            // Writing begins at the resume offset, leaving the bytes already on
                            // disk untouched.
                            saveFile.seek(range);//# 指针指向要下载的位置

                            int cnt = 0;
                            int last = 0;//上次进度,避免刷新过多
                            while ((cnt = is.read(writer)) != -1) {
                                saveFile.write(writer, 0, cnt); //# 文件开始写入
                                currentRange += cnt;//# 写入位置后移
                                // For example, resuming at 1000 in a 4000-byte file, after 1000
                                // more bytes currentRange is 2000 and percent is 2000*100/4000 =
                                // 50.
                                int percent = (int) (currentRange * 100 / saveFile.length());
                                // A callback is made only for a positive percent that differs from
                                // the previous chunk's, so many 2048-byte chunks yield one update
                                // per percent step.
                                if (percent > 0 && percent != last) {
                                    mCallBack.onProgress(percent);//# 时时返回更新百分比
                                }
                                last = percent;

                            }
                            // Completion is reported once the stream returns -1, which means the
                            // body was read to its end.
                            mCallBack.onCompleted();

                        } catch (Exception e) {
                            // A read or write failure is reported with the exception message,
                            // which can be null.
                            mCallBack.onError(e.getMessage());
                            e.printStackTrace();
                        } finally {
                            try {
                                // The reached offset is saved whether the loop finished or failed,
                                // so the next call resumes from the last written byte.
                                SPDownloadUtil.getInstance().save(url, currentRange);//保存下载多少
                                if (saveFile != null) {
                                    saveFile.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request-level failures, such as connection errors or non-success HTTP
                        // responses, arrive here instead of in onNext.
                        mCallBack.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Does nothing when no download has subscribed yet or the last one is already disposed.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
