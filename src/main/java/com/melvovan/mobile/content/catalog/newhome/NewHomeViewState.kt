/*
 * Holds the home screen's section order and per-section visibility, defaulting to the new-customer
 * order with every listed section shown.
 */
package com.melvovan.mobile.content.catalog.newhome

/**
 * Twelve section types default to visible; any SectionType left out of the map gets a null lookup
 * rather than false.
 */
data class NewHomeViewState(
    val currentOrder: Array<SectionType> = DefaultOrder.ORDER_NEW_CUSTOMER,
    val visibility: Map<SectionType, Boolean> = mapOf(
        SectionType.StickyBanner to true,
        SectionType.CarouselBanner to true,
        SectionType.SuperDeal to true,
        SectionType.Trending to true,
        SectionType.BestSelling to true,
        SectionType.NewArrival to true,
        SectionType.RecentlyViewed to true,
        SectionType.Blogs to true,
        SectionType.Recommendation to true,
        SectionType.BuyAgain to true,
        SectionType.MyList to true,
        SectionType.RewardsBanner to true
    )
)
