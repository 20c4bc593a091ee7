/*
 * Share content: a title, a description, an image and a URL, all strings.
 */
package com.ky.app.bean;

public class QryShareInfoBean {

    public String title;
    public String shareDesc;
    public String shareImg;
    public String shareUrl;
}
