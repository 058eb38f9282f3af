package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

/**
 * Icons of the player's play/pause button. Null icons are kept as null; no default image is
 * chosen here.
 */
class PlaybackButtonOption private constructor(
    val playIcon: WidgetImage?,
    val pauseIcon: WidgetImage?,
) {
    class Builder {
        private var playIcon: WidgetImage? = null
        private var pauseIcon: WidgetImage? = null

        fun playIcon(playIcon: WidgetImage?) = apply {
            this.playIcon = playIcon
        }

        fun pauseIcon(pauseIcon: WidgetImage?) = apply {
            this.pauseIcon = pauseIcon
        }

        fun build() = PlaybackButtonOption(playIcon = playIcon, pauseIcon = pauseIcon)
    }
}
