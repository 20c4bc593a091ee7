/*
 * Callback a dialog uses to hand back its result, with two optional default hooks.
 */
package com.peldevo.base_common.base;

/**
 * 对话框回调接口 用于接收dialog返回的数据
 */
public interface DialogCallback<T> {

    /**
     * 结果回调
     */
    void onDismiss(T t);

    default void onAreaDismiss(T key, Object key1, Object key2) {
    }

    default void onDelete(Object key, Object key1) {
    }
}
