/*
 * One page of reviews under dataList, spelled with a capital L, where most other paged beans here
 * use datalist. Reviews nest their pictures and replies, and replies nest the replies to them.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShpReviewListBean {

    public String totalRow;
    public String totalPage;
    public List<DataListBean> dataList;

    public static class DataListBean {

        public String reviewId;
        public String avatar;
        public String nickName;
        public String userName;
        public String userScore;
        public String servName;
        public String servTypeName;
        public String reviewContent;
        public String reviewTime;
        public String likeTotal;
        public String replyTotal;
        public String likeFlag;
        public String replyFlag;
        public String replyContent;
        /**
         * Inside DataListBean this resolves to the nested ReviewPicListBean below, the one with
         * picId. It does not resolve to the top-level class with fileId and videoUrl, and the two
         * are not interchangeable.
         */
        public List<ReviewPicListBean> reviewPicList;
        public List<ReplyListBean> replyList;

        /**
         * Shadows the top-level ReviewPicListBean within DataListBean. width and height are
         * strings.
         */
        public static class ReviewPicListBean {

            public String picId;
            public String picUrl;
            public String width;
            public String height;
        }
        public static class ReplyListBean {

            public String replyId;
            public String avatar;
            public String userName;
            public String replyContent;
            public String addressName;
            public String replyTime;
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
