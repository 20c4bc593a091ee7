/*
 * Models a list of reviews as three levels of nested public-field types: a review holds its
 * pictures and its replies, and each reply holds its own list of replies. The paging totals and
 * every count, score and flag are strings. Callers must parse them before doing arithmetic or
 * comparisons.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyReviewListBean {

    public String totalRow;
    public String totalPage;
    public List<ReviewListBean> reviewList;

    public static class ReviewListBean {

        public String shopId;
        public String shopName;
        public String servId;
        public String servName;
        public String servTypeName;
        public String userScore;
        public String reviewId;
        public String avatar;
        public String nickName;
        public String isCurUser;
        public String reviewContent;
        public String reviewTime;
        public String likeTotal;
        public String replyTotal;
        public String userReplyNum;
        public String likeFlag;
        public String replyFlag;
        public String replyContent;
        /**
         * No nested type of this name is declared here, so this resolves to the top-level
         * ReviewPicListBean in this package, the one with fileId and videoUrl.
         */
        public List<ReviewPicListBean> reviewPicList;
        public List<ReplyListBean> replyList;

        public static class ReplyListBean {

            public String replyId;
            public String reviewId;
            public String nickName;
            public String replyContent;
            public String addressName;
            public String replyTime;
            public String replyTotal;
            public String likeTotal;
            public String avatar;
            public String isCurUser;
            public String likeFlag;
            public String userReplyNum;
            /**
             * UserReplyListBean below declares no list of its own, so the reply tree stops at this
             * third level.
             */
            public List<UserReplyListBean> userReplyList;

            public static class UserReplyListBean {

                public String replyId;
                public String reviewId;
                public String nickName;
                public String replyContent;
                public String addressName;
                public String replyTime;
                public String replyTotal;
                public String likeTotal;
                public String avatar;
                public String isCurUser;
                public String likeFlag;
                public String reUserName;
            }
        }
    }
}
