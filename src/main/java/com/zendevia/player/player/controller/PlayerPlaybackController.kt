package com.zendevia.player.player.controller

import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.observable.PlayerPlaybackObservable

/**
 * Playback commands together with registration for the playback state they cause.
 */
interface PlayerPlaybackController : PlayerPlaybackCommander, PlayerPlaybackObservable
