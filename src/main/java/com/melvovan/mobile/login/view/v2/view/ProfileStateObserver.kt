/*
 * Collects profileState from the view model, skips nulls, and writes each state's message as a GPF
 * error tagged "N#callFetchProfile". It never finishes the activity or changes the UI.
 */
package com.melvovan.mobile.login.view.v2.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

// Observes profileState and logs its messages; failures are reported to New Relic
internal suspend fun NewLoginActivity.observeProfileState() {
    // Cancellation is rethrown so the coroutine can still stop. Any other exception ends
    // collection permanently.
    runCatching {
        viewModel.profileState
            .filterNotNull()
            .collect { state ->
                LoginLogUtil.logGPFError(this, "N#callFetchProfile: ${state.message}")
            }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalForLaunchException("N#profileState", e))
    }
}
