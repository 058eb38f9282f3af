/*
 * Logs home-screen analytics through the shared AnalyticsUtil instance, with each method building
 * an AnalyticsEvent for logEvent, logNewRelicEvent or logOptimizelyEvent. Only generalTracking,
 * used by trackSelectItem and trackAddToCart, attaches a label and the home A/B variant cached in
 * the lazy variant field. Each method catches its own exceptions and reports them to
 * HandleExceptionUtils, so a tracking failure does not propagate to the caller.
 */
package com.melvovan.mobile.product.newhome.personalized.tracking

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getHomeVariations
import kotlin.jvm.JvmStatic

internal object ABEventTracker {
    /**
     * Resolved on first access and reused afterwards. If getHomeVariations throws, the catch
     * returns null and that null is cached too, so later events carry a null ABVariation without
     * retrying.
     */
    private val variant: String? by lazy {
        try {
            getHomeVariations()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("variant_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    /**
     * Only the string value is logged; for example, SELECT_ITEM_BEST_SELLER sends
     * select_item_best_sellers.
     */
    const val SELECT_ITEM_MY_LIST = "select_item_my_list"
    const val SELECT_ITEM_TRENDING_NOW = "select_item_trending_now"
    const val SELECT_ITEM_INSPIRED_BY = "select_item_inspired_by"
    const val SELECT_ITEM_MORE_CONSIDER = "select_item_more_consider"
    const val SELECT_ITEM_BEST_SELLER = "select_item_best_sellers"
    const val SELECT_ITEM_NEW_ARRIVALS = "select_item_new_arrivals"
    const val SELECT_ITEM_SHOP_BY_CATEGORY = "select_item_shop_by_category"
    const val SELECT_ITEM_SHOP_BY_SPECIALTY = "select_item_shop_by_specialty"
    const val SELECT_ITEM_SHOP_BY_HEALTH = "select_item_shop_by_health"


    /**
     * Goes through generalTracking, so the event carries the label and the variant; trackAddToCart
     * does the same with ANDROID_HOME_ADD_TO_CART.
     */
    fun trackSelectItem(label: String) = try {
        generalTracking(label, AnalyticsEvent.EventType.ANDROID_HOME_SELECT_ITEM)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectItem", e, "Product")
    }


    /**
     * Sends the event type alone with no bundle, so neither label nor variant is recorded;
     * trackSelectSpecialItem works the same way.
     */
    fun trackSelectRecommendItem() = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ANDROID_HOME_SELECT_RECOMMEND_ITEM)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectRecommendItem", e, "Product")
    }

    fun trackSelectSpecialItem() = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ANDROID_HOME_SELECT_SPECIAL_ITEM)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectSpecialItem", e, "Product")
    }

    fun trackAddToCart(label: String) = try {
        generalTracking(label, AnalyticsEvent.EventType.ANDROID_HOME_ADD_TO_CART)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackAddToCart", e, "Product")
    }

    /**
     * Passes the caller's event type through with no bundle.
     */
    fun trackCombineRecommendationItem(event: AnalyticsEvent.EventType) = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(event).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCombineRecommendationItem", e, "Product")
    }

    fun trackCombineRecommendationPill() = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_PILL_CLICK)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCombineRecommendationPill", e, "Product")
    }

    /**
     * Logged by name, not by type. The source is lowercased, so Trending and TRENDING both log as
     * trending, while a null source puts a null value under source.
     */
    fun trackCombineRecPillClickNR(source: String?) = try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("android_hp_combine_recommend_pill_click_nr")
                .withBundle(Bundle().apply {
                    putString("source", source?.lowercase())
                }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCombineRecPillClickNR", e, "Product")
    }

    /**
     * Uses the same bundle shape as trackCombineRecPillClickNR, under a product-click event name.
     */
    fun trackCombineRecProductClickNR(source: String?) = try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("android_hp_combine_recommend_product_click_nr")
                .withBundle(Bundle().apply {
                    putString("source", source?.lowercase())
                }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCombineRecProductClickNR", e, "Product")
    }

    fun trackCombineRecExploreMoreNR() = try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("android_hp_combine_recommend_explore_more_nr")
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCombineRecExploreMoreNR", e, "Product")
    }

    /**
     * variant is read here, so the first call triggers getHomeVariations; label is stored
     * unchanged.
     */
    fun generalTracking(label: String, event: AnalyticsEvent.EventType) = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(event).withBundle(Bundle().apply {
                putString("label", label)
                putString("ABVariation", variant)
            }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("generalTracking", e, "Product")
    }

    /**
     * JvmStatic lets Java call ABEventTracker.trackPromoBannerEvent directly instead of through
     * INSTANCE.
     */
    @JvmStatic
    fun trackPromoBannerEvent(event: AnalyticsEvent.EventType) = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(event).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackPromoBannerEvent", e, "Product")
    }

    /**
     * Sends a name-only event through logOptimizelyEvent, with no label, variant or bundle
     * attached.
     */
    fun track(event: String) = try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName(event).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("track", e, "Product")
    }
}
