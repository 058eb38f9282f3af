package com.melvovan.mobile.product.plp.v2.card

/**
 * Centralized test tags for ProductCard V2 variants.
 *
 * Each tag identifies a card element in UI tests.
 * Constants are grouped by slot type for readability.
 */
internal object ProductCardV2TestTags {

    // ==================== Root & State ====================
    const val ROOT = "productCardV2_root"
    /**
     * Tag values are the strings UI tests match on, so renaming a value breaks every test that
     * looks it up; each value must stay unique.
     */
    const val SKELETON = "productCardV2_skeleton"

    // ==================== Slot Areas - Vertical Card ====================
    const val SPONSORED_FOOTER = "productCardV2_sponsoredFooter"
    /**
     * IMAGE, WISHLIST and MORE_OPTIONS sit under the vertical-card heading, but nothing here stops
     * either card variant from using them.
     */
    const val IMAGE = "productCardV2_image"
    const val WISHLIST = "productCardV2_wishlistButton"
    const val MORE_OPTIONS = "productCardV2_moreOptions"

    // ==================== Slot Areas - Horizontal Card (Left) ====================
    const val IMAGE_FLAG = "productCardV2_imageFlag"
    const val PRICE_FLAG = "productCardV2_priceFlag"
    const val BRAND = "productCardV2_brand"
    const val NAME = "productCardV2_name"
    const val PRODUCT_STATUS = "productCardV2_productStatus"

    // ==================== Slot Areas - Horizontal Card (Right) ====================
    const val RATING = "productCardV2_rating"
    const val PROMOTION = "productCardV2_promotion"
    const val PRODUCT_NOTE = "productCardV2_productNote"
    const val INVENTORY = "productCardV2_inventory"
    const val SOCIAL_PROOF = "productCardV2_socialProof"

    // ==================== Slot Areas - Shared Bottom ====================
    const val PRICE = "productCardV2_price"
    const val DISCOUNT = "productCardV2_discount"
    const val ORIGINAL_PRICE = "productCardV2_originalPrice"
    /**
     * SEE_PRICE_IN_CART_INFO marks the info element in the price area, while SEE_PRICE_IN_CART
     * below marks the action element; tests must not swap them.
     */
    const val SEE_PRICE_IN_CART_INFO = "productCardV2_seePriceInCartInfo"

    // ==================== Shared Action Area ====================
    const val ACTION = "productCardV2_action"
    const val ADD_TO_CART = "productCardV2_addToCart"
    const val SEE_PRICE_IN_CART = "productCardV2_seePriceInCart"
}
