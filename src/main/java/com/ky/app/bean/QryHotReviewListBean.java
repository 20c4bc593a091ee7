/*
 * Holds one page of reviews with string page and row totals. Each review carries its pictures,
 * counts, flags and a reply list, and each reply carries its own user replies. These nested
 * classes repeat the shape of the single-review bean but are separate types, so a change to one
 * does not reach the others, and values must be copied field by field to move between them.
 */
package com.ky.app.bean;

import java.util.List;

public class QryHotReviewListBean {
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
         * This is the second level of the tree; each reply keeps its own userReplyList.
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
            public String addressName;
            public String isCurUser;

            /**
             * This is the leaf level, with no list of its own; only this level adds reUserName
             * beside the fields a reply has.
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
