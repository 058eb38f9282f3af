package com.zendevia.viewoptions

/**
 * Configuration options for the [Logo] in the [com.zendevia.feed.ui.FeedFragment] or [com.zendevia.highlightoverlay.ui.HighlightOverlayFragment]
 */
sealed interface LogoConfig {

    /**
     * Lets callers decide visibility without checking the subtype; only NoLogo returns false.
     */
    val showLogo: Boolean

    /**
     * Logo used for the [com.zendevia.feed.ui.FeedFragment] or [com.zendevia.highlightoverlay.ui.HighlightOverlayFragment]
     */
    sealed interface Logo : LogoConfig {

        /**
         * Channel id for the logo, which is used to display the logo
         */
        val channelId: String

        /**
         * If set to true the [Logo] will be clickable
         *
         * If set to false the logo will not be clickable
         */
        val isClickable: Boolean

        /**
         * Shows the creator logo based on the [channelId]
         */
        data class CreatorLogo(override val channelId: String, override val isClickable: Boolean = true) : Logo {
            /**
             * Fixed to true because a Logo subtype always represents a visible logo.
             */
            override val showLogo = true
        }

        /**
         * Shows the aggregator logo
         */
        data class AggregatorLogo(override val channelId: String, override val isClickable: Boolean = true) : Logo {
            override val showLogo = true
        }
    }

    /**
     * Hides the [Logo] in the [com.zendevia.feed.ui.FeedFragment]
     */
    object NoLogo : LogoConfig {
        /**
         * Fixed to false; NoLogo carries no channel id or clickability, so code that reads those
         * must first check it holds a Logo.
         */
        override val showLogo = false
    }
}
