package com.peldevo.base_common.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

/**
 * 创建初始化
 */
public interface CreateInit<T extends ViewBinding> {

    /**
     * 用于初始化数据
     */
    void initData();

    /**
     * 用于注册事件监听
     */
    void initEvent();

    /**
     * 用于初始化视图等操作
     */
    void initView();

    /**
     * 用于接收参数
     */
    void prepareData(Intent intent);

    /**
     * 初始化ui，生成Binding对象，效果等同 ActivityMainBinding#inflate(getLayoutInflater())
     *
     * @return ViewBinding
     */
    T bindView();
}
