package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

/**
 * Icon of the player's close button. A null icon is kept as null; no default image is chosen here.
 */
class CloseButtonOption private constructor(
    val icon: WidgetImage?,
) {
    class Builder {
        private var icon: WidgetImage? = null

        fun icon(icon: WidgetImage?) = apply {
            this.icon = icon
        }

        fun build() = CloseButtonOption(icon = icon)
    }
}
