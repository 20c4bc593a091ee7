/*
 * Holds one page of reviews with string page and row totals. Each review nests replies, and each
 * reply nests user replies, giving a three-level tree. The shape matches the hot review beans, but
 * these are independent nested types, so an edit here has to be repeated there by hand to keep
 * them alike. Counts and flags stay strings and need parsing before any arithmetic.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyLikeReviewListBean {
    public String totalPage;
    public String totalRow;
    public List<ReviewListBean> reviewList;

    public static class ReviewListBean {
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
        public String userReplyNum;
        public String replyFlag;
        public String replyContent;
        public List<ReplyListBean> replyList;
        public String isCurUser;

        /**
         * This is the second level; each reply carries its own userReplyList and reply counts.
         */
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
             * This is the leaf level, with no further list; only here does reUserName appear.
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
}
