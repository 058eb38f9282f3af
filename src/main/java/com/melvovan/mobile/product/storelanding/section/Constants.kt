/*
 * Holds shared string keys and minimum item counts for store landing sections: analytics event
 * names, carousel identifiers and the fewest items each section kind is named to need.
 */
package com.melvovan.mobile.product.storelanding.section

internal object Constants {
    const val STORE_LANDING_ADD_TO_CART = "store_landing_add_to_cart"
    const val STORE_LANDING_PERSISTENT = "store landing persistent"
    const val EVENT_STORE_TOP_PICKS = "store top picks"
    const val EVENT_STORE_NEW_ARRIVALS = "store new arrivals"
    const val EVENT_STORE_BEST_SELLERS = "store best sellers"
    const val EVENT_STORE_RECOMMENDED_FOR_YOU = "store recommended for you"
    const val EVENT_STORE_MORE_SAVINGS_TO_LOVE = "store more savings to love"

    /**
     * Carousel identifiers use underscores, unlike the space-separated event names above, so a
     * carousel id never equals its event name.
     */
    const val CAROUSEL_TOP_PICKS = "top_picks"
    const val CAROUSEL_NEW_ARRIVALS = "new_arrivals"
    const val CAROUSEL_MORE_SAVINGS_TO_LOVE = "more_savings_to_love"

    internal const val MINIMUM_SIZE_PRODUCT_CAROUSEL = 3
    internal const val MINIMUM_SIZE_BEST_SELLER = 6
    internal const val MINIMUM_SIZE_BLOG = 1
    internal const val MINIMUM_SIZE_PRODUCT_CARD_WIDE = 1
    internal const val MINIMUM_SIZE_EXPERTS_PRODUCTS_COUNT = 4
}
