/*
 * Combines the basic player with volume, seek, repeat-mode and subtitle control, and with
 * subtitle, transition and video-size observation, into one contract that the factory returns.
 */
package com.zendevia.player.player

import com.zendevia.player.player.commander.PlayerRepeatModeCommander
import com.zendevia.player.player.commander.PlayerSubtitleCommander
import com.zendevia.player.player.controller.PlayerSeekController
import com.zendevia.player.player.controller.PlayerVolumeController
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.observable.PlayerSubtitleObservable
import com.zendevia.player.player.observable.PlayerTransitionObservable
import com.zendevia.player.player.observable.PlayerVideoSizeChangedObservable

interface Player : BasicPlayer,
    PlayerVolumeController,
    PlayerSeekController,
    PlayerRepeatModeCommander,
    PlayerSubtitleCommander,
    PlayerSubtitleObservable,
    PlayerTransitionObservable,
    PlayerVideoSizeChangedObservable {
    /**
     * FireworkPlayerFactory passes an empty callback here, so nothing in that path waits on the
     * display being set.
     */
    fun setDisplay(display: FwPlayerView, onDisplaySet: () -> Unit)
}
