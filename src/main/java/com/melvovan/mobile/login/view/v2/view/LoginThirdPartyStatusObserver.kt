/*
 * Collects the view model's third-party login status, skipping null values, and passes each value
 * to LoginThirdPartyStatusCollector.
 */
package com.melvovan.mobile.login.view.v2.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull

internal class LoginThirdPartyStatusObserver(private val activity: NewLoginActivity) {

	suspend fun observe() {
		try {
			activity.viewModel.loginThirdPartyStatusState
				.filterNotNull()
				.collect(LoginThirdPartyStatusCollector(activity))
		} catch (e: Throwable) {
			// Cancellation is rethrown so the coroutine stops normally; any other failure ends
			// collection and is only logged as a non-fatal.
			if (e is CancellationException) throw e
			AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalForLaunchException("N#loginThirdPartyStatusState", e))
		}
	}
}
