/*
 * Passes the view model's non-null profile states to a ProfileStateCollector bound to this
 * activity, so each one is logged; this suspends until the flow completes or collection throws.
 */
package com.melvovan.mobile.login.view.guest

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull

suspend fun GuestLoginActivity.observeProfileState() {
    // Failures while collecting are reported as non-fatal instead of crashing
    runCatching {
        viewModel.profileState
            .filterNotNull()
            .collect(ProfileStateCollector(activity = this))
    }.onFailure {
        // Cancellation is rethrown rather than logged, so the coroutine can still stop.
        if (it is CancellationException) throw it
        AnalyticsUtil.getInstance()
            .logNewRelicException(NewLoginNonFatalForLaunchException("G#profileState", it))
    }
}
