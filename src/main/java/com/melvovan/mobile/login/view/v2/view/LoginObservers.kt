/*
 * Launches three coroutines in the caller's scope and returns at once, while the login API status,
 * profile state and third-party status are collected concurrently.
 */
package com.melvovan.mobile.login.view.v2.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginObservers(private val activity: NewLoginActivity) {

	suspend operator fun invoke(scope: CoroutineScope) {
		scope.launch {
			activity.observeLoginApiStatus()
		}

		scope.launch {
			activity.observeProfileState()
		}

		scope.launch {
			LoginThirdPartyStatusObserver(activity = activity).observe()
		}
	}
}
