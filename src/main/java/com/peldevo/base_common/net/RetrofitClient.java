/*
 * Builds one OkHttp client and one Retrofit instance for a base URL and hands out cached service
 * proxies. Each request passes first through AddHeaderInterceptor, which attaches stored cookies,
 * fixed headers and the stored Authorization value. It then passes through
 * ReceivedCookiesInterceptor, which saves any Set-Cookie values, and finally through a response
 * step that reads the JSON "code" field. That field triggers either a logout with a jump to the
 * login activity, or a synchronous token refresh followed by one retry. Cookies and the auth value
 * live in the "rice" shared preferences, which HttpClientManager also uses.
 */
package com.peldevo.base_common.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.EnContext;
import com.peldevo.base_common.EncryptTokenUtil;
import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.myinterface.NetModuleManager;
import com.peldevo.base_common.net.livedataadapter.LiveDataCallAdapterFactory;
import com.peldevo.base_common.net.utils.NetUtil;
import com.peldevo.base_common.utils.MMKVUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

  private final Retrofit mRetrofit;
  private static final Object LOCK = new Object();
  private final Context mContext;
  private final OkHttpClient okHttpClient;
  /**
   * Service proxies keyed by interface class name, filled lazily by createService.
   */
  private HashMap<String, Object> serviceMap = new HashMap<>();
  /**
   * Wall-clock millis of the last tokenLogin answered with code 200; it is static, so all
   * instances share it.
   */
  private static long time ;
  private String baseHost;
  /**
   * Relative path of the refresh endpoint; the response step also matches request URLs against it,
   * so the refresh call itself never triggers another refresh.
   */
  private String tokenLoginUrl = "portal/client/user/tokenLogin";


  public RetrofitClient(Context context, String baseUrl) {
    this.mContext = context;
    if (!TextUtils.isEmpty(baseUrl) && baseUrl.lastIndexOf("/") != baseUrl.length() - 1) {
      baseUrl += "/";
    }
    this.baseHost = baseUrl;
    // The client must exist before Retrofit is built, and syncTokenLogin reuses it, so the refresh
    // call goes through the same interceptors.
    okHttpClient = getOkHttpClient();
    mRetrofit = new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
        .build();
  }

  public String getBaseHost() {
    return baseHost;
  }


  /**
   * Builds a new client on each call; the constructor keeps the one it builds. Interceptors run in
   * the order added, so headers are attached before cookies are recorded and before the code check
   * sees the response.
   */
  public OkHttpClient getOkHttpClient() {
    try {
      return new OkHttpClient.Builder()
          .addInterceptor(new AddHeaderInterceptor(mContext))
          .addInterceptor(new ReceivedCookiesInterceptor(mContext))
          .addInterceptor(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Only HTTP 2xx responses with a body are inspected; other responses pass through
            // unread.
            if (response.isSuccessful()) {
              if (response.body() != null) {
                MediaType mediaType = response.body().contentType();
                // bytes() consumes the body, so a returned response needs a new body built from
                // content.
                byte[] raw = response.body().bytes();
                // Decodes with the body's declared charset, falling back to UTF-8.
                String content = new String(raw, mediaType != null
                    ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
                try {
                  JSONObject obj;
                  try {
                    obj = new JSONObject(content);
                  } catch (JSONException je) {
                    // A body that is not a JSON object is handed back byte for byte.
                    return response.newBuilder().body(ResponseBody.create(mediaType, raw)).build();
                  }
                  // optInt yields 0 when "code" is missing or not numeric, and that value falls to
                  // the last branch.
                  int errorCode = obj.optInt("code");
                  if (errorCode == 401) {
                    // Both 401 paths log out and start the activity named by NetModuleManager's
                    // interface. The user-app path passes isOnlyLogin and keeps the task, while
                    // the other path clears it.
                    if (AppCacheManager.getInstance().isUserApp()) {
                      AppCacheManager.getInstance().appLogout();
                      Intent intent = new Intent();
                      intent.setComponent(new ComponentName(EnContext.get(),
                          NetModuleManager.getAnInterface().getLoginActivityName()));
                      intent.putExtra("isOnlyLogin", true);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      EnContext.get().startActivity(intent);
                      ResponseBody body = ResponseBody.create(mediaType, content);
                      return response.newBuilder().body(body).build();
                    } else {
                      AppCacheManager.getInstance().appLogout();
                      Intent intent = new Intent();
                      intent.setComponent(new ComponentName(EnContext.get(),
                          NetModuleManager.getAnInterface().getLoginActivityName()));
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      EnContext.get().startActivity(intent);
                      ResponseBody body = ResponseBody.create(mediaType, content);
                      return response.newBuilder().body(body).build();
                    }

                  } else if (errorCode == 25 && !request.url().url().toString().contains(tokenLoginUrl)) { // 不是tokenLogin的接口
                    // 更新 token
                    syncTokenLogin();
                    // The retry goes from here straight toward the network, so
                    // AddHeaderInterceptor does not run again. The old Cookie and Authorization
                    // headers are dropped and re-read from preferences, which picks up cookies
                    // that ReceivedCookiesInterceptor stored from the refresh response.
                    Request.Builder reqBuilder = request.newBuilder();
                    reqBuilder.removeHeader("Cookie");
                    reqBuilder.removeHeader("Authorization");
                    addHeader(mContext, reqBuilder);
                    // The retried response is returned without this code check, so a second code
                    // 25 reaches the caller instead of causing another refresh.
                    return chain.proceed(reqBuilder.build());
                  } else if(errorCode == 125) {
                    ToastUtils.showShort(obj.optString("msg"));
                    AppCacheManager.getInstance().appLogout();
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(EnContext.get(),
                        NetModuleManager.getAnInterface().getLoginActivityName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    EnContext.get().startActivity(intent);
                    ResponseBody body = ResponseBody.create(mediaType, content);
                    return response.newBuilder().body(body).build();
                  } else {
                    // Any other code, including 200, gets the already-read content back in a fresh
                    // body.
                    ResponseBody body = ResponseBody.create(mediaType, content);
                    return response.newBuilder().body(body).build();
                  }
                } catch (Exception e) {
                  // A failed refresh also ends here as an IOException.
                  throw new IOException("token 失效了", e);
                }
              }
            }
            // Reached for non-2xx responses or a missing body; the body is still unread here.
            return response;
          })
          .connectTimeout(10, TimeUnit.SECONDS)
          .readTimeout(10, TimeUnit.SECONDS)
          .writeTimeout(10, TimeUnit.SECONDS)
          .build();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Blocks the thread of the intercepted call with a synchronous execute on the same client. The
   * refresh request therefore carries the stored headers, and its Set-Cookie values are saved. It
   * returns normally on code 200 or 125 and throws IOException in every other case.
   */
  private void syncTokenLogin() throws IOException {
    try {
      LogUtils.i("syncToken", "tokenLogin 开始同步");
      FormBody.Builder builder = new FormBody.Builder();
      // A null or empty encrypt token is sent as an empty string.
      builder.add("encryptToken", StringUtils.isEmpty(EncryptTokenUtil.getEncryptToken()) ?
          "" : EncryptTokenUtil.getEncryptToken());
      // getLoginInfo() must return a non-null value here; otherwise the failure surfaces from the
      // outer catch as an IOException.
      builder.add("userId", AppCacheManager.getInstance().getLoginInfo().userId);
      FormBody formBody = builder.build();  // 构建表单请求
      Request loginRequest = new Request.Builder()
          .url(baseHost + tokenLoginUrl)
          .post(formBody)
          .build();
      Response loginResponse = okHttpClient.newCall(loginRequest).execute();
      LogUtils.i("syncToken","[response.isSuccessful()]" + loginResponse.isSuccessful() );

      if (loginResponse.isSuccessful() && loginResponse.body() != null) {
        String content = loginResponse.body().string();
        LogUtils.i("syncToken", "tokenLogin result length :" + content.length());
        try {
          JSONObject jsonObj = new JSONObject(content);
          int errorCode = jsonObj.optInt("code");
          if (errorCode == 200) {
            // Records the refresh time and replaces the cached loginInfo with the response's data
            // object.
            time = System.currentTimeMillis();
            MMKVUtils.encode("loginInfo",GsonUtils.fromJson(jsonObj.optString("data"),LoginInfo.class));
          } else if(errorCode == 125) {
            ToastUtils.showShort(jsonObj.optString("msg"));
            AppCacheManager.getInstance().appLogout();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(EnContext.get(),
                NetModuleManager.getAnInterface().getLoginActivityName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            EnContext.get().startActivity(intent);
          } else {
            throw new IOException("请求token失败");
          }
        } catch (Exception e) {
          LogUtils.i("syncToken", "[data error]" + Log.getStackTraceString(e));
          throw new IOException(e);
        }
      } else { // login failed
        // The body is never read on this path, so it is closed explicitly; string() above closes
        // it on the other path.
        loginResponse.close();
        throw new IOException("请求token失败");
      }
    } catch (Exception e) {
      LogUtils.i("syncToken", "[error]" + Log.getStackTraceString(e));
      // Every failure, including the IOExceptions thrown above, is wrapped again, so callers see
      // nested causes.
      throw new IOException(e);
    }
  }


  /**
   * Saves the Set-Cookie headers of any response that has them, replacing the whole stored set;
   * responses without them leave the old set in place. Each full header line is stored and later
   * sent back unchanged by addHeader.
   */
  public static class ReceivedCookiesInterceptor implements Interceptor {

    private final Context mContext;

    public ReceivedCookiesInterceptor(Context context) {
      this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
      Request originalRequest = chain.request();

      Response originalResponse = chain.proceed(originalRequest);

      if (!originalResponse.headers("Set-Cookie").isEmpty()) {
        HashSet<String> cookies =
            new HashSet<String>(originalResponse.headers("Set-Cookie"));
        SharedPreferences sp =
            mContext.getSharedPreferences("rice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet("cookie_set", cookies);
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // addHeader call already sees the new set.
        editor.apply();
      }
      return originalResponse;
    }
  }

  /**
   * Adds the client parameter as CLENT_PARAM: as a query parameter on GET, or appended to the body
   * of a POST whose content subtype is json.
   */
  public static class AddParamsInterceptor implements Interceptor {

    private final Context mContext;

    public AddParamsInterceptor(Context context) {
      this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain)
        throws IOException {
      Request originalRequest = chain.request(); // 获取原始请求
      final Request.Builder requestBuilder =
          originalRequest.newBuilder(); // 创建新的构造器，添加统一参数

      // 对于 GET请求，将参数加入URL中
      if (TextUtils.equals(originalRequest.method(), "GET")) {
        HttpUrl url = originalRequest.url().newBuilder()
            .addQueryParameter("CLENT_PARAM", NetUtil.getClientParam())
            .build();
        requestBuilder.url(url);
      }

      if (canInjectIntoBody(originalRequest)) {
        // 对于 POST请求，将参数加入body中
        FormBody formBody = new FormBody.Builder()
            .add("CLENT_PARAM", NetUtil.getClientParam())
            .build();
        // Example: body {"a":1} becomes {"a":1}&CLENT_PARAM=<form-encoded value>, and an empty
        // body gets no leading '&'. The result is sent as application/json.
        String originalParam = bodyToString(originalRequest.body());
        String newParam = originalParam + (originalParam.length() > 0 ? "&" : "") +
            bodyToString(formBody);
        requestBuilder.post(
            RequestBody.create(MediaType.get("application/json; charset=UTF-8"), newParam));
      }

      originalRequest = requestBuilder.build(); // 重写创建新的请求
      return chain.proceed(originalRequest); // 返回响应
    }


    /**
     * A null body yields an empty string, and a write failure yields the fixed text "did not
     * work", which then becomes part of the new body.
     */
    private static String bodyToString(RequestBody request) {
      try {
        final Buffer buffer = new Buffer();
        if (request == null) return "";
        request.writeTo(buffer);
        return buffer.readUtf8();
      } catch (IOException e) {
        return "did not work";
      }
    }

    /**
     * True only for a POST whose body has a content type with subtype json, such as
     * application/json; form bodies are left unchanged.
     */
    private boolean canInjectIntoBody(Request request) {
      if (request == null) {
        return false;
      }
      if (!TextUtils.equals(request.method(), "POST")) {
        return false;
      }
      RequestBody body = request.body();
      if (body == null) {
        return false;
      }
      MediaType mediaType = body.contentType();
      if (mediaType == null) {
        return false;
      }
      if (!TextUtils.equals(mediaType.subtype(), "json")) {
        return false;
      }
      return true;
    }
  }

  /**
   * Shared by AddHeaderInterceptor and the code 25 retry. It uses addHeader rather than header, so
   * each stored cookie becomes its own Cookie line and existing headers are kept, which is why the
   * retry removes Cookie and Authorization first.
   */
  private static void addHeader(Context context, Request.Builder requestBuilder) {
    SharedPreferences sp = context.getSharedPreferences("rice", Context.MODE_PRIVATE);
    // No cookies are sent until some response has carried Set-Cookie, or after
    // HttpClientManager.clearRequestCache has removed them.
    HashSet<String> setCookiesSet = (HashSet<String>) sp.getStringSet("cookie_set", null);
    if (setCookiesSet != null) {
      for (String cookie : setCookiesSet) {
        requestBuilder.addHeader("Cookie", cookie);
      }
    }
    requestBuilder.addHeader("Ano", "india_wx_101");
    requestBuilder.addHeader("XX-Device-Type", "android");
    requestBuilder.addHeader("clientParam", NetUtil.getClientParam());
    String auth = sp.getString("header_auth", null);
    // Authorization is sent only once HttpClientManager.setAuthHeader has stored a value.
    if (auth != null) {
      requestBuilder.addHeader("Authorization", auth);
    }
  }

  /**
   * As the first interceptor on the client, it gives every request, including the tokenLogin
   * refresh, the stored headers.
   */
  public static class AddHeaderInterceptor implements Interceptor {
    private final Context mContext;

    public AddHeaderInterceptor(Context context) {
      this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain)
        throws IOException {
      Request originalRequest = chain.request(); // 获取原始请求
      final Request.Builder requestBuilder =
          originalRequest.newBuilder(); // 创建新的构造器，添加统一参数

      addHeader(mContext, requestBuilder);

      originalRequest = requestBuilder.build(); // 重写创建新的请求
      return chain.proceed(originalRequest); // 返回响应
    }
  }

  // 按类名缓存已创建的服务实例
  public <T> T createService(Class<T> clazz) {
    // Repeated calls for the same interface return the same proxy; only the first call asks
    // Retrofit to create it.
    Object obj = serviceMap.get(clazz.getName());
    if (obj != null) {
      return (T) obj;
    }
    obj = mRetrofit.create(clazz);
    serviceMap.put(clazz.getName(), obj);
    return (T) obj;
  }
}
