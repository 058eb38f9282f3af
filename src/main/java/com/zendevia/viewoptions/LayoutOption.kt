package com.zendevia.viewoptions

import android.content.Context
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey

/**
 * This class can be used to configure layout properties
 *
 * @param columnCount Optional: amount of columns to display. Default 2
 * @param feedLayout Optional: can define the layout direction. Default Horizontal
 * @param backgroundColor Optional: background color of the view
 * @param itemSpacing Optional: spacing in between items
 * @param roundedCorner Optional: to display rounded corner. Default false
 * @param roundedCornerRadius Optional: corner radius of player to set. Default 5
 * @param showPlayIcon Optional: display the play icon of the video in the card view. Default true
 * @param playIconWidth Optional: width of the play icon in the card view
 * @param feedTitlePosition  Optional: Sets the title position. See [FeedTitlePosition]
 */
class LayoutOption private constructor(
    val columnCount: Int? = null,
    val feedLayout: FeedLayout? = null,
    val backgroundColor: Int? = null,
    val itemSpacing: Int? = null,
    val roundedCorner: Boolean? = null,
    val roundedCornerRadius: Int? = null,
    val showPlayIcon: Boolean? = null,
    val playIconWidth: Int? = null,
    val feedTitlePosition: FeedTitlePosition? = null,
) {

    /**
     * Builder class to allow step by step construction of the [LayoutOption]
     */
    class Builder {
        /**
         * Null means not configured; build() passes nulls through unchanged so defaults from the
         * companion object can be applied later.
         */
        private var columnCount: Int? = null
        private var feedLayout: FeedLayout? = null
        private var backgroundColor: Int? = null
        private var itemSpacing: Int? = null
        private var roundedCorner: Boolean? = null
        private var roundedCornerRadius: Int? = null
        private var showPlayIcon: Boolean? = null
        private var playIconWidth: Int? = null
        private var feedTitlePosition: FeedTitlePosition? = null

        /**
         * Sets the amount of columns to display
         */
        fun columnCount(columnCount: Int?) = apply {
            // No range check is made here, so zero or negative column counts reach the built
            // option as given.
            this.columnCount = columnCount
        }

        /**
         * Sets the layout direction
         */
        fun feedLayout(feedLayout: FeedLayout?) = apply {
            this.feedLayout = feedLayout
        }

        /**
         * Sets the background color of the view
         */
        fun backgroundColor(backgroundColor: Int?) = apply {
            this.backgroundColor = backgroundColor
        }

        /**
         * Sets the spacing in between items
         */
        fun itemSpacing(itemSpacing: Int?) = apply {
            this.itemSpacing = itemSpacing
        }

        /**
         * Whether card should have rounded corners or not
         */
        fun roundedCorner(roundedCorner: Boolean?) = apply {
            this.roundedCorner = roundedCorner
        }

        /**
         * Sets the corner radius used for rounded corners
         */
        fun roundedCornerRadius(roundedCornerRadius: Int?) = apply {
            // Only meaningful when roundedCorner is true; the radius is stored independently of
            // that flag.
            this.roundedCornerRadius = roundedCornerRadius
        }

        /**
         * Whether a play icon should be displayed in the card view
         */
        fun showPlayIcon(showPlayIcon: Boolean?) = apply {
            this.showPlayIcon = showPlayIcon
        }

        /**
         * Sets the width of the play icon in the card view
         */
        fun playIconWidth(playIconWidth: Int?) = apply {
            this.playIconWidth = playIconWidth
        }

        /**
         * Sets the title position. See [FeedTitlePosition]
         */
        fun feedTitlePosition(feedTitlePosition: FeedTitlePosition?) = apply {
            this.feedTitlePosition = feedTitlePosition
        }

        /**
         * After all parameters are set builds the actual [LayoutOption] object
         */
        fun build() = LayoutOption(
            columnCount = columnCount,
            feedLayout = feedLayout,
            backgroundColor = backgroundColor,
            itemSpacing = itemSpacing,
            roundedCorner = roundedCorner,
            roundedCornerRadius = roundedCornerRadius,
            showPlayIcon = showPlayIcon,
            playIconWidth = playIconWidth,
            feedTitlePosition = feedTitlePosition
        )
    }

    /**
     * Defaults for fields left null by the Builder; build() never substitutes them itself.
     */
    companion object {
        const val DEFAULT_COLUMN_COUNT = 2
        val DEFAULT_FEED_LAYOUT = FeedLayout.HORIZONTAL
        /**
         * Used when roundedCorner is enabled but no radius was given.
         */
        const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE = 5
        const val DEFAULT_SHOW_ROUNDED_CORNER = false
        const val DEFAULT_SHOW_PLAY_ICON = true
        /**
         * Lazy because a Context is needed for the dp conversion and is only looked up on first
         * access, not when the class loads.
         */
        val DEFAULT_PLAY_ICON_WIDTH_IN_DP: Int by lazy {
            // Context is resolved from the global DI scope
            val context = GlobalDiScope.provide(createKey("", Context::class.java), ParametersHolder())
                ?: error("No value found for type " + Context::class.java)
            // Converts 24 dp using the display density of the resolved Context, for example 72 px
            // at density 3.0. The result is cached by lazy, so later density changes are not
            // reflected.
            24f.dpToPx(context as Context)
        }
        val DEFAULT_FEED_TITLE_POSITION = FeedTitlePosition.NESTED
    }
}
