/*
 * Defines the fingerprint-login flow: checks before enabling, the enable dialog, queries on
 * availability, enrollment changes and opened state, clearing stored fingerprint data and email,
 * and teardown when the owner is destroyed.
 */
package com.melvovan.mobile.login.fingerprint

import androidx.fragment.app.FragmentActivity

interface IFingerprintFlowManager {
    
    /**
     * 使用指紋前的檢查，若檢查沒問題則跳轉到啟動指紋頁面
     */
    fun startFingerprintProcess(activity: FragmentActivity?, onSuccessCallback: (() -> Unit)? = null)

    /**
     * 跳轉到啟動指紋頁面
     */
    fun showProcessDialog(activity: FragmentActivity?, type: Int, onSuccessCallback: (() -> Unit)? = null)

    fun checkFingerprintAvailable(): Boolean

    /**
     * 判斷指紋是否已變更
     */
    fun getFingerprintChanged(): Boolean

    /**
     * 判斷指紋是否開啟
     */
    fun getFingerprintOpened(): Boolean

    /**
     * 清除指紋相關資料
     */
    fun cleanAuthenticate()

    fun cleanFingerprintEmail()

    /**
     * 生命週期結束
     */
    fun onDestroy()
}
