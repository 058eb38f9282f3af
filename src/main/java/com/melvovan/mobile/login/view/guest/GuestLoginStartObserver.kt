/*
 * Launches profile-state and login-status collection as separate coroutines in this scope, so
 * neither collection blocks the other.
 */
package com.melvovan.mobile.login.view.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeGuestLoginStates(activity: GuestLoginActivity) {
    launch {
        activity.observeProfileState()
    }
    launch {
        activity.observeLoginApiStatus()
    }
}
