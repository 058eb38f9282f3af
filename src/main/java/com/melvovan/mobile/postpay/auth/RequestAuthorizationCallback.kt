/*
 * Callbacks for when a login screen is launched or cancelled.
 */
package com.melvovan.mobile.postpay.auth

interface RequestAuthorizationCallback {
    fun onLoginLaunchedCallback()
    fun onCancelCallback()
}
