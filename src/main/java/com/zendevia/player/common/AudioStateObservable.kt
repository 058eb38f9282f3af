/*
 * Holds one embed's mute state as a StateFlow that starts from muteOnLaunch. On construction it
 * registers with the GlobalAudioManager and keeps the returned Job; release cancels that job and
 * unregisters.
 */
package com.zendevia.player.common

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AudioStateObservable(
    muteOnLaunch: Boolean,
    private val globalAudioManager: GlobalAudioManager,
    val embedInstanceId: String,
) {
    private val _isMutedFlow = MutableStateFlow(muteOnLaunch)
    val isMutedFlow: Flow<Boolean> = _isMutedFlow
    private var job: Job? = globalAudioManager.addAudioStateObservable(this)

    /**
     * StateFlow drops equal values, so muting while already muted emits nothing to collectors.
     */
    fun mute() {
        _isMutedFlow.value = true
    }

    fun unMute() {
        _isMutedFlow.value = false
    }

    fun toggleMute() {
        _isMutedFlow.value = !_isMutedFlow.value
    }

    fun isMuted(): Boolean = _isMutedFlow.value == true

    fun release() {
        job?.apply { if (isActive) cancel() }
        globalAudioManager.removeAudioStateObservable(this)
    }
}
