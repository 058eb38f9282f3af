/*
 * Holds the single active PiP player with its playing and PiP-mode state, and turns enter and
 * close requests into one-shot events that the player collects. Players call setActivePlayer, then
 * updatePlayerStatus and updateIsInPipMode as they change. enterPip and isPipAllowed combine that
 * state with the device checks from AndroidPipUtils. removeActivePlayer clears all of it, so
 * enterPip reports NoActivePlayer until a new player is set.
 */
package com.zendevia.player.common.internal.pip

import com.zendevia.error.player.PipEnterError
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.pip.model.PipPlayer
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class PipHelper(
    private val androidPipUtils: AndroidPipUtils
) : PipController, PipCommander, PipObservable {

    private var activePlayer: PipPlayer? = null

    private var isPlayerPlayingStateFlow = MutableStateFlow(false)
    private val _isInPipModeStateFlow = MutableStateFlow(false)
    override val isInPipModeStateFlow: StateFlow<Boolean>
        get() = _isInPipModeStateFlow

    override val embedInstanceId: String?
        get() = activePlayer?.embedInstanceId

    private val _enterPipEventFlow = SingleEventFlow<Boolean>()
    private val _closePipEventFlow = SingleEventFlow<Boolean>()

    override fun enterPip(
        forcePipIfPaused: Boolean,
        onSuccess: ((wasAlreadyInPip: Boolean) -> Unit)?,
        onError: ((PipEnterError) -> Unit)?
    ) {
        val player = activePlayer
        val isPlayerPaused = !isPlayerPlayingStateFlow.value
        // Branches are tested in order and the first match decides. A device without PiP reports
        // NotSupported even when no player is set, and being already in PiP succeeds only after
        // every precondition passes.
        when {
            !isPipSupported() -> onError?.invoke(PipEnterError.NotSupported)
            !isPipAllowedInSettings() -> onError?.invoke(PipEnterError.DisabledByUser)
            player == null -> onError?.invoke(PipEnterError.NoActivePlayer)
            !player.isPipEnabledForActivePlayer -> onError?.invoke(PipEnterError.DisabledByClient)
            isPlayerPaused && !forcePipIfPaused -> onError?.invoke(PipEnterError.NoPlayingPlayer)
            isInPipModeStateFlow.value -> onSuccess?.invoke(true)
            else -> {
                if (isPlayerPaused) {
                    // Resume a paused player before entering PiP.
                    resumePlayerEventFlow.tryEmit(true)
                }

                // This is reached only while playing, or while paused with forcePipIfPaused.
                // onSuccess gets false because this call started the transition.
                _enterPipEventFlow.tryEmit(true)
                onSuccess?.invoke(false)
            }
        }
    }

    override fun closePip(embedInstanceId: String?) {
        // A null id closes whatever is in PiP. A non-null id closes only when it matches the
        // active player's embedInstanceId.
        if ((embedInstanceId == null && isInPipModeStateFlow.value)
            || (embedInstanceId != null && isInPipMode(embedInstanceId))
        ) {
            _closePipEventFlow.tryEmit(true)
        }
    }

    override fun isInPipMode(embedInstanceId: String?): Boolean {
        // An id naming any player other than the active one is never reported as in PiP, since
        // only the active player's mode is tracked.
        return if (embedInstanceId != null && embedInstanceId != activePlayer?.embedInstanceId) {
            false
        } else {
            isInPipModeStateFlow.value
        }
    }

    override var contentId: String? = null

    private fun isPipAllowedInSettings(): Boolean {
        return androidPipUtils.isPipAllowedInSettings()
    }

    override val enterPipEventFlow: SharedFlow<Boolean>
        get() = _enterPipEventFlow

    override val closePipEventFlow: SharedFlow<Boolean>
        get() = _closePipEventFlow

    /**
     * Unlike the other two flows, this is exposed as the mutable flow itself. enterPip emits into
     * it when a paused player must resume.
     */
    override val resumePlayerEventFlow = SingleEventFlow<Boolean>()

    override fun isPipAllowed(): Boolean {
        val isActivePlayerFound = activePlayer != null

        // Unlike enterPip, this ignores the playing state and the current PiP mode, so a paused
        // player still counts as allowed.
        return isPipSupported()
                && isActivePlayerFound
                && activePlayer?.isPipEnabledForActivePlayer == true
                && isPipAllowedInSettings()
    }

    private fun isPipSupported(): Boolean {
        return androidPipUtils.isPipSupported()
    }

    override fun setActivePlayer(player: PipPlayer) {
        activePlayer = player
    }

    override fun removeActivePlayer() {
        _isInPipModeStateFlow.value = false
        activePlayer = null
        contentId = null
        isPlayerPlayingStateFlow.value = false
    }

    override fun updatePlayerStatus(isPlaying: Boolean, contentId: String) {
        isPlayerPlayingStateFlow.value = isPlaying
        this.contentId = contentId
    }

    override fun updateIsInPipMode(isInPipMode: Boolean) {
        _isInPipModeStateFlow.value = isInPipMode
    }
}
