/*
 * Fixed home-screen section orders as SectionType sequences: a ten-section one for new customers
 * and a thirteen-section one for returning customers, sharing the same two leading banners and the
 * same last three sections.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.SectionType.*

class DefaultOrder {
    companion object {
        val ORDER_NEW_CUSTOMER =
                arrayOf(StickyBanner,
                        CarouselBanner,
                        SuperDeal,
                        Trending,
                        BestSelling,
                        FlashDeal,
                        NewArrival,
                        RecentlyViewed,
                        Blogs,
                        RewardsBanner
                )

        /**
         * Adds Recommendation and BuyAgain after the banners and MyList after NewArrival, and
         * places FlashDeal after NewArrival and MyList rather than before them.
         */
        val ORDER_RETURNING_CUSTOMER = arrayOf(
                StickyBanner,
                CarouselBanner,
                Recommendation,
                BuyAgain,
                SuperDeal,
                Trending,
                BestSelling,
                NewArrival,
                MyList,
                FlashDeal,
                RecentlyViewed,
                Blogs,
                RewardsBanner
        )
    }
}
