/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: a user's nickname inside one group.
 */
package io.rong.imkit.userinfo.model;

public class GroupUserInfo {
    private final String mGroupId;
    private final String mUserId;
    private final String mNickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        mGroupId = groupId;
        mUserId = userId;
        mNickname = nickname;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickname() {
        return mNickname;
    }
}
