/*
 * Chooses which home page API calls are tracked for performance, depending on whether the account
 * is logged in.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI

internal fun trackAPISForPerformance(): Set<TrackAPI>? {
    try {
        // Logged-in users get twelve tracked APIs: the nine guest ones plus personalized
        // recommend, buy again and favorite recent items.
        return if (MelvoVanAccountManager.isLoggedIn()) {
            setOf<TrackAPI>(TrackAPI.HomePage_StickyBanners,
                TrackAPI.HomePage_HomePageBanners,
                TrackAPI.HomePage_SuperDeals,
                TrackAPI.HomePage_Recommend_Personalize,
                TrackAPI.HomePage_Blog_Articles,
                TrackAPI.HomePage_Productsets_Products,
                TrackAPI.HomePage_Recommend_BuyAgain,
                TrackAPI.HomePage_Recommend_V2_Trending,
                TrackAPI.HomePage_Recommend_V2_BestSelling,
                TrackAPI.HomePage_Recommend_V2_NewProducts,
                TrackAPI.HomePage_Flash_Products,
                TrackAPI.HomePage_Favorite_Recent_Items)
        } else {
            // Guests get nine, without the personalized, buy-again and favorite entries.
            setOf<TrackAPI>(TrackAPI.HomePage_StickyBanners,
                TrackAPI.HomePage_HomePageBanners,
                TrackAPI.HomePage_SuperDeals,
                TrackAPI.HomePage_Blog_Articles,
                TrackAPI.HomePage_Productsets_Products,
                TrackAPI.HomePage_Recommend_V2_Trending,
                TrackAPI.HomePage_Recommend_V2_BestSelling,
                TrackAPI.HomePage_Recommend_V2_NewProducts,
                TrackAPI.HomePage_Flash_Products)
        }
    } catch (ex: Exception) {
        // An exception, for instance from the login check, is reported here and the function falls
        // through to null.
        HandleExceptionUtils.handleException("trackAPISForPerformance", ex, "Product")
    }

    // The result is null only after an exception, so callers must handle a missing set.
    return null
}
