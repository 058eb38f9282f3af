/*
 * Names the kinds of sections; each constant's ordinal follows this declaration order.
 */
package com.melvovan.mobile.content.catalog.newhome

enum class SectionType {
    StickyBanner,
    CarouselBanner,
    Trending,
    BestSelling,
    FlashDeal,
    NewArrival,
    RecentlyViewed,
    Blogs,
    Recommendation,
    BuyAgain,
    MyList,
    SuperDeal,
    RewardsBanner,

}
