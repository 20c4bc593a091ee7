/*
 * Formats a millisecond duration as minutes and seconds, with hours folded into the minutes and
 * the two-digit padding applied to both.
 */
package com.ky.app.utils;

public class VideoTimeUtils {

    /**
     * 获取视频播放时长
     *
     * @return 播放时长
     */
    public static String getVideoTimeStr(long duration) {
        String mDate = "00:00";

        try {
            long hour = duration / (60 * 60 * 1000);
            long minute = (duration % (60 * 60 * 1000)) / (60 * 1000);
            long second = (duration % (60 * 1000)) / 1000;

            String date = "";

            // Example: 3,725,000 ms gives hour 1, minute 2 and second 5, so h is 62 and the text
            // is "62:05".
            long h = hour * 60 + minute;
            if (h < 10) {
                date = "0" + h;
            } else {
                date = h + "";
            }

            if (second < 10) {
                date = date + ":0" + second;
            } else {
                date = date + ":" + second;
            }

            mDate = date;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDate;
    }
}
