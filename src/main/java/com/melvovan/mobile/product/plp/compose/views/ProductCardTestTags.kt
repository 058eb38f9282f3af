package com.melvovan.mobile.product.plp.compose.views

/**
 * Test tags for product card UI elements.
 *
 * These constants provide stable identifiers for testing purposes,
 * allowing UI tests to locate specific elements within product cards.
 */
object ProductCardTestTags {
    /**
     * Test tag for the flash deal badge in product cards.
     */
    const val PRODUCT_CARD_FLASH_DEAL_TAG = "productCard_flashDealTag"
}
