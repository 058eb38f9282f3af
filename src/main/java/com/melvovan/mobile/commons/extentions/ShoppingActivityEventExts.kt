/*
 * Picks which home-page API calls are tracked for performance, based on whether
 * MelvoVanAccountManager reports a logged-in user. Logged-in users get twelve TrackAPI entries.
 * Guests get nine: the same list without Recommend_Personalize, Recommend_BuyAgain and
 * Favorite_Recent_Items. An exception is reported under the "Commons" tag and returns null rather
 * than a set.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager

fun trackAPISForPerformance(): Set<OptimizeEventManager.TrackAPI>? {
    return try {
        // Login state is read again on every call and nothing is cached here, so the returned set
        // matches the state at the moment of the call.
        if (MelvoVanAccountManager.isLoggedIn()) {
            setOf(
                OptimizeEventManager.TrackAPI.HomePage_StickyBanners,
                OptimizeEventManager.TrackAPI.HomePage_HomePageBanners,
                OptimizeEventManager.TrackAPI.HomePage_SuperDeals,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_Personalize,
                OptimizeEventManager.TrackAPI.HomePage_Blog_Articles,
                OptimizeEventManager.TrackAPI.HomePage_Productsets_Products,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_BuyAgain,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_Trending,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_BestSelling,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_NewProducts,
                OptimizeEventManager.TrackAPI.HomePage_Flash_Products,
                OptimizeEventManager.TrackAPI.HomePage_Favorite_Recent_Items
            )
        } else {
            // The guest set is the logged-in set minus three entries, so a newly tracked home-page
            // API has to be added to each list where it should apply.
            setOf(
                OptimizeEventManager.TrackAPI.HomePage_StickyBanners,
                OptimizeEventManager.TrackAPI.HomePage_HomePageBanners,
                OptimizeEventManager.TrackAPI.HomePage_SuperDeals,

                OptimizeEventManager.TrackAPI.HomePage_Blog_Articles,
                OptimizeEventManager.TrackAPI.HomePage_Productsets_Products,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_Trending,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_BestSelling,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_NewProducts,
                OptimizeEventManager.TrackAPI.HomePage_Flash_Products
            )
        }
    } catch (e: Exception) {
        handleException("trackAPISForPerformance", e, "Commons")
        return null
    }
}
