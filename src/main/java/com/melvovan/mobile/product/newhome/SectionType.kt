/*
 * Names the kinds of home page section; declaration order sets each constant's ordinal.
 */
package com.melvovan.mobile.product.newhome

enum class SectionType {
    StickyBanner,

    CarouselBanner,
 
    Trending,

    BestSelling,
   
    FlashDeal,

    NewArrival,

    RecentlyViewed,

    TopRecentlyViewed,

    Blogs,

    Recommendation,

    BuyAgain,

    MyList,

    SuperDeal,

    RewardsBanner,

    Notification
}
