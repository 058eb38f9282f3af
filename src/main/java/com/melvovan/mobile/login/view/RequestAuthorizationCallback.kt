/*
 * Lets a caller hear that the login flow was launched or was cancelled.
 */
package com.melvovan.mobile.login.view

interface RequestAuthorizationCallback {
    fun onLoginLaunchedCallback()
    fun onCancelCallback()
}
