/*
 * Dependency satisfied by a move to the background: isSatisfied ignores its options and suspends
 * on the foreground monitor's state until the foreground value equals ON_BACKGROUND.
 */
package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ForegroundMonitor
import com.aldabex.mobile.common.ForegroundState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FTRForegroundStateDependency(
    private val foregroundMonitor: ForegroundMonitor = ForegroundMonitor
) : Dependable {

    companion object {
        const val IDENTIFIER = "foreground_state_dependency"
    }

    override val identifier: String
        get() = IDENTIFIER

    override suspend fun isSatisfied(options: Map<String, Any>): Boolean {
        // Repeated equal foreground values are collapsed by distinctUntilChanged. Reaching the
        // return means the background state was seen, so the result is always true and the wait
        // itself is the check.
        foregroundMonitor.state.map { it.foreground }
            .distinctUntilChanged()
            .first {
                it == ForegroundState.ON_BACKGROUND
            }
        return true
    }
}
