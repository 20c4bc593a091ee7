/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the names and portraits the kit shows. A user missing from the in-memory cache is
 * asked of the app's provider on a worker thread (the provider may block on disk or network); its
 * answer is cached and reported to the observers on the main thread. Groups and group nicknames
 * come only from the refresh calls.
 */
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {

    /** Gives the name and portrait of a user id; may block, and may return null when unknown. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface UserDataObserver {

        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group info);

        void onGroupUserInfoUpdate(GroupUserInfo info);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "user-info-provider");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, UserInfo> mUserCache = new ConcurrentHashMap<>();
    private final Map<String, Group> mGroupCache = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> mGroupUserCache = new ConcurrentHashMap<>();
    private final Set<String> mPendingUserIds = ConcurrentHashMap.newKeySet();
    private final List<UserDataObserver> mObservers = new CopyOnWriteArrayList<>();
    private volatile UserInfoProvider mUserInfoProvider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The cache is kept in memory whatever isCacheUserInfo says; this stand-in has no disk cache
     * for the flag to switch.
     */
    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        mUserInfoProvider = provider;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        mObservers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * The cached info of userId, or null while it is unknown; then the provider is asked once and
     * the observers hear of its answer.
     */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo cached = mUserCache.get(userId);
        UserInfoProvider provider = mUserInfoProvider;
        if (cached == null && provider != null && mPendingUserIds.add(userId)) {
            mWorker.execute(() -> {
                UserInfo info = null;
                try {
                    info = provider.getUserInfo(userId);
                } finally {
                    UserInfo answer = info;
                    mMainHandler.post(() -> {
                        mPendingUserIds.remove(userId);
                        if (answer != null) {
                            refreshUserInfoCache(answer);
                        }
                    });
                }
            });
        }
        return cached;
    }

    /** The cached info of groupId, or null when no refresh has given it. */
    public Group getGroupInfo(String groupId) {
        return groupId == null ? null : mGroupCache.get(groupId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        mUserCache.put(info.getUserId(), info);
        onMain(() -> {
            for (UserDataObserver observer : mObservers) {
                observer.onUserUpdate(info);
            }
        });
    }

    public void refreshGroupInfoCache(Group info) {
        mGroupCache.put(info.getId(), info);
        onMain(() -> {
            for (UserDataObserver observer : mObservers) {
                observer.onGroupUpdate(info);
            }
        });
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        mGroupUserCache.put(info.getGroupId() + "/" + info.getUserId(), info);
        onMain(() -> {
            for (UserDataObserver observer : mObservers) {
                observer.onGroupUserInfoUpdate(info);
            }
        });
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
