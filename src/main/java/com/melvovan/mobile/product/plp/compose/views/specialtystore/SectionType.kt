/*
 * Named integer codes for section kinds, kept as compile-time constants so a section's type can be
 * compared by name instead of a raw number.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

/**
 * The values are not sequential, and each code appears only once.
 */
object SectionType {
    const val INTRO_CARD = 18
    const val LANDING_PAGE_INTRO = 11
    const val SHOP_BY_CATEGORY = 3
    const val FLASH_DEALS = 29
    const val BUNDLE_WITH_DISCOUNT = 28
    const val BEST_SELLERS_CAROUSEL = 8
    const val TRENDING_PRODUCTS_CAROUSEL = 23
    const val COLLECTION_OF_BUNDLES = 22
    const val BANNER = 24
    const val SIDE_BY_SIDE_BANNER = 1
    const val PRODUCT_CAROUSEL = 7
    const val BRAND_SUBNAV = 26
    const val FEATURED_BRANDS_CAROUSEL = 5
    const val VISUAL_CATEGORIES = 25
    const val CATEGORY_FILTER = 30
    const val BRAND_CAROUSEL_SUBNAV = 31
}
