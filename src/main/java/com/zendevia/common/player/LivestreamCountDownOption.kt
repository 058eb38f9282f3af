package com.zendevia.common.player

import com.zendevia.common.Theme

/**
 * Model class for Livestream Count Down options
 *
 * @property isHidden Flag which controls whether count down view is hidden or not
 * @property theme Color theme of count down view.
 */
class LivestreamCountDownOption private constructor(
    val isHidden: Boolean,
    val theme: Theme,
) {
    class Builder {
        /**
         * Nullable so that "never set" can be told apart from an explicit false and replaced by
         * the default.
         */
        private var isHidden: Boolean? = null
        private var theme: Theme? = null

        /**
         * Flag which controls whether count down view is hidden or not
         *
         * @param isHidden True if count down view should be hidden, false otherwise.
         * Default is true
         * @return Builder with the passed isHidden value
         */
        fun isHidden(isHidden: Boolean) = apply {
            this.isHidden = isHidden
        }

        /**
         * Color theme of count down view.
         *
         * @param theme Color theme ([LIGHT][Theme.LIGHT] or [DARK][Theme.DARK]) of count down view
         * @return Builder with the set Theme
         */
        fun theme(theme: Theme) = apply {
            this.theme = theme
        }

        /**
         * Unset values fall back to defaults: an empty Builder yields isHidden = true and theme =
         * DARK.
         */
        fun build() = LivestreamCountDownOption(
            isHidden = isHidden ?: DEFAULT_IS_HIDDEN,
            theme = theme ?: DEFAULT_THEME
        )

        companion object {
            private const val DEFAULT_IS_HIDDEN = true
            private val DEFAULT_THEME = Theme.DARK
        }
    }
}
