package com.melvovan.mobile.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * 登录服务接口
 * 提供用户认证和登录相关的功能
 */
interface LoginService {
    /**
     * 启动登录 Activity
     * @param currentActivity 当前 Activity
     */
    fun launchLoginActivity(currentActivity: Activity?)

    /**
     * 刷新 Token
     * @param context 上下文
     * @param loginCallback 登录回调
     * @param refreshTokenType Token 刷新类型
     */
    fun refreshToken(
        context: Context?,
        loginCallback: LoginCallback?,
        refreshTokenType: RefreshTokenType?
    )

    /**
     * 执行需要登录才能访问的操作
     * @param currentActivity 当前 Activity
     * @param loginCallback 登录回调
     */
    fun launchSecureAction(currentActivity: Activity?, loginCallback: LoginCallback?)

    /**
     * 启动登录 Activity 重新认证
     * @param currentActivity 当前 Activity
     * @param loginCallback 登录回调
     */
    fun launchLoginActivityForReauthenticate(currentActivity: Activity?, loginCallback: LoginCallback?)

    /**
     * 启动访客登录 Activity
     * @param currentActivity 当前 Activity
     */
    fun launchGuestLoginActivity(currentActivity: Activity?){

    }

    /**
     * 清除认证信息
     */
    fun cleanAuthenticate()

    /**
     * 获取服务配置
     */
    fun fetchServiceConfiguration()

    /**
     * Nullable: no activity may be set yet, or it may have been cleared with null.
     */
    fun getCurrentActivity(): Activity?

    /**
     * 设置当前 Activity
     */
    fun setCurrentActivity(currentActivity: Activity?)


    /**
     * 移除登录凭据
     */
    fun removeLoginCredentials()

    /**
     * 检查指纹可用性
     * @return 指纹是否可用
     */
    fun checkFingerprintAvailable(): Boolean

    /**
     * 获取指纹是否已开启的状态
     * @return 指纹是否已开启
     */
    fun getFingerprintOpened(): Boolean

    /**
     * 显示处理对话框
     * @param activity 当前 Activity
     * @param type 指纹类型
     * @param onSuccessCallback 成功回调
     */
    fun showProcessDialog(
        activity: FragmentActivity?,
        type: Int,
        onSuccessCallback: (() -> Unit)? = null
    )

    /**
     * 启动指纹认证流程
     * @param activity 当前 Activity
     * @param onSuccessCallback 成功回调
     */
    fun startFingerprintProcess(activity: FragmentActivity?, onSuccessCallback: (() -> Unit)?)

    /**
     * 检查是否包含指纹数据
     * @return 是否包含指纹数据
     */
    fun isContainsFingerprintData(): Boolean

    /**
     * 启动安全 Activity
     * @param currentActivity 当前 Activity
     * @param intent 目标 Intent
     */
    fun launchSecureActivity(currentActivity: Activity?, intent: Intent?)

    /**
     * 启动安全 Activity
     * @param currentActivity 当前 Activity
     * @param newActivityClass 目标 Activity 类
     */
    fun launchSecureActivity(currentActivity: Activity?, newActivityClass: Class<*>?)
    /**
     * Reports whether the enrolled fingerprints changed; implementations define the baseline.
     */
    fun getFingerprintChanged(): Boolean

    /**
     * 启动底部导航栏的安全 Activity
     * @param currentActivity 当前 Activity
     * @param intent Intent对象
     * @param includeNavigationTaskId 是否包含导航任务ID
     */
    fun launchSecureActivityForBottomNav(currentActivity: Activity?, intent: Intent?, includeNavigationTaskId: Boolean)

    /**
     * 日志记录：认证着陆页分发事件
     */
    fun logAuthLandingPageDistributionEvent(url: String?) {

    }
    /**
     * The three overloads all default to no-ops, so implementers override only the source they log
     * from.
     */
    fun logAuthLandingPageDistributionEvent(activity: Activity?) {

    }
    fun logAuthLandingPageDistributionEvent(intent: Intent) {

    }

    /**
     * Abstract with no default, unlike the logging and soft-login hooks, so every implementation
     * must provide it.
     */
    fun unsubscribeIterable()
    fun cleanSoftLoginInfo() {
        // 默认空实现
    }

    /**
     * 刷新令牌方法（带校验回调）
     * @param context 上下文
     * @param loginCallback 登录回调
     * @param refreshTokenType 刷新令牌类型
     * @param verifyAccessTokenCallback 访问令牌校验回调
     */
    fun refreshToken(
        context: Context?,
        loginCallback: LoginCallback?,
        refreshTokenType: RefreshTokenType,
        verifyAccessTokenCallback: VerifyAccessTokenCallback
    ) {

    }


    /**
     * 掩码邮箱
     * @param email 原始邮箱
     * @return 掩码后的邮箱
     */
    fun maskEmail(email: String?): String?

    /**
     * 提供 Google API 客户端
     * @param activity 当前 Activity
     * @return Google API 客户端
     */
    fun provideGoogleApiClient(activity: FragmentActivity?): Any? {
        // The return type is Any?, so callers must cast; the default null means no client is
        // available.
        return null
    }

}
