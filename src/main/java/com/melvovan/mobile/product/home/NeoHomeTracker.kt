/*
 * Sends home-page analytics: each track method builds an Android Bundle and passes it to the
 * regular analytics logger, to logOptimizelyEvent for A/B experiment events, or to
 * logNewRelicEvent, and several methods send both a regular and an A/B event. Section positions
 * come from shared per-page state: setUpItemConfigs stores a copy of each page's ordered config
 * list and remembers where the Home notification slot was, and updateSectionSequence then inserts
 * or strips the notification config before sequence and sequence_length are read. A page's events
 * report a real position only after setUpItemConfigs has run for that page; with no list stored,
 * sequence is an empty string and sequence_length is "0". Each method either wraps its body in
 * try/catch and reports the exception to HandleExceptionUtils, or delegates to one that does, so a
 * failure drops the event instead of reaching the caller.
 */
package com.melvovan.mobile.product.home

import android.os.Bundle
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.L1Category
import com.melvovan.mobile.product.home.models.data.TrackingInfo
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * A singleton, so the per-page config lists and the remembered notification index are shared by
 * every caller for the life of the process.
 */
@Suppress("TooManyFunctions")
object NeoHomeTracker {
    // item configs per page
    private var itemConfigsByPage = mutableMapOf<PageType, MutableList<ItemConfig>>()

    const val PAGE_KEY_HOME_PAGE = "home_page"
    const val PAGE_KEY_HOME_PAGE_FLASH_DEALS = "home_page_flash_deals"

    // event:global-navigation
    const val VAL_NAV_GROUP_HEADER = "header"
    const val VAL_NAV_GROUP_SUB_HEADER = "subheader"

    const val VAL_NAV_PATH_SEARCH = "/search"
    const val VAL_NAV_PATH_BARCODE = "/barcode"
    const val VAL_NAV_PATH_MESSAGE = "/message"
    const val VAL_NAV_PATH_SHIP_TO = "/country"
    const val VAL_NAV_PATH_SHARE = "/share"

    // event:select_content
    const val CONTENT_TYPE_SOCIAL_VIDEO = "social video"

    /**
     * Section ids that mapEventTargetId returns for known keywords; mapEventTargetTitle turns them
     * into titles by removing the leading "hp ".
     */
    const val HP_DEALS_FOR_YOU = "hp deals for you"
    const val HP_BOGO = "hp bogo"
    const val HP_NEW_ARRIVALS = "hp new arrivals"
    const val HP_BUY_IT_AGAIN = "hp buy it again"
    const val HP_BEST_SELLING = "hp best selling"
    const val HP_RECOMMENDED = "hp recommended"
    const val HP_TOP_RATED = "hp top rated"
    const val HP_RECENTLY_VIEWED_PRODUCTS = "hp recently viewed products"
    const val HP_TRIALS = "hp trials"

    const val LOCATION_DETAIL_HOMEPAGE = "homepage"

    /**
     * Unlike its neighbours this id has no "hp " prefix, so mapEventTargetTitle returns it
     * unchanged.
     */
    const val HP_FLASH_DEALS = "flash deals module"
    const val HP_NOTIFICATION_MODULE = "hp notification module"
    const val HP_WELLNESS_HUB = "hp wellness hub"
    const val HP_VIDEO = "hp video"

    // optimizely event name
    const val EVENT_ABTEST_GLOBAL_NAVIGATION = "hp_global_navigation"
    /**
     * Names passed to trackABTestEvent, so they go out through logOptimizelyEvent and not through
     * the regular event types.
     */
    const val EVENT_ABTEST_SELECT_PROMOTION = "hp_select_promotion"
    const val EVENT_ABTEST_COLLECTION_TILE_CLICK = "hp_collection_tile_click"
    const val EVENT_ABTEST_SELECT_ITEM = "hp_select_item"
    const val EVENT_ABTEST_SELECT_ITEM_2ND = "hp_select_item_2nd"
    const val EVENT_ABTEST_ADD_TO_CART = "hp_add_to_cart"
    const val EVENT_ABTEST_SELECT_CONTENT = "hp_select_content"
    const val EVENT_ABTEST_ADD_TO_CART_2ND = "hp_add_to_cart_2nd"
    const val EVENT_ABTEST_BUTTON_CLICK = "hp_button_click"

