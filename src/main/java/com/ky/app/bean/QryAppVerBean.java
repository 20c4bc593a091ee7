/*
 * Holds version-check results: update flag, download URL, current version, description and md5
 * string.
 */
package com.ky.app.bean;

public class QryAppVerBean {
    //NEED  NONEED
    public String isNeedUpdate;
    public String downloadUrl;
    public String currentClientVer;
    public String updateDesc;
    public String md5;
}
