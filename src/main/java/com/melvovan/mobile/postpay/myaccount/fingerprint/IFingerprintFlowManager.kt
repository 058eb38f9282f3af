/*
 * Contract for a fingerprint flow: an availability check, starting the process or a typed dialog
 * on a FragmentActivity with an optional success callback, and querying a change flag or resetting
 * authentication.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

import androidx.fragment.app.FragmentActivity

internal interface IFingerprintFlowManager {

    fun checkFingerprintAvailable(): Boolean

    fun startFingerprintProcess(activity: FragmentActivity, onSuccessCallback: (() -> Unit)? = null)

    fun getFingerprintChanged(): Boolean

    fun cleanAuthenticate()
    fun showProcessDialog(
        activity: FragmentActivity,
        type: Int,
        onSuccessCallback: (() -> Unit)? = null,
    )
}
