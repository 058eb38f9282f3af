/*
 * Carousel location names for recommendation analytics. Home page event types map to a location
 * wrapped in DSEventParams, and a separate check tells whether a location is in the tracked set.
 */
package com.melvovan.mobile.content.pdp.model

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class DSEventParams(val carouselLoc: String = "")

const val PDP_CustomerAlsoViewed = "PDP_CustomerAlsoViewed"
const val PDP_SimilarProducts = "PDP_SimilarProducts"
const val PDP_FrequentlyPurchasedTogether = "PDP_FrequentlyPurchasedTogether"

const val HP_RecForYou = "HP_RecForYou"
const val HP_TrendingProducts = "HP_TrendingProducts"
const val HP_BestSellers = "HP_BestSellers"
const val HP_NewArrivals = "HP_NewArrivals"
const val HP_BuyItAgain = "HP_BuyItAgain"
const val HP_Specials = "HP_Specials"
const val HP_MyList = "HP_MyList"

/**
 * Only five home page event types map to a location; any other type returns null, so HP_Specials
 * and HP_MyList are never produced here.
 */
fun getHPCarouselLoc(event: AnalyticsEvent.EventType): DSEventParams? {
    return when (event) {
        AnalyticsEvent.EventType.HP_RECOMMENDATION -> DSEventParams(HP_RecForYou)
        AnalyticsEvent.EventType.HP_TRENDING -> DSEventParams(HP_TrendingProducts)
        AnalyticsEvent.EventType.HP_BEST_SELLING -> DSEventParams(HP_BestSellers)
        AnalyticsEvent.EventType.HP_NEW_ARRIVAL -> DSEventParams(HP_NewArrivals)
        AnalyticsEvent.EventType.HP_BUY_AGAIN -> DSEventParams(HP_BuyItAgain)
        else -> null
    }
}

/**
 * Matches exact strings only; null and HP_MyList are not in the set, so both return false.
 */
fun isInTrackingList(carouselLoc: String?): Boolean {
    return setOf(
        PDP_CustomerAlsoViewed,
        PDP_SimilarProducts,
        PDP_FrequentlyPurchasedTogether,
        HP_RecForYou,
        HP_TrendingProducts,
        HP_BestSellers,
        HP_NewArrivals,
        HP_BuyItAgain,
        HP_Specials
    ).contains(carouselLoc)
}
