/*
 * Groups seven option objects (layout, title, player, CTA, ad, ad badge, base) into one value with
 * read-only properties. Callers get it only through Builder, which starts every slot from that
 * option's own Builder().build() and lets each setter replace one slot. build() passes all seven
 * slots, so a ViewOptions never holds a null option.
 */
package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.feed.FeedResource

class ViewOptions private constructor(
    /**
     * @see LayoutOption
     */
    val layoutOption: LayoutOption = LayoutOption.Builder().build(),
    /**
     * @see TitleOption
     */
    val titleOption: TitleOption = TitleOption.Builder().build(),
    /**
     * @see PlayerOption
     */
    val playerOption: PlayerOption = PlayerOption.Builder().build(),
    /**
     * @see CtaOption
     */
    val ctaOption: CtaOption = CtaOption.Builder().build(),
    /**
     * @see AdOption
     */
    val adOption: AdOption = AdOption.Builder().build(),
    /**
     * @see AdBadgeOption
     */
    val adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build(),
    /**
     * @see BaseOption
     */
    val baseOption: BaseOption = BaseOption.Builder().build()

) {
    /**
     * Setters accept only non-null options, so a slot can be replaced but not cleared, and calling
     * the same setter twice keeps the last value.
     */
    class Builder {
        /**
         * These defaults are created once per Builder, so several build() calls on one builder
         * share the same default option instances.
         */
        private var layoutOption: LayoutOption = LayoutOption.Builder().build()
        private var titleOption: TitleOption = TitleOption.Builder().build()
        private var playerOption: PlayerOption = PlayerOption.Builder().build()
        private var ctaOption: CtaOption = CtaOption.Builder().build()
        private var adOption: AdOption = AdOption.Builder().build()
        private var adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build()
        private var baseOption: BaseOption = BaseOption.Builder().build()

        fun layoutOption(layoutOption: LayoutOption) = apply { this.layoutOption = layoutOption }
        fun titleOption(titleOption: TitleOption) = apply { this.titleOption = titleOption }
        fun playerOption(playerOption: PlayerOption) = apply { this.playerOption = playerOption }
        fun ctaOption(ctaOption: CtaOption) = apply { this.ctaOption = ctaOption }
        fun adOption(adOption: AdOption) = apply { this.adOption = adOption }
        fun adBadgeOption(adBadgeOption: AdBadgeOption) = apply { this.adBadgeOption = adBadgeOption }
        fun baseOption(baseOption: BaseOption) = apply { this.baseOption = baseOption }
        /**
         * Each call returns a new ViewOptions but reuses the option objects the builder currently
         * holds, without copying them.
         */
        fun build() = ViewOptions(
            layoutOption = layoutOption,
            titleOption = titleOption,
            playerOption = playerOption,
            ctaOption = ctaOption,
            adOption = adOption,
            adBadgeOption = adBadgeOption,
            baseOption = baseOption
        )
    }
    companion object {
        /**
         * No ViewOptions property stores a feed resource, so callers read this constant from the
         * companion.
         */
        val DEFAULT_FEED_RESOURCE: FeedResource.Discovery = FeedResource.Discovery
    }
}
