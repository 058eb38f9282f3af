/*
 * Holds an optional pip button icon, set through a chainable Builder; build keeps the icon null
 * when none is given.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.WidgetImage

class PipButtonOption private constructor(
    val icon: WidgetImage?,
) {
    class Builder {
        private var icon: WidgetImage? = null

        fun icon(icon: WidgetImage?) = apply {
            this.icon = icon
        }

        fun build() = PipButtonOption(icon = icon)
    }
}
