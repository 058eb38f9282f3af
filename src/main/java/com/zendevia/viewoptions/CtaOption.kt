package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.cta.CtaStyle

/**
 * This class can be used to configure the cta view
 *
 * @param ctaDelay Optional: Delay before the cta appears
 * @param ctaMode Optional: Sets the cta layout mode. Defaults to [CtaMode.FULL_WIDTH]
 * @param ctaHighlightDelay Optional: Delay before the cta will trigger the highlight mode
 * @param ctaStyle Optional: See [CtaStyle] 
 */
class CtaOption private constructor(
    val ctaDelay: CtaDelay? = null,
    val ctaMode: CtaMode? = null,
    val ctaHighlightDelay: CtaDelay? = null,
    val ctaStyle: CtaStyle? = null,
) {

    /**
     * Enum for the available Cta layout modes
     */
    enum class CtaMode {
        /**
         * Matches the documented default, DEFAULT_CTA_MODE.
         */
        FULL_WIDTH,
        COMPACT,
        SIZE_TO_FIT,
    }

    /**
     * Builder class to allow step by step construction of the [CtaOption]
     */
    class Builder {
        /**
         * Every field starts as null so a value never set stays distinct from an explicit choice
         * and can fall back to the defaults below.
         */
        private var ctaDelay: CtaDelay? = null
        private var ctaMode: CtaMode? = null
        private var ctaHighlightDelay: CtaDelay? = null
        private var ctaStyle: CtaStyle? = null

        /**
         * Sets the delay before the cta appears
         */
        fun ctaDelay(ctaDelay: CtaDelay?) = apply {
            this.ctaDelay = ctaDelay
        }

        /**
         * Sets the delay before the cta will trigger the highlight mode
         */
        fun ctaHighlightDelay(ctaHighlightDelay: CtaDelay?) = apply {
            this.ctaHighlightDelay = ctaHighlightDelay
        }

        /**
         * Sets the cta layout mode
         */
        fun ctaMode(ctaMode: CtaMode?) = apply {
            this.ctaMode = ctaMode
        }

        /**
         * Sets the cta style
         * See [CtaStyle]
         */
        fun ctaStyle(ctaStyle: CtaStyle?) = apply {
            this.ctaStyle = ctaStyle
        }

        /**
         * After all parameters are set builds the actual [CtaOption] object
         */
        fun build() =
            CtaOption(
                ctaDelay = ctaDelay,
                ctaMode = ctaMode,
                ctaHighlightDelay = ctaHighlightDelay,
                ctaStyle = ctaStyle
            )
    }

    /**
     * These defaults are not applied by build(); a null field in the built option is left for the
     * consumer to replace with them.
     */
    companion object {
        /**
         * Delay values carry no unit of their own here, so seconds are the unit assumed when none
         * is given.
         */
        val DEFAULT_CTA_DELAY_UNIT_TYPE = CtaDelayUnit.SECONDS
        val DEFAULT_CTA_MODE = CtaMode.FULL_WIDTH
    }
}
