/*
 * One review media item: a picture URL, its size as strings, a fileType and a videoUrl.
 */
package com.ky.app.bean;

public class ReviewPicListBean {

    public String fileId;
    public String picUrl;
    public String width;
    public String height;
    public String fileType;
    public String videoUrl;
}