    const val EVENT_ABTEST_IN_PAGE_NAVIGATION = "hp_in_page_navigation"

    // navigation tab event
    const val HP_CLICK_TOP_NAV_TAB = "hp_click_top_nav_tab"
    const val HP_SCROLL_TOP_NAV_TAB = "hp_scroll_top_nav_tab"

    /**
     * Private because only the three trackRecommendedForYou methods below send them.
     */
    private const val EVENT_RECOMMENDED_FOR_YOU_IMPRESSION = "hp_recommended_for_you_impression"
    private const val EVENT_RECOMMENDED_FOR_YOU_CLICK = "hp_recommended_for_you_click"
    private const val EVENT_RECOMMENDED_FOR_YOU_ATC = "hp_recommended_for_you_atc"

    // misc
    private const val PROMPT_LOGIN = "prompt login"
    /**
     * trackUserAuth sends this as interaction_type, with PROMPT_LOGIN as location_detail.
     */
    private const val LOGIN_INTERACTION_TYPE = "login create account"

    const val UPDATE_PAYMENT_INTERACTION_TYPE = "update payment"

    // notification properties
    const val PROPERTY_HOMEPAGE_NOTIFICATION_VISIBLE = "isNotificationVisible"

    // order status properties
    private const val KEY_ORDER_STATUS = "order_status"

    // homepage and order tracking events
    private const val EVENT_HOMEPAGE_OVERALL_CLICK = "homepage_overall_click"
    /**
     * Both order-tracking names go through logEvent, the regular path, with order_status and
     * location_detail.
     */
    private const val EVENT_VIEW_ORDER_TRACKING = "view_order_tracking"
    private const val EVENT_SELECT_ORDER_TRACKING = "select_order_tracking"

    // index of the notification config in the home page list
    private var notificationConfigIndex = -1

    // static map
    private val catScreenNameMap =
        mapOf(
            "1855" to "supplements",
            "101046" to "sports",
            "100477" to "bath-personal-care",
            "100483" to "beauty",
            "2992" to "grocery",
            "2203" to "healthy-home",
            "2089" to "baby-kids",
            "2236" to "pets",
        )

    /**
     * Returns the static map of id strings to screen-name slugs; the catch returns null, so
     * callers have to handle a null map.
     */
    val catScreenNames: Map<String, String>? get() = try { catScreenNameMap} catch (e: Exception) {
        HandleExceptionUtils.handleException("getCatScreenNames", e, "Product")
        null
    }

    /**
     * Sets up the item configurations for a page.
     * @param configs The list of item configs.
     * @param pageType The page type to set the item configs for.
     */
    fun setUpItemConfigs(configs: List<ItemConfig>, pageType: PageType = PageType.Home) = try {
        // toMutableList makes a new list, so the insertions and filtering done later by
        // updateSectionSequence never touch the caller's list.
        itemConfigsByPage[pageType] = configs.toMutableList()

        // The notification slot is looked up in the Home list only when Home configs were just
        // stored; other page types keep the remembered slot. It becomes -1 when Home has no
        // notification section. Later insertions reuse this position, so it is recorded before
        // updateSectionSequence can remove the section.
        notificationConfigIndex = if (pageType != PageType.Home) notificationConfigIndex else itemConfigsByPage[PageType.Home]?.indexOfFirst {
                it is ItemConfig.EnablePushNotificationConfig
            } ?: -1
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUpItemConfigs", e, "Product")
    }

    /**
     * Sends the GLOBAL_NAVIGATION event with both values, then an A/B event with an empty bundle;
     * null arguments are stored as null entries.
     */
    fun trackGlobalNavigation(navGroup: String?, navPath: String?) = try {
        val params = Bundle().apply {
            putString("navigation_group", navGroup)
            putString("navigation_path", navPath)
        }
        logSimpleEvent(AnalyticsEvent.EventType.GLOBAL_NAVIGATION, params)
        trackABTestEvent(EVENT_ABTEST_GLOBAL_NAVIGATION)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackGlobalNavigation", e, "Product")
    }

