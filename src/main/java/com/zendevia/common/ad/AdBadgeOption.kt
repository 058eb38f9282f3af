/*
 * Holds optional appearance settings for an ad badge, each null until set. Instances come only
 * from Builder, whose setters store values and return the builder for chaining. build copies every
 * value into a new option whose setters are private, so callers cannot change it afterwards.
 * prioritizedMerge combines two options field by field, and the companion also holds default
 * values.
 */
package com.zendevia.common.ad

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * Ad badge options.
 *
 * @property adBadgeIsHidden: Whether the ad badge is hidden.
 * @property adBadgeLabel: The ad badge label. Either "Sponsored" or "Ad".
 * @property adBadgeTextColor: The color for the ad badge text.
 * @property adBadgeBackColor: The color for the ad badge background.
 * @property adBadgeTypeface: The typeface for the ad badge text.
 * @property adBadgeShowOnThumbnails: Whether the ad badge shows on thumbnails.
 */
class AdBadgeOption private constructor() {
    /**
     * Null means not configured, which lets prioritizedMerge fall back to the other option for
     * this field.
     */
    var adBadgeIsHidden: Boolean? = null
        private set
    var adBadgeLabel: AdBadgeTextType? = null
        private set
    @get:ColorInt
    var adBadgeTextColor: Int? = null
        private set
    @get:ColorInt
    var adBadgeBackColor: Int? = null
        private set
    var adBadgeTypeface: Typeface? = null
        private set
    var adBadgeShowOnThumbnails: Boolean? = null
        private set

    /**
     * Each setter accepts null, so a builder can clear a value it set earlier; unset fields stay
     * null in the built option.
     */
    class Builder {
        private var adBadgeIsHidden: Boolean? = null
        private var adBadgeLabel: AdBadgeTextType? = null
        private var adBadgeTextColor: Int? = null
        private var adBadgeBackColor: Int? = null
        private var adBadgeTypeface: Typeface? = null
        private var adBadgeShowOnThumbnails: Boolean? = null

        fun adBadgeIsHidden(adBadgeIsHidden: Boolean?) = apply {
            this.adBadgeIsHidden = adBadgeIsHidden
        }

        fun adBadgeLabel(adBadgeLabel: AdBadgeTextType?) = apply {
            this.adBadgeLabel = adBadgeLabel
        }

        fun adBadgeTextColor(adBadgeTextColor: Int?) = apply {
            this.adBadgeTextColor = adBadgeTextColor
        }

        fun adBadgeBackColor(adBadgeBackColor: Int?) = apply {
            this.adBadgeBackColor = adBadgeBackColor
        }

        fun adBadgeTypeface(adBadgeTypeface: Typeface?) = apply {
            this.adBadgeTypeface = adBadgeTypeface
        }

        fun adBadgeShowOnThumbnails(adBadgeShowOnThumbnails: Boolean?) = apply {
            this.adBadgeShowOnThumbnails = adBadgeShowOnThumbnails
        }

        fun build(): AdBadgeOption {
            val option = AdBadgeOption()
            option.adBadgeBackColor = adBadgeBackColor
            option.adBadgeTextColor = adBadgeTextColor
            option.adBadgeLabel = adBadgeLabel
            option.adBadgeIsHidden = adBadgeIsHidden
            option.adBadgeTypeface = adBadgeTypeface
            option.adBadgeShowOnThumbnails = adBadgeShowOnThumbnails
            return option
        }
    }

    internal companion object {
        const val DEFAULT_AD_BADGE_TEXT_COLOR: Int = Color.WHITE
        const val DEFAULT_AD_BADGE_BACK_COLOR: Int = -162432786
        const val DEFAULT_TYPEFACE_RESOURCE_ID: Int = -1
        /**
         * Index 0 is the position of SPONSORED in AdBadgeTextType, matching
         * DEFAULT_AD_BADGE_LABEL.
         */
        const val DEFAULT_AD_BADGE_LABEL_INDEX = 0
        const val DEFAULT_AD_BADGE_IS_HIDDEN: Boolean = false
        val DEFAULT_AD_BADGE_LABEL: AdBadgeTextType = AdBadgeTextType.SPONSORED
        val DEFAULT_AD_BADGE_FONT: Typeface = Typeface.DEFAULT
        const val DEFAULT_AD_BADGE_SHOW_ON_THUMBNAILS = false

        /**
         * Takes each field from priorityAdBadgeOption when it is non-null and from adBadgeOption
         * otherwise; if both are null the result stays null, since no default is applied here.
         * Example: priority text color null and other text color white gives white, while priority
         * hidden false beats other hidden true, because only null falls through.
         */
        fun prioritizedMerge(
            priorityAdBadgeOption: AdBadgeOption,
            adBadgeOption: AdBadgeOption
        ): AdBadgeOption {
            return Builder()
                .adBadgeBackColor(priorityAdBadgeOption.adBadgeBackColor ?: adBadgeOption.adBadgeBackColor)
                .adBadgeTextColor(priorityAdBadgeOption.adBadgeTextColor ?: adBadgeOption.adBadgeTextColor)
                .adBadgeLabel(priorityAdBadgeOption.adBadgeLabel ?: adBadgeOption.adBadgeLabel)
                .adBadgeIsHidden(priorityAdBadgeOption.adBadgeIsHidden ?: adBadgeOption.adBadgeIsHidden)
                .adBadgeShowOnThumbnails(priorityAdBadgeOption.adBadgeShowOnThumbnails ?: adBadgeOption.adBadgeShowOnThumbnails)
                .adBadgeTypeface(priorityAdBadgeOption.adBadgeTypeface ?: adBadgeOption.adBadgeTypeface)
                .build()
        }
    }
}
