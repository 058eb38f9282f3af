/*
 * Passes the view model's non-null login API statuses to a LoginApiStatusCollector bound to this
 * activity until the flow ends or collection fails.
 */
package com.melvovan.mobile.login.view.guest

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull

suspend fun GuestLoginActivity.observeLoginApiStatus() {
    // Failures while collecting are reported as non-fatal instead of crashing
    runCatching {
        viewModel.loginApiStatusState
            .filterNotNull()
            .collect(LoginApiStatusCollector(activity = this))
    }.onFailure {
        // runCatching also catches cancellation, so it is rethrown to let the launching coroutine
        // stop normally.
        if (it is CancellationException) throw it
        AnalyticsUtil.getInstance()
            .logNewRelicException(NewLoginNonFatalForLaunchException("G#loginApiStatusState", it))
    }
}
