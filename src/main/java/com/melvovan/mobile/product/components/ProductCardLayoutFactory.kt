/*
 * Maps a card-type ordinal to its item layout, size and hideElementPlace flag, or to a skeleton
 * layout. Both methods test the input against CardType ordinals in turn, so reordering that enum
 * changes which number selects which card. Unknown values throw inside the try, are handed to
 * HandleExceptionUtils, and come back as null or 0.
 */
package com.melvovan.mobile.product.components

import android.content.Context
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

/**
 * Picks the layout resource and card size for each [CardType] ordinal.
 * Here are 4 card types: HomeAddToCardProduct, HomeCarouselNormal, HomeGridProduct and HomeWaterfallProduct.
 */
internal object ProductCardLayoutFactory {
    /**
     * Returns null instead of throwing for any ordinal outside the four branches, so callers must
     * null-check before inflating.
     */
    fun build(context: Context, cardType: Int): CardStuff? {
        return try {
            if (cardType == CardType.HomeAddToCardProduct.ordinal) {
                // Fixed square card of dpToPx(128) on both sides, so it does not grow with its
                // content.
                CardStuff(
                    resourceId = R.layout.item_home_add_to_cart_product,
                    width = NonBusinessUtils.dpToPx(128),
                    height = NonBusinessUtils.dpToPx(128),
                    hideElementPlace = false
                )
            } else if (cardType == CardType.HomeCarouselNormal.ordinal) {
                CardStuff(
                    resourceId = R.layout.item_home_normal_product,
                    width = NonBusinessUtils.dpToPx(136),
                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    hideElementPlace = false
                )
            } else if (cardType == CardType.HomeGridProduct.ordinal) {
                // Width and height here are LayoutParams constants (MATCH_PARENT is -1,
                // WRAP_CONTENT is -2), not pixel sizes, so pass them to layout params rather than
                // doing arithmetic on them.
                CardStuff(
                    resourceId = R.layout.item_home_grid_product,
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    hideElementPlace = false
                )
            } else if (cardType == CardType.HomeWaterfallProduct.ordinal) {
                // Only the waterfall card sets hideElementPlace to true.
                CardStuff(
                    resourceId = R.layout.item_home_waterfall_product,
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    hideElementPlace = true
                )
            } else {
                throw Exception("no such card type")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("build", e)
            return null
        }
    }

    /**
     * Returns the skeleton layout for the card type, or 0 when the type has none.
     */
    fun getCardSkeleton(cardType: Int): Int {
        try {
            // HomeGridProduct has no branch here, so it reaches the throw and the method returns
            // 0.
            return if (cardType == CardType.HomeAddToCardProduct.ordinal) {
                R.layout.item_home_add_to_cart_skeleton
            } else if (cardType == CardType.HomeCarouselNormal.ordinal) {
                R.layout.item_home_normal_product_skeleton
            } else if (cardType == CardType.HomeWaterfallProduct.ordinal) {
                R.layout.merge_home_waterfall_skeleton_left
            } else {
                throw Exception("no such card type")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardSkeleton", e)
        }

        // Reached only after a caught exception, because every successful branch returns from
        // inside the try.
        return 0
    }
}
