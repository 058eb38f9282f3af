package com.zendevia.player.player

import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlaybackLifecycleOwner
import com.zendevia.player.player.commander.PlayerRepeatModeCommander
import com.zendevia.player.player.controller.PlayerMuteController
import com.zendevia.player.player.controller.PlayerPlaybackController
import com.zendevia.player.player.observable.PlayerErrorObservable
import com.zendevia.player.player.observable.PlayerProgressObservable

/**
 * What every player offers, whether it draws on an FwPlayerView or a plain SurfaceView: playback,
 * mute, repeat mode, progress, error and playback event observation, and the playable it holds.
 */
interface BasicPlayer :
    PlayerPlaybackController,
    PlayerMuteController,
    PlayerRepeatModeCommander,
    PlayerProgressObservable,
    PlayerErrorObservable,
    PlaybackLifecycleOwner {

    /**
     * The playable last prepared, or null before the first prepare.
     */
    fun getCurrentPlayable(): Playable?

    fun getCurrentPosition(): Long

    fun isAutoPlay(): Boolean
}
