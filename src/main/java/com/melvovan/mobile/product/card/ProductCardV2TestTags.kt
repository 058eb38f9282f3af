/*
 * Holds the test-tag strings for the product card and its skeleton as compile-time constants.
 * Every value shares the productCardV2_ prefix, which keeps these tags apart from tags defined
 * elsewhere. Code that sets a tag and tests that look it up should both refer to these constants,
 * so a value can change without breaking the match.
 */
package com.melvovan.mobile.product.card

/**
 * Test tags for ProductCardV2.
 */
object ProductCardV2TestTags {
    /**
     * ROOT and SKELETON have separate tags, so a test can tell the loaded card from its
     * placeholder.
     */
    const val ROOT = "productCardV2_root"
    const val SKELETON = "productCardV2_skeleton"

    const val BRAND = "productCardV2_brand"
    const val MORE_OPTIONS = "productCardV2_moreOptions"

    const val IMAGE = "productCardV2_image"
    const val IMAGE_FLAG = "productCardV2_imageFlag"
    const val DISCOUNT = "productCardV2_discount"
    /**
     * The constant is named WISHLIST, but its value ends in wishlistButton. Tests must use the
     * value as it stands.
     */
    const val WISHLIST = "productCardV2_wishlistButton"
    /**
     * ACTION and ADD_TO_CART are distinct strings, so a lookup by one never matches a node tagged
     * with the other.
     */
    const val ACTION = "productCardV2_action"
    const val ADD_TO_CART = "productCardV2_addToCart"

    const val NAME = "productCardV2_name"

    const val RATING = "productCardV2_rating"

    const val SOCIAL_PROOF = "productCardV2_socialProof"

    const val SEE_PRICE_IN_CART = "productCardV2_seePriceInCart"
    const val PRODUCT_STATUS = "productCardV2_productStatus"

    const val PRICE = "productCardV2_price"
    const val PRICE_FLAG = "productCardV2_priceFlag"
    const val ORIGINAL_PRICE = "productCardV2_originalPrice"

    const val PROMOTION = "productCardV2_promotion"

    const val PRODUCT_NOTE = "productCardV2_productNote"

    const val INVENTORY = "productCardV2_inventory"

    const val SPONSORED_FOOTER = "productCardV2_sponsoredFooter"
}
