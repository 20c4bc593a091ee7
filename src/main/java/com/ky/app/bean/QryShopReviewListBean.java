/*
 * A shop's reviews with no paging fields: reviewTotal holds the count as a string and reviewList
 * holds the entries. Each review nests its pictures and replies, and each reply nests the replies
 * to it, giving three levels.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShopReviewListBean {

    public String reviewTotal;
    public List<ReviewListBean> reviewList;

    public static class ReviewListBean {

        public String reviewId;
        public String avatar;
        public String nickName;
        public String userName;
        public String userScore;
        public String servName;
        public String reviewContent;
        public String reviewTime;
        public String likeTotal;
        public String replyTotal;
        public String likeFlag;
        public String replyFlag;
        public String replyContent;
        /**
         * Resolves to the top-level ReviewPicListBean, the one with fileId and videoUrl.
         */
        public List<ReviewPicListBean> reviewPicList;
        public List<ReplyListBean> replyList;

        public static class ReplyListBean {

            public String replyId;
            public String avatar;
            public String userName;
            public String replyContent;
            public String addressName;
            public String replyTime;
            /**
             * The innermost UserReplyListBean declares no list, so nesting stops at this level.
             */
            public List<UserReplyListBean> userReplyList;

            public static class UserReplyListBean {

                public String replyId;
                public String avatar;
                public String userName;
                public String replyContent;
                public String replyTime;
                public String reUserName;
            }
        }
    }
}
