package com.melvovan.mobile.service

import android.content.Context

/**
 * Android 动态功能服务接口
 */
interface DynamicFeatureService {
    /**
     * 接口启动
     */
    fun start(context: Context?)
}
