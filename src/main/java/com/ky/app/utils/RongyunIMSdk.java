/*
 * Wraps the io.rong IM kit for the app. It initialises the kit with an app key read from MMKV,
 * connects and disconnects, loads portraits, resolves user info, handles clicks, refreshes the
 * kit's caches, opens conversations and sends rich-content messages. initIM must run first: it
 * inits both IMCenter and RongCoreClient, swaps in the app's text message provider, then calls
 * updateUserInfo to install the image engine, user-info provider and listeners. login and
 * disconnect keep the static isLogin flag in step with the connection. User info comes from the
 * local greenDAO table first, then from a blocking HTTP call, and server answers that carry an
 * avatar are written back to that table.
 */
package com.ky.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldevo.base_common.EnContext;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.net.RetrofitClient;
import com.peldevo.base_common.utils.MMKVUtils;
import com.google.gson.Gson;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.entity.QryIndexUserInfo;
import com.ky.app.greendao.DBHelper;
import com.ky.app.utils.provider.MyTextMessageProvider;
import com.luck.picture.lib.utils.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RongyunIMSdk {
    /**
     * Kept static so the observer is registered with RongUserInfoManager only once, however often
     * updateUserInfo runs.
     */
    private static RongUserInfoManager.UserDataObserver userDataObserver;

    /**
     * 融云初始化
     * @param application
     */
    public static void initIM(Application application) {
        // The init parameters saved under "saveInitParams" carry the app key; when nothing is
        // stored, both inits below receive a null key.
        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams",QryInitBean.class);
        String app_key;
        if (qryInitBean != null){
            app_key = qryInitBean.ryAk;
        } else {
            app_key = null;
        }
        InitOption initOption = new InitOption.Builder()
                .enablePush(true)
                .build();
        // Both entry points get the same key and the same push-enabled option; the provider swap
        // and listeners are set up only after this.
        IMCenter.init(application, app_key,initOption);
        RongCoreClient.init(application,app_key, initOption);
        // 自定义消息
        RongConfigCenter.conversationConfig().replaceMessageProvider(
                TextMessageItemProvider.class, new MyTextMessageProvider()
        );
        // Called after both inits, so the image engine, user-info provider and listeners are in
        // place once initIM returns.
        updateUserInfo();
        RongConfigCenter.conversationListConfig().setDataProcessor(new MyAggregateDataProcessor());
    }

    /**
     * Declares no overrides, so the conversation list gets BaseDataProcessor's own behaviour.
     */
    public static class MyAggregateDataProcessor extends BaseDataProcessor<Conversation> {
    }

    /**
     * True only between a successful connect callback and the next connect error or disconnect();
     * nothing in this class reads it.
     */
    public static boolean isLogin = false;
    public static void login(final String token) {
        LogUtils.i("rongyun[login].connect");
        // Returns at once; the outcome arrives only through the callbacks below.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {
                LogUtils.i("rongyun[login].onSuccess==="+userid);
                isLogin = true;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                isLogin = false;
                LogUtils.i("rongyun[login].onError==="+errorCode.toString());
                // Token expiry and timeout are told apart, but both cases end after the log line
                // above; no retry or reconnect happens here.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                    // token过期
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    // 连接超时
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtils.i("rongyun[login].onDatabaseOpened==="+databaseOpenStatus.toString());
                // The database open status is only logged and does not touch isLogin.
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(databaseOpenStatus)) {
                    // 数据库打开成功
                }
            }
        });
    }

    /**
     * 设置用户信息
     */
    public static void updateUserInfo(){
        // Both overrides load the URL with the default portrait as placeholder and a circle crop,
        // so list portraits and in-chat portraits look alike.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine(){
            @Override
            public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                LogUtils.i("loadConversationListPortrait = "+conversation.getConversationType().toString() + " url is " + url);
                RequestOptions  myOptions = new RequestOptions().transform(new RoundedCorners(DensityUtil.dip2px(context,4)));
                Glide.with(context).load(url).placeholder(R.mipmap.ky_default_portrait).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }
            @Override
            public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
                RequestOptions  myOptions = new RequestOptions().transform(new RoundedCorners(DensityUtil.dip2px(context,4)));
                Glide.with(context).load(url).placeholder(R.mipmap.ky_default_portrait).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }
        } );

        // Resolves a user id in up to three steps. A local row with both avatar and nickname wins;
        // otherwise a synchronous POST asks the server; if that fails in any way, the id is shown
        // as its own name with the default portrait. Both the table read and the network call
        // block whatever thread the kit invokes this on.
        RongUserInfoManager.getInstance().setUserInfoProvider(s -> {
            try {
                // The DAO read runs on DBHelper.dbExecutor and get() waits for it; a DAO exception
                // yields a fresh QryIndexUserInfo in place of a row.
                QryIndexUserInfo byUserId = DBHelper.dbExecutor.submit(() -> {
                    try {
                        return DBHelper.getInstance().getQryIndexUserInfoDao().load(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new QryIndexUserInfo();
                }).get();
                // No row, or a row with an empty avatar or nickname, counts as a miss and falls
                // through to the server.
                if (byUserId != null && !StringUtils.isEmpty(byUserId.avatar) && !StringUtils.isEmpty(byUserId.nickName)) {
                    return new UserInfo(byUserId.userId, byUserId.nickName, Uri.parse(byUserId.avatar));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            RetrofitClient client = HttpClientManager.getInstance(EnContext.get()).getClient();

            Map<String, String> params = new HashMap<>();
            params.put("userId", s);
            // The body is the JSON map with the single key userId, e.g. {"userId":"u42"}.
            RequestBody finalBody = FormBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));

            Request authRequest = new Request.Builder()
                    .url(client.getBaseHost() + "kytc/app/user/pub/qryIMUserInfo")
                    .post(finalBody)
                    .build();
            // try-with-resources closes the response on every path, including the early return
            // inside.
            try (Response authResponse = client.getOkHttpClient().newCall(authRequest)
                        .execute()) {
                if (authResponse.isSuccessful()) {
                    String jsonStr = authResponse.body().string();

                    JSONObject jsonObject = new JSONObject(jsonStr);
                    LogUtils.i("setUserInfoProvider = "+jsonObject);
                    // Only code 200 in the JSON body is accepted; any other code, a non-2xx HTTP
                    // status or a parse error reaches the fallback at the end.
                    if (jsonObject.optInt("code") == 200) {
                        QryIndexUserInfo info = GsonUtils.fromJson(jsonObject.optString("data"), QryIndexUserInfo.class);
                        // The requested id is forced onto the result, so the returned UserInfo
                        // carries the id the kit asked for, not whatever the server sent.
                        info.userId = s;
                        // isNull is taken before the default portrait is filled in, so it still
                        // records whether the server sent an avatar.
                        boolean isNull = TextUtils.isEmpty(info.avatar);
                        if (TextUtils.isEmpty(info.nickName)) {
                            info.nickName = s;
                        }
                        if (isNull) {
                            info.avatar = getDefPortraitUri();
                        }
                        // Only answers with a real avatar are stored; answers patched with the
                        // default portrait are not, so the next lookup asks the server again. The
                        // write is fire-and-forget on dbExecutor and does not delay the return.
                        if (!isNull) {
                            Observable.create(emitter -> {
                                try {
                                    DBHelper.getInstance().getQryIndexUserInfoDao().insertOrReplace(info);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).subscribeOn(Schedulers.from(DBHelper.dbExecutor))
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        return new UserInfo(info.userId, info.nickName, Uri.parse(info.avatar));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback for a lookup that gets nothing from the DB or the server: e.g. id "u42"
            // shows as name "u42" with the default portrait.
            return new UserInfo(s, s, Uri.parse(getDefPortraitUri()));
        }, true);

        // The null guard keeps repeated updateUserInfo calls from stacking observers; the observer
        // itself only logs updates.
        if (userDataObserver == null) {
            userDataObserver = new RongUserInfoManager.UserDataObserver() {
                @Override
                public void onUserUpdate(final UserInfo info) {
                    LogUtils.i("onUserUpdate = "+info.getName() + "  id:"+info.getUserId());
                }
                @Override
                public void onGroupUpdate(final Group info) {
                    LogUtils.i("onGroupUpdate = "+info.getName());
                }
                @Override
                public void onGroupUserInfoUpdate(final GroupUserInfo info) {
                    LogUtils.i("onGroupUserInfoUpdate = "+info.getNickname());
                }
            };
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
        }


        /**
         * 会话列表点击事件
         */
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            // All four handlers return false, so none of these conversation-list events is
            // consumed and the kit's default handling runs.
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }


        });




        /**
         * 会话中、大群事件
         */
        IMCenter.setConversationClickListener(new ConversationClickListener() {
            // Returning false leaves an event to the kit; only onMessageClick and
            // onUserPortraitClick can return true and consume it.
            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }
            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Only rich-content messages are handled: the JSON comes from the message extra,
                // or from the content's extra when that is empty.
                if (message.getContent() instanceof RichContentMessage) {
                    String extra = message.getExtra();
                    if (TextUtils.isEmpty(extra)) {
                        extra = message.getContent().getExtra();
                    }
                    // A click is consumed only in a FragmentActivity and only when the extra
                    // parses as JSON with a non-empty dataId. A missing or malformed extra, or an
                    // empty dataId, lands in the catch and the method returns false.
                    if (context instanceof FragmentActivity) {
                        try {
                            JSONObject jot = new JSONObject(extra);
                            String dataType = jot.optString("dataType");
                            String shareType = jot.optString("shareType");
                            String dataId = jot.optString("dataId");
                            String title2 = jot.optString("title2Video");
                            String exit2 = jot.optString("livePullUrl2Video");

                            if(TextUtils.isEmpty(dataId)){
                                throw new RuntimeException("dataId is empty");
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Consumes portrait clicks in private and group conversations, matched by type
                // name ignoring case; other conversation types keep the default handling.
                return "private".equalsIgnoreCase(conversationType.getName()) || "group".equalsIgnoreCase(conversationType.getName());
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }


        });
    }

    /**
     * Gives the system-notice account a fixed display name and the bundled ry_icon_sysc drawable,
     * pushed straight into the kit's user cache.
     */
    public static void refreshSystemId(String id) {
        Resources resources = App.getInstance().getResources();
        String url_system = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.ry_icon_sysc) + "/"
                + resources.getResourceTypeName(R.drawable.ry_icon_sysc) + "/"
                + resources.getResourceEntryName(R.drawable.ry_icon_sysc)).toString();
        LogUtils.i("sys url ==== "+url_system);
        refreshUserInfo(id,"系统消息助手",url_system);
    }

    public static String getDefPortraitUri() {
        Resources resources = App.getInstance().getResources();
        return Uri.parse("android.resource://" + resources.getResourcePackageName(R.mipmap.ky_default_portrait) + "/"
                + resources.getResourceTypeName(R.mipmap.ky_default_portrait) + "/"
                + resources.getResourceEntryName(R.mipmap.ky_default_portrait)).toString();
    }

    /**
     * isLogin is cleared before logout without waiting for any callback.
     */
    public static void disconnect() {
        isLogin = false;
        RongIM.getInstance().logout();
    }

    public static void refreshUserInfo(String id, String name, String portraitUri) {
        // An empty portrait string becomes a null Uri rather than an empty one; refreshGroupInfo
        // applies the same rule.
        UserInfo info = new UserInfo(id, name, TextUtils.isEmpty(portraitUri) ? null : Uri.parse(portraitUri));
        RongUserInfoManager.getInstance().refreshUserInfoCache(info);
    }

    public static void refreshGroupInfo(String id, String name, String portraitUri) {
        Group info = new Group(id, name, TextUtils.isEmpty(portraitUri) ? null : Uri.parse(portraitUri));
        RongUserInfoManager.getInstance().refreshGroupInfoCache(info);
    }
    public static void refreshGroupUserInfo(String id, String name, String nickName) {
        GroupUserInfo info = new GroupUserInfo(id,name,nickName);
        RongUserInfoManager.getInstance().refreshGroupUserInfoCache(info);
    }

    /**
     * The profile, when given, travels in the bundle under "data"; with null the bundle stays
     * empty and only targetId identifies the chat.
     */
    public static void startSingeConversation(Activity context, String targetId, QryIndexUserInfo data) {
        Bundle bundle = new Bundle();
        if (data != null) {
            bundle.putParcelable("data",data);
        }
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId, bundle);
    }

    public static void startSingeConversation(Fragment fragment, String targetId, QryIndexUserInfo data) {
    }

    public static void startOnlineService(Activity context) {

        // Does nothing when no init parameters were saved; otherwise opens a private chat with
        // their serUserId. startCourseService does the same with couSerUserId.
        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams",QryInitBean.class);
        if (qryInitBean != null){
            RongyunIMSdk.startSingeConversation(context,qryInitBean.serUserId,null);
        }
    }

    public static void startCourseService(Activity context) {
        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams",QryInitBean.class);
        if (qryInitBean != null){
            RongyunIMSdk.startSingeConversation(context,qryInitBean.couSerUserId,null);
        }
    }

    public static void startGroupConversation(Activity context, String targetId) {
        Bundle bundle = new Bundle();
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.GROUP, targetId, bundle);
    }
    public static void startGroupConversation(Fragment context, String targetId) {
    }

    /**
     * Takes content, url, title, desc in that order and passes them on as title, desc, content,
     * url; the callback ignores every event, so the caller gets no send result.
     */
    public static void sendMsg(String targetId, Conversation.ConversationType conversationType, String content,String url,String title,String desc,String extra) {

        sendMsg(targetId,conversationType,title,desc,content,url, extra, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }
            @Override
            public void onSuccess(Message message) {
            }
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
    }

    public static void sendMsg(String targetId, Conversation.ConversationType conversationType, String title,String desc, String content,
                               String url,String extra,IRongCallback.ISendMessageCallback callback) {

        // Arguments reach obtain as title, desc, content, url; the extra string rides on the
        // content, where onMessageClick can read it back as JSON.
        RichContentMessage richContentMessage = RichContentMessage.obtain(title, desc, content, url);
        richContentMessage.setExtra(extra);

        final Message myMessage = Message.obtain(targetId, conversationType, richContentMessage);
        // Push content and push data are passed as null; the given callback receives the send
        // outcome.
        IMCenter.getInstance().sendMessage(myMessage, null, null, callback);
    }
}
