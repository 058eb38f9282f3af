package com.zendevia.viewoptions

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * Option to configure the title on the card.
 */
class TitleOption private constructor(
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     *
     * Configure the title on the feed card.
     **/
    val showFeedTitle: Boolean? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the text color of the feed title on the feed card.
     **/
    @ColorInt
    val feedTitleTextColor: Int? = null,
    @ColorInt
    val feedTitleBackgroundColor: Int? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the text background drawable of the feed title on the feed card.
     **/
    val feedTitleBackgroundDrawable: GradientDrawable? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the feed title text size. Text size input must be gte 0.
     **/
    @Dimension
    val feedTitleTextSize: Int? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the maximum number of lines in the feed title. Number of line input must be gt 0.
     **/
    val feedTitleTextNumberOfLines: Int? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the feed title text decorator padding. Padding input must be gte 0.
     **/
    @Dimension
    val feedTitleTextPadding: Int? = null,
    /**
     * (Only applicable for the "Card" feed style, see [LayoutOption]).
     * Showing the feed title is optional.
     *
     * Configure the feed title text typeface.
     **/
    val feedTitleTextTypeface: Typeface? = null,

    ) {
    /**
     * These are the fallbacks for the nullable fields. No default is declared here for the text
     * size, padding or background color, and the builder does not apply any of these values
     * itself.
     */
    companion object {
        const val DEFAULT_SHOW_FEED_TITLE = true
        const val DEFAULT_FEED_TEXT_COLOR = Color.WHITE
        const val DEFAULT_FEED_TEXT_NUMBER_OF_LINES = 2

        /**
         * A single drawable is created once and shared by every reader of this constant.
         * GradientDrawable is mutable, so changing it changes what all later readers see.
         */
        val DEFAULT_FEED_TEXT_BACKGROUND_DRAWABLE: GradientDrawable = GradientDrawable().also { gradient ->
            gradient.setColor(Int.MIN_VALUE)
        }
        /**
         * Typeface.DEFAULT is the platform's shared default typeface instance. It is referenced
         * here, not copied.
         */
        val DEFAULT_FEED_TITLE_TYPEFACE: Typeface = Typeface.DEFAULT
    }

    /**
     * Builder for [TitleOption]
     */
    class Builder {
        /**
         * Every field starts as null, meaning "not set". The ranges stated in the parameter
         * documentation (size and padding at least 0, line count greater than 0) are not enforced
         * anywhere in this builder.
         */
        private var showFeedTitle: Boolean? = null
        private var feedTitleTextColor: Int? = null
        private var feedTitleBackgroundColor: Int? = null
        private var feedTitleBackgroundDrawable: GradientDrawable? = null
        private var feedTitleTextSize: Int? = null
        private var feedTitleTextNumberOfLines: Int? = null
        private var feedTitleTextPadding: Int? = null
        private var feedTitleTextTypeface: Typeface? = null

        fun showFeedTitle(showFeedTitle: Boolean?) = apply { this.showFeedTitle = showFeedTitle }
        fun feedTitleTextColor(feedTitleTextColor: Int?) =
            apply { this.feedTitleTextColor = feedTitleTextColor }

        fun feedTitleBackgroundColor(feedTitleBackgroundColor: Int?) =
            apply { this.feedTitleBackgroundColor = feedTitleBackgroundColor }

        fun feedTitleBackgroundDrawable(feedTitleBackgroundDrawable: GradientDrawable?) =
            apply { this.feedTitleBackgroundDrawable = feedTitleBackgroundDrawable }

        fun feedTitleTextSize(feedTitleTextSize: Int?) =
            apply { this.feedTitleTextSize = feedTitleTextSize }

        fun feedTitleTextNumberOfLines(feedTitleTextNumberOfLines: Int?) =
            apply { this.feedTitleTextNumberOfLines = feedTitleTextNumberOfLines }

        fun feedTitleTextPadding(feedTitleTextPadding: Int?) =
            apply { this.feedTitleTextPadding = feedTitleTextPadding }

        fun feedTitleTextTypeface(feedTitleTextTypeface: Typeface?) =
            apply { this.feedTitleTextTypeface = feedTitleTextTypeface }

        /**
         * The arguments are named, so listing the background color first does not change the
         * result. Each value is passed through unchanged, with no validation.
         */
        fun build() = TitleOption(
            feedTitleBackgroundColor = feedTitleBackgroundColor,
            showFeedTitle = showFeedTitle,
            feedTitleTextColor = feedTitleTextColor,
            feedTitleBackgroundDrawable = feedTitleBackgroundDrawable,
            feedTitleTextSize = feedTitleTextSize,
            feedTitleTextNumberOfLines = feedTitleTextNumberOfLines,
            feedTitleTextPadding = feedTitleTextPadding,
            feedTitleTextTypeface = feedTitleTextTypeface
        )
    }
}
