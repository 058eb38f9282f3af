package com.melvovan.mobile.service

/**
 * 登录回调接口
 * 用于处理登录操作的回调
 */
interface LoginCallback {
    /**
     * 登录回调方法
     * @param isSuccessful 是否登录成功
     */
    fun onLoginCallback(isSuccessful: Boolean)
}
