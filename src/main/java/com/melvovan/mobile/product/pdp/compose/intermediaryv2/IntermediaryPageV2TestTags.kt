/*
 * Defines constant string tags, one per element of the intermediary page, each starting with
 * "intermediaryPageV2_" so that tags from this page stay apart from other screens' tags.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

// ============================================================
// Test tags
// ============================================================

object IntermediaryPageV2TestTags {
    /**
     * Each value is const, so it is inlined where it is used, and any change to a string affects
     * every lookup by that tag.
     */
    const val ADD_TO_CART_BUTTON = "intermediaryPageV2_addToCartButton"
    const val CONTINUE_SHOPPING_BUTTON = "intermediaryPageV2_continueShoppingButton"
    const val VIEW_CART_BUTTON = "intermediaryPageV2_viewCartButton"
    const val BACK_TO_TOP_BUTTON = "intermediaryPageV2_backToTopButton"
    const val CLOSE_BUTTON = "intermediaryPageV2_closeButton"
    /**
     * The pill tag and the pill row tag are separate strings, so a search for one does not match
     * the other.
     */
    const val SECTION_PILL = "intermediaryPageV2_sectionPill"
    const val SECTION_PILL_ROW = "intermediaryPageV2_sectionPillRow"
    const val PRODUCT_CARD = "intermediaryPageV2_productCard"
    const val FREE_SHIPPING_BAR = "intermediaryPageV2_freeShippingBar"
    const val FREE_SHIPPING_PROGRESS = "intermediaryPageV2_freeShippingProgress"
    const val LOADING_INDICATOR = "intermediaryPageV2_loadingIndicator"
    const val WATERFALL_LIST = "intermediaryPageV2_waterfallList"
    const val TOAST = "intermediaryPageV2_toast"
}
