package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

/**
 * Icons of the player's mute toggle. Null icons are kept as null; no default image is chosen here.
 */
class MuteButtonOption private constructor(
    val muteIcon: WidgetImage?,
    val unmuteIcon: WidgetImage?,
) {
    class Builder {
        private var muteIcon: WidgetImage? = null
        private var unmuteIcon: WidgetImage? = null

        fun muteIcon(muteIcon: WidgetImage?) = apply {
            this.muteIcon = muteIcon
        }

        fun unmuteIcon(unmuteIcon: WidgetImage?) = apply {
            this.unmuteIcon = unmuteIcon
        }

        fun build() = MuteButtonOption(muteIcon = muteIcon, unmuteIcon = unmuteIcon)
    }
}