    fun trackSelectPromotion(
        configType: KClass<out ItemConfig>,
        trackingInfo: TrackingInfo?,
        index: Int? = null,
        locationId: String? = null,
        pageType: PageType = PageType.Home,
    ) = try {
        // Missing trackingInfo fields are passed on as null; how they appear in the bundle depends
        // on getPromotionBannerEvent.
        val bundle = AnalyticsBundleFactory.getPromotionBannerEvent(
            trackingInfo?.promoId,
            trackingInfo?.promoName,
            trackingInfo?.creativeSlot,
            trackingInfo?.creativeName,
        )
        // Reads the stored list without calling updateSectionSequence first, so the notification
        // section is counted as the last sync left it.
        val configList = itemConfigsByPage[pageType].orEmpty()
        // A 1-based position, e.g. "3" when the matching config is third; an empty string when the
        // page has no config of that class.
        bundle.putString("sequence", getDisplayIndexByType(configList, configType))
        bundle.putString("sequence_length", configList.size.toString())
        if (index != null) {
            bundle.putString("index", index.toString())
        }
        if (locationId != null) {
            bundle.putString("location_id", locationId)
        }
        logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, bundle)
        // The A/B bundle is a copy of the promotion bundle plus "type", the name of the first
        // matching config's type. Because let follows a nullable chain, the copy is always built
        // and "type" is stored as null when no config matches.
        configList.find { it::class == configType }?.type?.name.let {
            Bundle().apply {
                putAll(bundle)
                putString("type", it)
            }
        }.let {
            trackABTestEvent(EVENT_ABTEST_SELECT_PROMOTION, it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectPromotion", e, "Product")
    }

    fun trackWBVSelectPromotion(
        configType: KClass<out ItemConfig>,
        trackingInfo: TrackingInfo?,
        pageType: PageType = PageType.Home,
    ) = try {
        // The sequence is always computed for WBVBannerConfig. If addSequenceParameter fails and
        // returns null, the !! throws, the catch reports it, and no event is logged.
        AnalyticsBundleFactory
            .getPromotionBannerEvent(
                trackingInfo?.promoId,
                trackingInfo?.promoName,
                trackingInfo?.creativeSlot,
                trackingInfo?.creativeName,
            )
            .addSequenceParameter(ItemConfig.WBVBannerConfig::class, pageType)!!
            .apply {
                // Fixed index and location_id, the same values trackWBVViewPromotion sends, so the
                // view and select events for the banner match.
                putString("index", "1")
                putString("location_id", "wbv_banner")
            }
            .let {
                logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, it)
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackWBVSelectPromotion", e, "Product")
    }

    fun trackWBVViewPromotion(configType: KClass<out ItemConfig>, trackingInfo: TrackingInfo?) = try {
        // Goes through logEvent with the E_VIEW_PROMOTION type; missing tracking fields become
        // empty strings rather than nulls.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_VIEW_PROMOTION)
                .withBundle(
                    Bundle().apply {
                        putString("promotion_id", trackingInfo?.promoId ?: "")
                        putString("promotion_name", trackingInfo?.promoName ?: "")
                        putString("creative_name", trackingInfo?.creativeName ?: "")
                        putString("creative_slot", trackingInfo?.creativeSlot ?: "")
                        putString("index", "1")
                        putString("location_id", "wbv_banner")
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackWBVViewPromotion", e, "Product")
    }

    fun trackCollectionTileClick(
        collectionName: String?,
        locationDetail: String?,
        configType: KClass<out ItemConfig>,
        pageType: PageType = PageType.Home,
    ) = try {
        // createCommonBundle returns null only when its own try failed; the !! then throws into
        // this method's catch, so neither the regular event nor the A/B event is sent.
        createCommonBundle(configType, pageType)!!.apply {
            putString("collection_name", collectionName ?: "")
            putString("location_detail", locationDetail ?: "")
        }.also {
            logSimpleEvent(AnalyticsEvent.EventType.COLLECTION_TILE_CLICK, it)
        }
        // Runs only after the regular event has been logged, so a failure above also skips the A/B
        // event.
        trackABTestEvent(EVENT_ABTEST_COLLECTION_TILE_CLICK)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCollectionTileClick", e, "Product")
    }

    fun trackViewItemList(
        items: List<ProductCardV5Data>,
        itemName: String?,
        configType: KClass<out ItemConfig>,
        pageType: PageType,
    ) = try {
        // Resolves ProductService from Koin's global container; if Koin is not started or has no
        // binding, the exception is caught below.
        val productServices = GlobalContext.get().get<ProductService>()

        // Cards without a productId are dropped, so the logged list can be shorter than items;
        // both flags are always false here.
        val converts = items.mapNotNull {
            it.productId?.let { ViewItemListProduct(it, false, false) }
        }

        // The lambda adds sequence and sequence_length for configType to the bundle that
        // logViewItemList builds; a null itemName becomes an empty string.
        productServices.logViewItemList(converts, itemName ?: "") {
            it.addSequenceParameter(configType, pageType)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackViewItemList", e, "Product")
    }

    /**
     * Same as trackViewItemList but takes items that are already converted, so their flags are
     * kept as the caller set them.
     */
    fun trackViewItemList2(
        items: List<ViewItemListProduct>,
        itemName: String?,
        configType: KClass<out ItemConfig>,
        pageType: PageType,
    ) = try {
        val productServices = GlobalContext.get().get<ProductService>()

        productServices.logViewItemList(items, itemName ?: "") {
            it.addSequenceParameter(configType, pageType)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackViewItemList2", e, "Product")
    }

    fun trackSelectItem(
        itemName: String?,
        product: ProductCardV5Data,
        configType: KClass<out ItemConfig>,
    ) = try {
        trackABTestEvent(EVENT_ABTEST_SELECT_ITEM)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectItem", e, "Product")
    }

    /**
     * Sends only the A/B add-to-cart event with an empty bundle.
     */
    fun trackAddToCartAB() = try {
        trackABTestEvent(EVENT_ABTEST_ADD_TO_CART)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackAddToCartAB", e, "Product")
    }

    /**
     * Adds content_id, content_type and location_detail to the section's sequence fields and sends
     * SELECT_CONTENT, then the A/B select-content event; nulls become empty strings.
     */
    fun trackSelectContent(
        contentId: String?,
        contentType: String?,
        locationDetail: String?,
        configType: KClass<out ItemConfig>,
        pageType: PageType = PageType.Home,
    ) = try {
        createCommonBundle(configType, pageType)!!.apply {
            putString("content_id", contentId ?: "")
            putString("content_type", contentType ?: "")
            putString("location_detail", locationDetail ?: "")
        }.also {
            logSimpleEvent(AnalyticsEvent.EventType.SELECT_CONTENT, it)
        }
        trackABTestEvent(EVENT_ABTEST_SELECT_CONTENT)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectContent", e, "Product")
    }

    /**
     * Reports the login prompt with fixed interaction_type and location_detail values and the
     * section's position; no A/B event is sent.
     */
    fun trackUserAuth(
        configType: KClass<out ItemConfig>,
        pageType: PageType = PageType.Home,
    ) = try {
        createCommonBundle(configType, pageType)!!.apply {
            putString("interaction_type", LOGIN_INTERACTION_TYPE)
            putString("location_detail", PROMPT_LOGIN)
        }.let {
            logSimpleEvent(AnalyticsEvent.EventType.E_USER_AUTH, it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackUserAuth", e, "Product")
    }

    /**
     * Sends SUBSCRIBE with a fixed subscription type and location plus the section's sequence
     * fields.
     */
    fun trackSubscribe(configType: KClass<out ItemConfig>, pageType: PageType = PageType.Home) = try {
        createCommonBundle(configType, pageType)!!.apply {
            putString("subscription_type", "marketing push")
            putString("location_detail", "hp in-page banner")
        }.let {
            logSimpleEvent(AnalyticsEvent.EventType.SUBSCRIBE, it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSubscribe", e, "Product")
    }

    /**
     * Needs no section position, so it leaves the stored config lists alone; nulls become empty
     * strings.
     */
    fun trackButtonClick(
        interactionType: String?,
        locationDetail: String?,
    ) = try {
        val bundle = Bundle().apply {
            putString("interaction_type", interactionType ?: "")
            putString("location_detail", locationDetail ?: "")
        }
        logSimpleEvent(AnalyticsEvent.EventType.BUTTON_CLICK, bundle)
        trackABTestEvent(EVENT_ABTEST_BUTTON_CLICK)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackButtonClick", e, "Product")
    }

    /**
     * Shared start for the select-content, collection-tile, auth and subscribe events: it syncs
     * the notification section and then writes the section's position and the page's list length.
     */
    private fun createCommonBundle(
        configType: KClass<out ItemConfig>,
        pageType: PageType,
    ): Bundle? = try {
        val bundle = Bundle()
        // Has to run before the list is read, or the position and length would ignore a
        // notification section that was just shown or hidden.
        updateSectionSequence(pageType)
        val configList = itemConfigsByPage[pageType].orEmpty()
        bundle.putString("sequence", getDisplayIndexByType(configList, configType))
        bundle.putString("sequence_length", configList.size.toString())
        bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createCommonBundle", e, "Product")
        null
    }

    /**
     * [addSequenceParameter] for callers that hold the bundle as an argument rather than as the
     * receiver.
     */
    @JvmName("addSequenceParameterTo")
    fun addSequenceParameter(
        bundle: Bundle,
        configType: KClass<out ItemConfig>,
        pageType: PageType,
    ): Bundle? = bundle.addSequenceParameter(configType, pageType)

    /**
     * This member extension compiles to the same JVM signature as the plain overload above, which
     * is why that overload carries its own JVM name. It returns the same receiver so calls can
     * chain, or null if anything throws.
     */
    @Suppress("KotlinNullnessAnnotation")
    fun Bundle.addSequenceParameter(
        configType: KClass<out ItemConfig>,
        pageType: PageType,
    ): Bundle? = try {
        // Syncs first so that, e.g., hiding the notification in [Banner, Notification, Deals]
        // turns the list into [Banner, Deals] and reports Deals as "2" of "2".
        updateSectionSequence(pageType)
        val configList = itemConfigsByPage[pageType].orEmpty()
        putString("sequence", getDisplayIndexByType(configList, configType))
        putString("sequence_length", configList.size.toString())
        this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addSequenceParameter", e, "Product")
        null
    }

    /**
     * Shows the notification only when the preference flag is set and the user is logged in; the
     * same remembered index is used for whichever page type is passed.
     */
    fun updateSectionSequence(pageType: PageType) = try {
        val isNotificationVisible =
            PreferenceManager.getInstance().getBooleanValue(PROPERTY_HOMEPAGE_NOTIFICATION_VISIBLE, false)
                && MelvoVanAccountManager.isLoggedIn()
        // If no list is stored for the page, this fresh list is not in the map; the else branch
        // below then stores it, filtered, as that page's list.
        val itemConfigs = itemConfigsByPage[pageType] ?: mutableListOf()

        // The insert branch needs a remembered index that is inside the current list; an index of
        // -1, or one at or beyond the list size, falls through to removal.
        if (isNotificationVisible && itemConfigs.size > notificationConfigIndex && notificationConfigIndex >= 0) {
            // if notification exist, keep, else add
            if (itemConfigs[notificationConfigIndex] !is ItemConfig.EnablePushNotificationConfig) {
                // Inserts into the stored list in place, shifting later sections back by one. With
                // index 1 and [Banner, Deals], the list becomes [Banner, Notification, Deals].
                itemConfigs.add(notificationConfigIndex, ItemConfig.EnablePushNotificationConfig())
            }
            // Gives the branch a value: without it the inner if would be the branch's result, and
            // Kotlin rejects an if with no else used as an expression.
            Unit
        } else {
            // remove
            itemConfigs.filter { config -> config !is ItemConfig.EnablePushNotificationConfig }.let {
                itemConfigsByPage[pageType] = it.toMutableList()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateSectionSequence", e, "Product")
    }

    /**
     * Matches the exact runtime class, so a subclass of type does not count, and only the first
     * match is used.
     */
    private fun getDisplayIndexByType(configs: List<ItemConfig>, type: KClass<out ItemConfig>): String? = try {
        val index = configs.indexOfFirst { it::class == type }
        if (index != -1) (index + 1).toString() else ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDisplayIndexByType", e, "Product")
        null
    }

    /**
     * Matching ignores case, e.g. "Best_Seller" gives "hp best selling". Unknown keywords are
     * returned lowercased ("Flash" gives "flash"), and null gives null.
     */
    fun mapEventTargetId(keyword: String?): String? = try {
        val normalizedKeyword = keyword?.lowercase()

        when (normalizedKeyword) {
            "recommended_for_you" -> HP_RECOMMENDED
            "new arrivals" -> HP_NEW_ARRIVALS
            "best_seller" -> HP_BEST_SELLING
            "buy it again" -> HP_BUY_IT_AGAIN
            "recently viewed" -> HP_RECENTLY_VIEWED_PRODUCTS
            "top_rated" -> HP_TOP_RATED
            "bogo" -> HP_BOGO
            "trial" -> HP_TRIALS
            "specials" -> HP_DEALS_FOR_YOU
            "recommended_for_you_v2" -> HP_RECOMMENDED

            else -> keyword?.lowercase()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapEventTargetId", e, "Product")
        null
    }

    /**
     * Reads the recommended-for-you group config before sending the impression A/B event.
     */
    fun trackRecommendedForYouImpression() = try {
        Configs.getRecommendedForYouGroup(false)
        trackABTestEvent(EVENT_RECOMMENDED_FOR_YOU_IMPRESSION)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackRecommendedForYouImpression", e, "Product")
    }

    fun trackRecommendedForYouClick() = try {
        trackABTestEvent(EVENT_RECOMMENDED_FOR_YOU_CLICK)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackRecommendedForYouClick", e, "Product")
    }

    fun trackRecommendedForYouAtc() = try {
        trackABTestEvent(EVENT_RECOMMENDED_FOR_YOU_ATC)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackRecommendedForYouAtc", e, "Product")
    }

    /**
     * Always hands the builder a bundle, an empty one when the caller passes none.
     */
    fun trackABTestEvent(event: String, bundle: Bundle? = null) = try {
        AnalyticsUtil
            .getInstance()
            .logOptimizelyEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(event)
                    .withBundle(bundle ?: Bundle())
                    .build(),
            )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackABTestEvent", e, "Product")
    }

    /**
     * The explicit Unit return type is needed because the expression body uses return, which
     * Kotlin does not allow in an expression body whose type is inferred.
     */
    fun trackCategoryClickEvent(
        config: ItemConfig,
        category: L1Category,
    ): Unit = try {
        // Only L1 category navigation configs are tracked; any other config sends nothing.
        if (config !is ItemConfig.L1CategoriesNavigationConfig) return

        Timber.v("track event ${config.eventTargetId} --- ${config.type}")

        // link_click carries the config's eventTargetId as interaction_type with the category's
        // link and id; a second event, with no bundle, then reports the top-nav tab click.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent
                .Builder()
                .asName("link_click")
                .withBundle(
                    Bundle()
                        .apply {
                            putString("interaction_type", config.eventTargetId)
                            putString("url", category.link)
                            putString("category_id", category.l1CategoryId)
                        },
                )
                .build(),
        )

        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName(HP_CLICK_TOP_NAV_TAB).build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCategoryClickEvent", e, "Product")
    }

    /**
     * Sends two A/B events for one impression: a generic "impression" with the type as text, and
     * one named after the type.
     */
    fun trackImpression(interactionType: String, bundle: Bundle? = null) = try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("impression")
                .withBundle(
                    Bundle().apply {
                        putString("text", interactionType.lowercase())
                        // Copied after "text", so a caller bundle that has its own "text" key
                        // overrides it.
                        bundle?.let { putAll(it) }
                    },
                )
                .build(),
        )

        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("impression $interactionType".split(" ").joinToString("_"))
                .withBundle(Bundle().apply { bundle?.let { putAll(it) } })
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackImpression", e, "Product")
    }

    /**
     * Sends button_click with the type as both text and interaction_type; caller keys are copied
     * last and can override either.
     */
    fun trackClick(interactionType: String, bundle: Bundle? = null) = try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("button_click")
                .withBundle(
                    Bundle().apply {
                        putString("text", interactionType)
                        putString("interaction_type", interactionType)
                        bundle?.let { putAll(it) }
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackClick", e, "Product")
    }

    /**
     * location_detail defaults to "homepage"; the select variant below shares the same bundle
     * layout through logOrderTrackingEvent.
     */
    fun trackViewOrderTracking(orderStatus: String, locationDetail: String = LOCATION_DETAIL_HOMEPAGE) = try {
        logOrderTrackingEvent(EVENT_VIEW_ORDER_TRACKING, orderStatus, locationDetail)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackViewOrderTracking", e, "Product")
    }

    fun trackSelectOrderTracking(orderStatus: String, locationDetail: String = LOCATION_DETAIL_HOMEPAGE) = try {
        logOrderTrackingEvent(EVENT_SELECT_ORDER_TRACKING, orderStatus, locationDetail)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectOrderTracking", e, "Product")
    }

    /**
     * Builds the bundle shared by both order-tracking events and sends it through logEvent.
     */
    private fun logOrderTrackingEvent(event: String, orderStatus: String, locationDetail: String) = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName(event)
                .withBundle(
                    Bundle().apply {
                        putString(KEY_ORDER_STATUS, orderStatus)
                        putString("location_detail", locationDetail)
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logOrderTrackingEvent", e, "Product")
    }

    /**
     * A single A/B event with no parameters for any click on the homepage.
     */
    fun trackHomepageClick() = try {
        AnalyticsUtil
            .getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName(EVENT_HOMEPAGE_OVERALL_CLICK).build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackHomepageClick", e, "Product")
    }

    /**
     * Sends a fixed-name event through logNewRelicEvent with no parameters; the impression variant
     * below works the same way.
     */
    fun trackClickOnNewRelic() = try {
        AnalyticsUtil
            .getInstance()
            .logNewRelicEvent(AnalyticsEvent.Builder().asName("HealthGoal_HomeBanner_Click").build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackClickOnNewRelic", e, "Product")
    }

    fun trackImpressionOnNewRelic() = try {
        AnalyticsUtil
            .getInstance()
            .logNewRelicEvent(AnalyticsEvent.Builder().asName("HealthGoal_HomeBanner_Impression").build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackImpressionOnNewRelic", e, "Product")
    }

    /**
     * Where a product list was shown; Home carries the page type of the home page it was on.
     */
    sealed class Source {
        /**
         * Each field becomes a key of the impression_plp event; pageType is written as its
         * lowercased enum name.
         */
        data class Home(
            val categoryId: String,
            val pageType: PageType,
            val categoryName: String,
            val keyword: String,
            val isSearch: Boolean,
        ) : Source()
    }

    /**
     * Describes the section a data-hug impression comes from.
     */
    data class Dimensions(
        val itemApiName: String,
        val itemName: String,
        val isAuto: Boolean,
        val contentType: String,
        val position: Int,
        val viewName: String,
    )

    /**
     * value is the string written into content_types by trackDataHug.
     */
    enum class ContentType(val value: String) {
        PRODUCT("product"),
    }

    /**
     * One shown item of a data-hug impression; itemPos is 1-based.
     */
    data class Content(
        val id: String,
        val itemPos: Int,
        val categoryName: String,
        val type: ContentType,
    )

    /**
     * Goes through trackImpression, so it sends both "impression" with text "hp deals for you" and
     * "impression_hp_deals_for_you", each with category_id and product_ids.
     */
    fun trackImpressionDealForYou(categoryId: String, productIds: String) = try {
        trackImpression(
            HP_DEALS_FOR_YOU,
            Bundle().apply {
                putString("category_id", categoryId)
                putString("product_ids", productIds)
            },
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackImpressionDealForYou", e, "Product")
    }

    /**
     * product_codes is always written; the when adds the fields of the Home source.
     */
    fun trackImpressionPLP(source: Source, productCodes: String) = try {
        val bundle = Bundle().apply {
            putString("product_codes", productCodes)
            when (source) {
                is Source.Home -> {
                    putString("category_id", source.categoryId)
                    putString("page_type", source.pageType.name.lowercase())
                    putString("category_name", source.categoryName)
                    putString("keyword", source.keyword)
                    putBoolean("is_search", source.isSearch)
                }
            }
        }
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("impression_plp").withBundle(bundle).build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackImpressionPLP", e, "Product")
    }

    /**
     * Each content field becomes a comma-joined list in the same order, so the nth entries of
     * content_ids, content_positions, content_names and content_types describe the same item; an
     * empty list gives empty strings.
     */
    fun trackDataHug(dimensions: Dimensions, contents: List<Content>) = try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("data_hug_impression")
                .withBundle(
                    Bundle().apply {
                        putString("item_api_name", dimensions.itemApiName)
                        putString("item_name", dimensions.itemName)
                        putBoolean("is_auto", dimensions.isAuto)
                        putString("content_type", dimensions.contentType)
                        putInt("position", dimensions.position)
                        putString("view_name", dimensions.viewName)
                        putString("content_ids", contents.joinToString(",") { it.id })
                        putString("content_positions", contents.joinToString(",") { it.itemPos.toString() })
                        putString("content_names", contents.joinToString(",") { it.categoryName })
                        putString("content_types", contents.joinToString(",") { it.type.value })
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDataHug", e, "Product")
    }

    /**
     * Reports how many items a data-hug array held, as an int parameter.
     */
    fun trackDataHugArrayItemCount(count: Int) = try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("data_hug_array_item_count")
                .withBundle(Bundle().apply { putInt("count", count) })
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDataHugArrayItemCount", e, "Product")
    }

    /**
     * These four have no try of their own; trackABTestEvent catches and reports any failure.
     */
    fun trackTapHomeDealForYouRecentlyPurchased() = trackABTestEvent("tap_home_deal_for_you_recently_purchased")

    fun trackTapHomeDealForYouRecentlyView() = trackABTestEvent("tap_home_deal_for_you_recently_view")

    fun trackTapHomeDealForYouFrequentlyPurchased() = trackABTestEvent("tap_home_deal_for_you_frequently_purchased")

    fun trackTapHomeDealForYouLatestSale() = trackABTestEvent("tap_home_deal_for_you_latest_sale")

    /**
     * Name a product event is reported under: the section's mapped event target on the home page,
     * prefixed with the page type elsewhere.
     */
    fun trackingProductEventName(eventTargetId: String?, pageType: PageType): String? = try {
        // On Home the mapped target is returned as is, e.g. "bogo" gives "hp bogo". On any other
        // page it is prefixed with the lowercased page-type name and a space; a null target then
        // appears as the text "null".
        val target = mapEventTargetId(eventTargetId)
        if (pageType == PageType.Home) target else "${pageType.name.lowercase()} $target"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackingProductEventName", e, "Product")
        null
    }

    /**
     * Section title reported with product events: the event target id without the "hp " prefix.
     */
    fun mapEventTargetTitle(eventTargetId: String?): String? = try {
        // Lowercases first, then removes the prefix once, only at the start: "HP Top Rated" gives
        // "top rated", and null stays null.
        eventTargetId?.lowercase()?.removePrefix("hp ")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapEventTargetTitle", e, "Product")
        null
    }

    /**
     * Reports that a product card entered the screen; productIndex is 1-based.
     */
    fun trackProductEnter(
        eventTarget: String?,
        productId: String?,
        queryParams: String?,
        productIndex: Int,
        title: String?,
        sectionId: String?,
    ) = try {
        // Null strings are stored as null entries; productIndex is written as an int.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("product_enter")
                .withBundle(
                    Bundle().apply {
                        putString("event_target", eventTarget)
                        putString("product_id", productId)
                        putString("query_params", queryParams)
                        putInt("product_index", productIndex)
                        putString("title", title)
                        putString("section_id", sectionId)
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackProductEnter", e, "Product")
    }
}
