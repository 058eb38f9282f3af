/*
 * Keeps the current username for one livestream as a StateFlow and sends username changes to the
 * data source. Username events from the data source are gathered into a state flow on a
 * main-thread scope. A value stored after a successful update takes precedence over those events
 * in the combined output. updateUsername turns each data-source result into a domain result and
 * logs it. destroy cancels the scope, which stops both shared collections.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.username.data

import com.zendevia.channelconn.username.LivestreamUsername
import com.zendevia.channelconn.username.LivestreamUsernameDataSource
import com.zendevia.channelconn.username.LivestreamUsernameUpdateResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

internal class UsernameRepositoryImpl(
    private val livestreamId: String,
    private val livestreamUsernameDataSource: LivestreamUsernameDataSource,
    private val logger: LivestreamLogger
) : UsernameRepository {

    /**
     * SupervisorJob stops one failing child from cancelling the other sharing coroutine, and
     * Dispatchers.Main runs collection on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Eagerly starts collecting at construction, so events that arrive before anyone reads
     * usernameStateFlow are kept; the value is null until the first event.
     */
    private val usernameEventStateFlow = livestreamUsernameDataSource
        .usernameEventFlow
        .stateIn(
            scope = uiScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Holds the username confirmed by the last successful update. Nothing sets it back to null, so
     * once it is set, later events no longer change the combined output.
     */
    private val _usernameStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    // A locally updated username takes precedence over the one from the event stream
    override val usernameStateFlow: StateFlow<String?> = combine(
        _usernameStateFlow,
        usernameEventStateFlow.filterNotNull()
    ) { editedUsername: String?, eventUsername: LivestreamUsername ->
        editedUsername ?: eventUsername.username
    }.stateIn(
        scope = uiScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    /**
     * After cancellation neither state flow updates again, and the scope is never recreated, so
     * the instance cannot be reused.
     */
    override fun destroy() {
        uiScope.cancel()
    }

    override suspend fun updateUsername(username: String): UpdateUsernameResult {
        // Each branch returns, so the when needs no value of its own.
        when (val updateresult = livestreamUsernameDataSource.updateUsername(username)) {
            is LivestreamUsernameUpdateResult.Success -> {
                logger.v(
                    "$livestreamId - Username updated - ${updateresult.newUsername}"
                )
                // combine waits for the first non-null event. If this runs before any event,
                // usernameStateFlow stays null until an event arrives, and then it shows this
                // value.
                _usernameStateFlow.value = updateresult.newUsername
                return UpdateUsernameResult.Success
            }

            LivestreamUsernameUpdateResult.Failure.NoConnection -> {
                logger.e("$livestreamId - Error updating username - No connection")
                return UpdateUsernameResult.Failed("No connection")
            }

            LivestreamUsernameUpdateResult.Failure.TimeOut -> {
                logger.e("$livestreamId - Error updating username - No connection")
                return UpdateUsernameResult.Failed("TimeOut")
            }

            is LivestreamUsernameUpdateResult.Failure.UnknownError -> {
                logger.e(
                    "$livestreamId - Error updating username - Unknown error ${updateresult.cause}"
                )

                return UpdateUsernameResult.Failed(updateresult.cause)
            }
        }
    }
}
