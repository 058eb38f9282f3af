/*
 * Sends home-page analytics events for products, content, navigation, buttons and personalized
 * cards. Each public method builds an AnalyticsEvent, often with a Bundle of GA4-style parameters,
 * and logs it through the AnalyticsUtil singleton. Several methods also forward a label to
 * ABEventTracker, send an A/B test event through NeoHomeTracker, or log a follow-up event through
 * trackEvent. Every method wraps its work in try/catch and reports failures to
 * HandleExceptionUtils, so analytics errors never reach the caller. The object keeps no mutable
 * state; its constants are the location labels and event keys callers pass in or the methods use.
 */
package com.melvovan.mobile.product.newhome.personalized.tracking

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingProduct
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.ASSBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.LatestOrderBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.NotRatedBindableItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.RewardsBindableItem
import com.xwray.groupie.viewbinding.BindableItem

object PersonalizedTracker {
    /**
     * Uses discountedPrice whenever it is neither null nor empty, and otherwise falls back to
     * listPrice. A null string, or a null result from getDoublePrice, becomes 0.0, as does any
     * exception thrown while parsing.
     */
    private fun providePrice(discountedPrice: String?, listPrice: String?): Double = try {
        if (discountedPrice.isNullOrEmpty().not()) {
            discountedPrice?.getDoublePrice() ?: 0.0
        } else {
            listPrice?.getDoublePrice() ?: 0.0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("providePrice", e, "Product")
        0.0
    }

    /**
     * Logs a GA4 select_item event with a single nested item bundle, then runs the A/B label
     * tracking, the generic card-click event and the "hp_select_item" A/B event, in that order.
     * All steps share one try block, so if logging fails, the trackers after it are skipped.
     */
    fun selectItem(selectItem: SelectItemInterface) {
        try {
            val product = selectItem.getProductInfo()
            val index = selectItem.getIndex()
            val locationDetail = selectItem.getLocationDetail()
            val isFromHomepage = selectItem.isFromHomepage()
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(EventType.SELECT_ITEM)
                .withBundle(Bundle().apply {
                    // The list name and the list id both carry the same locationDetail value.
                    this.putString("item_list_name",locationDetail)
                    this.putString("item_list_id",locationDetail)
                    this.putString("ccl_country",MelvoVanAccountManager.getCountryCode())
                    // Item-level parameters go in their own Bundle, which is sent as a one-element
                    // parcelable array under "items".
                    val bundle = Bundle().apply {
                        this.putString("item_id",product?.imageInfo?.partNumber?.removeDash())
                        this.putString("item_category","")
                        this.putString("item_variant","one-time")
                        // The price is read only when rawItem is the content.plp.model Product;
                        // any other type makes both arguments null, so providePrice returns 0.0.
                        this.putDouble("price", providePrice(discountedPrice = (product?.rawItem as? Product?)?.discountedPrice,listPrice = (product?.rawItem as? Product?)?.listPrice))
                        // This cast targets a different Product class (plplanding.models), so
                        // item_category4 is null unless rawItem is that type.
                        this.putString("item_category4", (product?.rawItem as? com.melvovan.mobile.product.plplanding.models.Product?)?.brandCode)
                        this.putString("quantity","1")
                        // Calling toString on a nullable value gives the text "null" when product
                        // or productId is null.
                        this.putString("item_category5",product?.productId.toString())
                        // The index key is left out entirely when no index is given.
                        index?.let { this.putString("index",it.toString()) }
                    }
                    this.putParcelableArray("items", arrayOf(bundle))
                }
                ).build()
            )

            // isFromHomepage defaults to true in SelectItemInterface, so this label tracking runs
            // unless an implementer overrides it; a null locationDetail skips it.
            if (isFromHomepage) {
                locationDetail?.let { ABEventTracker.trackSelectItem(label = it) }
            }
            // Only these two locations fire extra A/B events; the when has no else branch, so
            // every other location adds nothing here.
            when (locationDetail) {
                KEY_RECOMMENDED -> {
                    ABEventTracker.trackSelectRecommendItem()
                }
                KEY_HP_DEALS_FOR_YOU -> {
                    ABEventTracker.trackSelectSpecialItem()
                }
            }

            trackEvent(EventType.HOMEPAGE_PRODUCT_CARD_CLICK)
            NeoHomeTracker.trackABTestEvent("hp_select_item")
       } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectItem", e, "Product")
        }
    }

    /**
     * Overload for trending products. The item bundle comes from getGA4Item, and index is added to
     * that returned bundle. If getGA4Item returns null, listOfNotNull sends an empty "items" array
     * rather than failing. Unlike the other overload, it sends no A/B events.
     */
    fun selectItem(name:String,product: NewTrendingProduct, index: Int?) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(EventType.SELECT_ITEM)
                .withBundle(
                    Bundle().apply {
                        this.putString("item_list_name",name)
                        this.putString("item_list_id",name)
                        this.putString("ccl_country",MelvoVanAccountManager.getCountryCode())
                        val bundle = product.getGA4Item()?.apply {
                            index?.let { this.putString("index",it.toString()) }
                        }
                        this.putParcelableArray("items",listOfNotNull(bundle).toTypedArray()
                        )
                    }
                    ).build()
            )
            trackEvent(EventType.HOMEPAGE_PRODUCT_CARD_CLICK)
        } catch (e: Exception) {
           HandleExceptionUtils.handleException("selectItem", e, "Product")
       }
    }

    /**
     * Logs select_content with the three given fields, then sends locationDetail as the A/B label
     * under the home select-content event.
     */
    fun selectContent(contentId:String,contentType:String,locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(EventType.SELECT_CONTENT)
                .withBundle(Bundle().apply {
                    this.putString("content_id",contentId)
                    this.putString("content_type", contentType)
                    this.putString("location_detail", locationDetail)
                }
                ).build()
            )
            ABEventTracker.generalTracking(label = locationDetail, event = EventType.ANDROID_HOME_SELECT_CONTENT)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectContent", e, "Product")
        }
    }

    /**
     * products is untyped and passed straight to createAddToCartGA4Item with a fixed quantity of
     * 1L; the single resulting item is wrapped in an array for the add_to_cart parameter bundle.
     * The source string labels both the GA event and the A/B add-to-cart tracking.
     */
    fun addToCart(source: String, products: Any?, index: Int? = null) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(EventType.ADD_TO_CART)
                    .withBundle(AnalyticsBundleFactory.createAddToCartEventParam(
                        source,
                        createAddToCartGA4Item(products, 1L,
                            index = index).let { arrayOf(it) },
                    )).build()
            )
            ABEventTracker.trackAddToCart(source)
            trackEvent(EventType.HOMEPAGE_PRODUCT_CARD_ADD_TO_CART_CLICK)
            NeoHomeTracker.trackABTestEvent("hp_add_to_cart")
       } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Product")
        }
    }

    /**
     * Logs navigation group and path, then uses only the group as the A/B label.
     */
    fun inPageNavigation(group: String, path: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION)
                    .withBundle(Bundle().apply {
                        this.putString("navigation_group", group)
                        this.putString("navigation_path", path)
                    }).build()
            )
            ABEventTracker.generalTracking(label = group, event = EventType.ANDROID_HOME_IN_PAGE_NAVIGATION)
            NeoHomeTracker.trackABTestEvent("hp_in_page_navigation")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("inPageNavigation", e, "Product")
        }
    }

    /**
     * Logs the interaction type and location, then uses only the location as the A/B label.
     */
    fun buttonClick(interactionType: String,locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                    this.putString("interaction_type", interactionType)
                    this.putString("location_detail", locationDetail)
                }
                ).build()
            )
            ABEventTracker.generalTracking(label = locationDetail, event = EventType.ANDROID_HOME_BUTTON_CLICK)
           NeoHomeTracker.trackABTestEvent("hp_button_click")
        } catch (e: Exception) {
           HandleExceptionUtils.handleException("buttonClick", e, "Product")
       }
    }

    /**
     * Unlike the sibling methods, this sends only the analytics event, with no A/B or NeoHome
     * tracking.
     */
    fun subscribe(subscriptionType: String,locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(EventType.SUBSCRIBE).withBundle(Bundle().apply {
                    this.putString("subscription_type", subscriptionType)
                    this.putString("location_detail", locationDetail)
                }
                ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribe", e, "Product")
        }
    }

    /**
     * Sends one New Relic impression event per card, in list order, keyed by card type. Items of
     * any other type still log an event, with an empty card name. An exception stops the loop, so
     * later cards in the list are not reported.
     */
    fun trackPersonalizedCardsImpression(displayCards: List<BindableItem<out ViewBinding>>) {
        try {
            displayCards.forEach {
                val cardName = when (it) {
                    is LatestOrderBindableItem -> VAL_ORDER_PERSONALIZED_CARDS
                    is RewardsBindableItem -> VAL_REWARDS_PERSONALIZED_CARDS
                    is ASSBindableItem -> VAL_ANS_PERSONALIZED_CARDS
                    is NotRatedBindableItem -> VAL_NOT_RATED_PERSONALIZED_CARDS
                    else -> ""
                }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName(EVENT_PERSONALIZED_CARDS_IMPRESSION)
                        .withBundle(
                            Bundle().apply {
                                this.putString(
                                    KEY_PERSONALIZED_CARDS,
                                    cardName
                                )
                            }
                        ).build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPersonalizedCardsImpression", e, "Product")
        }
   }

    /**
     * Logs an event of the given type with no parameter bundle; selectItem and addToCart use it
     * for their card-click follow-ups.
     */
    fun trackEvent(event: EventType) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(event).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackEvent", e, "Product")
        }
    }

    /**
     * Sends a New Relic event recording which home section triggered a country switch and which
     * kind of switch it was.
     */
    fun trackCountrySwitchNREvent(sectionName: String, switchType: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(HOMEPAGE_COUNTRY_SWITCH_TRACKING).withBundle(
                    Bundle().apply {
                        this.putString(SECTION_NAME, sectionName)
                        this.putString(SWITCH_TYPE, switchType)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCountrySwitchNREvent", e, "Product")
      }
    }

    /**
     * Sends a New Relic "arrow_click" event. The country key is added only when a country code is
     * available, and the platform is always the fixed string "global android".
     */
    fun trackMoreArrowOnHomepage(sectionName: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("arrow_click").withBundle(
                Bundle().apply {
                    MelvoVanAccountManager.getCountryCode()?.let { this.putString("country", it) }
                    this.putString("platform", "global android")
                    this.putString("section", sectionName)
                }).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackMoreArrowOnHomepage", e, "Product")
        }
    }
    
    /**
     * Location labels that callers pass as locationDetail or as the list name; selectItem matches
     * KEY_RECOMMENDED and KEY_HP_DEALS_FOR_YOU against them to fire extra A/B events.
     */
    const val KEY_HP_LOGIN = "hp prompt login"
    const val KEY_RECENTLY_VIEWED = "hp recently viewed"
    const val KEY_BUY_AGAIN = "hp buy it again"
    const val KEY_RECOMMENDED = "hp recommended"
    const val KEY_ITEMS_TO_CONSIDER = "hp items to consider"
    const val KEY_HP_DEALS_FOR_YOU = "hp deals for you"
    const val KEY_HP_AUTO_SHIP = "hp autoship module"
    const val KEY_HP_EXPLORE_MORE = "hp explore more"
    const val KEY_HP_TRENDING_NOW = "hp trending now"
    const val KEY_NEW_ARRIVALS = "hp new arrivals"
    const val KEY_BEST_SELLING = "hp best selling"
    const val KEY_HP_REWARDS = "hp rewards module"
    const val KEY_BROWSING_HISTORY = "hp browsing history"
    //just for New Explore Section
    const val KEY_NEW_EXPLORE_TRENDING_NOW = "explore trending now"
    const val KEY_NEW_EXPLORE_TRENDING_BRANDS_NAVIGATION_GROUP = "view all brands"
    const val KEY_NEW_EXPLORE_TRENDING_NOW_NAVIGATION_PATH = "trending now lp"
    const val KEY_NEW_EXPLORE_TRENDING_NOW_NAVIGATION_GROUP = "view all trending now"
    const val KEY_NEW_EXPLORE_NEW_DEALS_NAVIGATION_GROUP = "category pills"
    const val KEY_NEW_EXPLORE_NEW_DEALS_SHOP_NAVIGATION_GROUP = "shop all deals"
    const val KEY_NEW_EXPLORE_BRANDS_OF_THE_WEEK_NAVIGATION_GROUP = "bow logos"
    const val KEY_NEW_EXPLORE_BRANDS_OF_THE_WEEK_NAVIGATION_PATH = "bow logos"
    const val KEY_NEW_EXPLORE_BRANDS_OF_THE_WEEK_SHOP_NAVIGATION_GROUP = "shop all bow"
    const val KEY_NEW_EXPLORE_TRIAL_NAVIGATION_GROUP = "shop all trials"
    const val KEY_NEW_EXPLORE_BLOG_NAVIGATION_GROUP = "see more blog"
    const val BEST_SELLER = "bestSeller"
    const val TRENDING_NOW = "trendingNow"
    const val BANNER_TYPE = "banner"


    const val KEY_HP_MY_LIST = "hp my list"
    const val KEY_RECENTLY_VIEWED_PRODUCTS = "hp recently viewed products"
    const val KEY_HP_BANNER = "hp in-page banner"
    const val KEY_HP_MY_REVIEWS = "hp reviews module"
    const val KEY_HP_ORDER = "hp orders module"
    const val ANDROID_HP_COMBINE_RECOMMEND_PILL_CLICK_NR = "android_hp_combine_recommend_pill_click_nr"
    const val ANDROID_HP_COMBINE_RECOMMEND_PRODUCT_CLICK_NR = "android_hp_combine_recommend_product_click_nr"
    const val ANDROID_HP_COMBINE_RECOMMEND_EXPLORE_MORE_NR = "android_hp_combine_recommend_explore_more_nr"

    const val CATEGORY_ICON = "category icons"
    const val HEALTH_TOPIC_iCON = "health topic icons"
    const val SPECIALTY_ICON = "specialty icons"

    const val MY_REWARDS = "my rewards"
    const val LOGIN = "Login create account"
    const val TRACK_ORDER = "track order"
    const val MARKET_PUSH = "marketing push"
    const val MY_REVIEWS = "my reviews"
    const val CATEGORY_PILL_LINKS = "category pill links"
    const val WELLNESS_QUIZ = "wellness quiz"
    const val AUTO_SHIP_AND_SAVE = "autoship and save"
    const val KEY_FREQUENTLY_PURCHASED_PRODUCTS = "pdp frequently purchased together"

    const val GLOBAL = "global"
    const val COUNTRY = "country"

    /**
     * Keys and event names used only inside this object for the New Relic events; the VAL_
     * constants are the card names written by trackPersonalizedCardsImpression.
     */
    private const val KEY_PERSONALIZED_CARDS = "personalized_cards"
    private const val SWITCH_TYPE = "switch_type"
    private const val SECTION_NAME = "section_name"
    private const val HOMEPAGE_COUNTRY_SWITCH_TRACKING = "homepage_country_switch_tracking"
    private const val EVENT_PERSONALIZED_CARDS_IMPRESSION = "personalized_cards_impression"
    private const val VAL_ORDER_PERSONALIZED_CARDS = "order"
    private const val VAL_REWARDS_PERSONALIZED_CARDS = "rewards"
    private const val VAL_ANS_PERSONALIZED_CARDS = "ans"
    private const val VAL_NOT_RATED_PERSONALIZED_CARDS = "notRated"
}
