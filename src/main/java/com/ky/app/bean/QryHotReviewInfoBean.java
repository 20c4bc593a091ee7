/*
 * Holds a single review with its shop and service, score, pictures, like and reply counts, and its
 * replies. The data nests three levels deep: the review holds replies, and each reply holds its
 * own list of user replies. Counts and flags such as likeTotal and likeFlag are strings, so any
 * comparison or arithmetic on them needs parsing.
 */
package com.ky.app.bean;

import java.util.List;

public class QryHotReviewInfoBean {
    public String reviewId;
    public String servName;
    public String servId;
    public String shopName;
    public String shopId;
    public String servTypeName;
    public String reviewContent;
    public List<ReviewPicListBean> reviewPicList;
    public String userScore;
    public String reviewTime;
    public String nickName;
    public String avatar;
    public String likeTotal;
    public String likeFlag;
    public String replyTotal;
    public String replyContent;
    public String replyFlag;
    public String userReplyNum;
    public List<ReplyListBean> replyList;
    public String isCurUser;

    public static class ReplyListBean {
        public String replyId;
        public String reviewId;
        public String nickName;
        public String avatar;
        public String replyContent;
        public String likeTotal;
        public String likeFlag;
        public String replyTotal;
        public String userReplyNum;
        public String replyTime;
        public List<UserReplyListBean> userReplyList;
        public String isCurUser;
        public String addressName;

        /**
         * This is the innermost level; it has no list of its own, so nesting stops here.
         */
        public static class UserReplyListBean {
            public String replyId;
            public String reviewId;
            public String nickName;
            public String avatar;
            public String replyContent;
            public String reUserName;
            public String likeTotal;
            public String likeFlag;
            public String replyTotal;
            public String replyTime;
            public String isCurUser;
            public String addressName;
        }
    }
}
