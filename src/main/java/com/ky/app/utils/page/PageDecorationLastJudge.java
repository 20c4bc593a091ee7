package com.ky.app.utils.page;

/**
 * 判断指定位置是否处于最后一行、最后一页或最后一列
 */
public interface PageDecorationLastJudge {

    /**
     * 是否是最后一行
     * return  true 是最后一行 ,false 不是最后一行
     */
    boolean isLastRow(int position);

    /**
     * 是否是最后一页
     * return  true 最后页, false 其他页
     */
    boolean isPageLast(int position);

    /**
     * 是否是最后一列
     * return  true 最后一列,false 不是最后一列
     */
    boolean isLastColumn(int position);

}
