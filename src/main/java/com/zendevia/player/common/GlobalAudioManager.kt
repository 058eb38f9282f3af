package com.zendevia.player.common

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One audible player across the SDK: when an [AudioStateObservable] is unmuted, the observables
 * of every other embed instance are muted and audio focus is asked for; losing the focus mutes
 * them all.
 */
class GlobalAudioManager(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val observables = CopyOnWriteArraySet<AudioStateObservable>()

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            observables.forEach { it.mute() }
        }
    }

    /**
     * Tracks [observable] until [removeAudioStateObservable]; the returned job follows its mute
     * state.
     */
    fun addAudioStateObservable(observable: AudioStateObservable): Job? {
        observables.add(observable)
        return scope.launch {
            observable.isMutedFlow.collect { isMuted ->
                if (!isMuted) {
                    onUnmuted(observable)
                }
            }
        }
    }

    fun removeAudioStateObservable(observable: AudioStateObservable) {
        observables.remove(observable)
    }

    private fun onUnmuted(source: AudioStateObservable) {
        observables
            .filter { it !== source && it.embedInstanceId != source.embedInstanceId }
            .forEach { it.mute() }
        @Suppress("DEPRECATION")
        audioManager?.requestAudioFocus(
            focusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN,
        )
    }
}
