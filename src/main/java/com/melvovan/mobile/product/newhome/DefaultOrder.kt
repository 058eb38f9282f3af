/*
 * Defines two fixed orders of home page sections as companion-level arrays, one for new customers
 * and one for returning customers, each read through its own getter. Both orders begin with
 * StickyBanner, CarouselBanner, Notification and TopRecentlyViewed, and both end with Blogs and
 * RewardsBanner. The returning order inserts Recommendation and BuyAgain before SuperDeal, and
 * MyList before RecentlyViewed. NewHomeViewState uses the new-customer order as its default.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.mobile.product.newhome.SectionType.BestSelling
import com.melvovan.mobile.product.newhome.SectionType.Blogs
import com.melvovan.mobile.product.newhome.SectionType.BuyAgain
import com.melvovan.mobile.product.newhome.SectionType.CarouselBanner
import com.melvovan.mobile.product.newhome.SectionType.MyList
import com.melvovan.mobile.product.newhome.SectionType.NewArrival
import com.melvovan.mobile.product.newhome.SectionType.Notification
import com.melvovan.mobile.product.newhome.SectionType.RecentlyViewed
import com.melvovan.mobile.product.newhome.SectionType.Recommendation
import com.melvovan.mobile.product.newhome.SectionType.RewardsBanner
import com.melvovan.mobile.product.newhome.SectionType.StickyBanner
import com.melvovan.mobile.product.newhome.SectionType.SuperDeal
import com.melvovan.mobile.product.newhome.SectionType.TopRecentlyViewed
import com.melvovan.mobile.product.newhome.SectionType.Trending

class DefaultOrder {
    companion object {
        /**
         * Eleven entries, with no Recommendation, BuyAgain or MyList.
         */
        private val ORDER_NEW_CUSTOMER = arrayOf(
            StickyBanner,
            CarouselBanner,
            Notification,
            TopRecentlyViewed,
            SuperDeal,
            Trending,
            BestSelling,
            NewArrival,
            RecentlyViewed,
            Blogs,
            RewardsBanner,
        )

        /**
         * Fourteen entries: the new-customer order plus three sections.
         */
        private val ORDER_RETURNING_CUSTOMER = arrayOf(
            StickyBanner,
            CarouselBanner,
            Notification,
            TopRecentlyViewed,
            Recommendation,
            BuyAgain,
            SuperDeal,
            Trending,
            BestSelling,
            NewArrival,
            MyList,
            RecentlyViewed,
            Blogs,
            RewardsBanner,
        )

        /**
         * Returns the stored array itself, so every caller shares one instance.
         */
        fun getORDER_NEW_CUSTOMER(): Array<SectionType> {
            return ORDER_NEW_CUSTOMER
        }

        fun getORDER_RETURNING_CUSTOMER(): Array<SectionType> {
            return ORDER_RETURNING_CUSTOMER
        }

    }
}
