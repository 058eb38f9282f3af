/*
 * Describes a default product card as display-ready labels, visibility flags, a click callback,
 * corner radius and a set of theme resources. The companion holds one dark and one light
 * ThemedResources object, and getThemedResources picks between them by a boolean, so every caller
 * shares those two objects.
 */
package com.zendevia.shopping.view.productcards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendevia.shopping.R

data class ProductCardItemDefault(
    override val productId: String,
    val productName: String,
    val priceLabel: String,
    val originalPriceLabel: String?,
    val productImageUrl: String?,
    val ctaLabel: String,
    val isCtaVisible: Boolean,
    val isPriceVisible: Boolean,
    override val onItemClick: (position: Int) -> Unit,
    val themedResources: ThemedResources,
    val cornerRadius: Float,
) : ProductCardItem {
    /**
     * Resource IDs a card needs for one theme; the annotations let lint flag a drawable ID passed
     * where a color ID is expected.
     */
    interface ThemedResources {
        @get:DrawableRes val backgroundDrawableRes: Int
        @get:ColorRes val textColorRes: Int
        @get:ColorRes val textOriginalPriceColorRes: Int

        @get:DrawableRes val imagePlaceholderBackgroundDrawableRes: Int
        /**
         * Despite lacking the Res suffix, this holds a color resource ID, not a resolved color
         * int.
         */
        @get:ColorRes val imagePlaceholderTextColor: Int
    }

    companion object {
        private val darkThemedResources: ThemedResources =
            object : ThemedResources {
                override val backgroundDrawableRes =
                    R.drawable.fw_shopping__shape_bg_product_card_dark
                // Text colors come from the shared uikit resources, while backgrounds come from
                // this module's own resources.
                override val textColorRes = com.zendevia.uikit.R.color.fw__gnt_white
                override val textOriginalPriceColorRes =
                    R.color.fw_shopping__original_price_dark_theme
                override val imagePlaceholderBackgroundDrawableRes =
                    R.drawable.fw_shopping__product_placeholder_background_dark_theme
                override val imagePlaceholderTextColor = com.zendevia.uikit.R.color.fw__gnt_off_white
            }

        private val lightThemedResources: ThemedResources =
            object : ThemedResources {
                override val backgroundDrawableRes =
                    R.drawable.fw_shopping__shape_bg_product_card_light
                override val textColorRes = com.zendevia.uikit.R.color.fw__gray
                override val textOriginalPriceColorRes =
                    R.color.fw_shopping__original_price_light_theme
                override val imagePlaceholderBackgroundDrawableRes =
                    R.drawable.fw_shopping__product_placeholder_background_light_theme
                // Reuses textColorRes, so in the light theme placeholder text and card text share
                // one gray; changing one changes both.
                override val imagePlaceholderTextColor = textColorRes
            }

        fun getThemedResources(isDark: Boolean): ThemedResources =
            if (isDark) {
                darkThemedResources
            } else {
                lightThemedResources
            }
    }
}
