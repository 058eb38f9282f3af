/*
 * Builds and sends product-related analytics events from a stateless singleton. View-item-list
 * events take one path: a ProductService is fetched from Koin's global container on each call and
 * given a list of ViewItemListProduct entries plus a list name. Most other events take a second
 * path: an AnalyticsEvent is built with a type or a raw name and a Bundle, then logged through the
 * AnalyticsUtil instance. A few methods log nothing and only build and return a Bundle for the
 * caller to use. Each method catches Exception and passes it to HandleExceptionUtils with its own
 * name and "Product"; the methods that return a Bundle then return null. The top-level constants
 * supply shared event names and parameter values.
 */
package com.melvovan.mobile.product.track

import android.os.Bundle
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.TrackingInfo
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.getGA4Item
import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.commons.utils.legacy.GA4ProductViewEventSource
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.product.pdp.model.Item
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

/**
 * Holds no fields, so methods can be called in any order and from any caller without setup.
 */
object MelvovanTrackingManger {
    /**
     * Logs one entry per product, using its productId as a string with both flags fixed to false.
     * An empty products argument still produces a call with an empty list under the given name.
     */
    fun viewItemList(name: String, itemCategory: String? = "", vararg products: ProductInfoInterface) {
        try {
            // Resolved at call time. If Koin has not been started, or it has no ProductService
            // definition, this throws and the catch below handles it, so nothing is logged.
            val productService: ProductService = GlobalContext.get().get()
            productService.logViewItemList(
                products.map {
                    ViewItemListProduct(
                        it.productId.toString(),
                        false,
                        false
                    )
                },
                name
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("viewItemList", exception, "Product")
        }
    }

    /**
     * Builds one Bundle per non-null Item and skips nulls, so the result can be shorter than the
     * input; for example, 3 items with 1 null give 2 bundles. Empty input gives an empty list, and
     * null is returned only when an exception is caught.
     */
    private fun generateItems(itemReviews: List<Item?>, ic: String?): List<Bundle>? {
        try {
            val itemList = ArrayList<Bundle>()
            for (item in itemReviews) {
                if (item != null) {
                    val it = Bundle()
                    // The part number goes through removeDash before it is stored as item_id.
                    it.putString("item_id", item.partNumber.removeDash())
                    // A null category is stored as an empty string, so the key is always present.
                    it.putString("item_category", ic ?: "")
                    it.putString("item_variant", "one-time")
                    // Price and quantity are stored as strings, not numbers, and a missing
                    // discountPrice becomes "" rather than 0.
                    it.putString(
                        "price", item.discountPrice ?: ""
                    )
                    it.putString("item_category4", item.brandCode ?: "")
                    it.putString("quantity", "1")
                    it.putString(
                        "item_category5", item.productId.toString() ?: ""
                    )
                    itemList.add(it)
                }
            }
            return itemList
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("generateItems", throwable, "Product")
        }
        return null
    }

    /**
     * Reports only whether the sponsored-products block is visible, as a boolean under
     * "isVisible".
     */
    fun trackSponsoredProducts(isVisible: Boolean) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PDP_SPONSORED_PRODUCTS_VISIBILITY)
                    .withBundle(Bundle().apply {
                        putBoolean("isVisible", isVisible)
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackSponsoredProducts", exception, "Product")
        }
    }

    /**
     * Logs a single-entry list. Nothing is logged when item or its productId is null, and in that
     * case ProductService is never resolved.
     */
    fun trackMelvovanChoice(name: String, itemCategory: String? = "", item: ProductCardV5Data?) {
        try {
            item?.productId?.let {
                val productService: ProductService = GlobalContext.get().get()
                productService.logViewItemList(
                    listOf(
                        ViewItemListProduct(
                            it.toString(),
                            false,
                            false
                        )
                    ),
                    name
                )
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackMelvovanChoice", exception, "Product")
        }
    }

    /**
     * Cards without a productId are dropped by mapNotNull; for example, 4 cards with one null id
     * log 3 entries. If every id is null, an empty list is still logged under name.
     */
    fun trackSponsoredProductsCarousel(
        name: String,
        itemCategory: String? = "",
        items: List<ProductCardV5Data>,
    ) {
        try {
            val productService: ProductService = GlobalContext.get().get()
            productService.logViewItemList(
                items.mapNotNull {
                    it.productId?.let {
                        ViewItemListProduct(
                            it.toString(),
                            false,
                            false
                        )
                    }
                },
                name
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackSponsoredProductsCarousel", exception, "Product")
        }
    }

    /**
     * Logs related products by id, and products with a null id are skipped.
     */
    @Suppress("UNUSED_PARAMETER")
    fun trackCustomerAlsoViewed(
        name: String,
        itemCategory: String = "",
        vararg products: RecommendationRelatedProduct,
    ) {
        try {
            val productService: ProductService = GlobalContext.get().get()
            productService.logViewItemList(
                products.mapNotNull {
                    // Each id goes through toInt before toString, so the logged id is an integer
                    // string. An exception from that conversion aborts the whole map, so no
                    // entries are logged for the call.
                    it.id?.let { id ->
                        ViewItemListProduct(
                            id.toInt().toString(),
                            false,
                            false
                        )
                    }
                },
                name
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackCustomerAlsoViewed", exception, "Product")
        }
    }

    /**
     * Bundle
     * |__ items [GA4 common item with item_group_id, sponsored, quantity and item_variant "one-time"]
     * |__ value
     * |__ currency
     * |__ stock ["In stock" / "Out of stock"]
     * |__ extras, if given
     *
     */

    fun getPDPViewItemEventParams(productDetailBeanV3: GA4ProductViewEventSource?, extras: Bundle? = null): Bundle? {
        // Builds view-item params for a product detail page, as laid out in the KDoc above.
        // Nothing is logged here; the caller gets the Bundle back.
        try {
            // A null source gives an empty Bundle, not null, so null from this method only means
            // an exception was caught.
            val productDetailBean = productDetailBeanV3 ?: return Bundle()
            // The cast throws if the source does not implement GA4ProductInfoProvider. The catch
            // then makes the method return null.
            val item = getGA4Item(productDetailBean as GA4ProductInfoProvider)
            // getGA4Item may return null, so these puts are safe calls. In that case the items
            // array below still has one slot, holding null.
            item?.putString("item_group_id", productDetailBean.itemGroupId)
            item?.putBoolean("sponsored", false)
            item?.putString("item_variant", "one-time")
            item?.putInt("quantity", 1)

            val bundle = Bundle()
            bundle.putString("currency", PreferenceManager.getInstance().currencyCode)
            // Uses itemPrice first, then discountedPrice parsed by getDoublePrice, then 0.0. For
            // example, a null itemPrice with a discountedPrice present reports the parsed
            // discounted price.
            bundle.putDouble("value", productDetailBean.itemPrice ?: productDetailBean.discountedPrice?.getDoublePrice() ?: 0.0)
            bundle.putParcelableArray("items", arrayOf(item))
            // Only stockStatusV2 values 3, 4, 5 and 6 map to "Out of stock". Any other value,
            // including null, gives "In stock"; for example, 4 gives "Out of stock" and 2 gives
            // "In stock".
            val stockStatus = if (listOf(3, 4, 5, 6).contains(productDetailBean.stockStatusV2)) {
                "Out of stock"
            } else {
                "In stock"
            }
            bundle.putString("stock", stockStatus)
            // Extras are merged last, so a key in extras such as "value" overwrites the one
            // computed above.
            extras?.apply {
                bundle.putAll(this)
            }
            return bundle
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getPDPViewItemEventParams", exception, "Product")
        }
        return null
    }

    /**
     * Logs LINK_CLICK with the interaction type and location detail. buttonClick below sends the
     * same two keys under BUTTON_CLICK.
     */
    fun linkClick(interactionType: String, locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.LINK_CLICK)
                    .withBundle(Bundle().apply {
                        putString("interaction_type", interactionType)
                        putString("location_detail", locationDetail)
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("linkClick", exception, "Product")
        }
    }

    /**
     * Same bundle as linkClick, differing only in event type.
     */
    fun buttonClick(interactionType: String, locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                    .withBundle(Bundle().apply {
                        putString("interaction_type", interactionType)
                        putString("location_detail", locationDetail)
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("buttonClick", exception, "Product")
        }
    }

    /**
     *  Accepts any product type supported by createAddToCartGA4Item
     */
    fun addToCart(locationDetail: String, product: Any, index: Int? = null) {
        try {
            // Builds a single item with quantity 1 and the optional list index. It is wrapped in
            // an array because createAddToCartEventParam takes an array of items.
            val items = listOf(createAddToCartGA4Item(product, 1L, index = index)).toTypedArray()
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                    .withBundle(
                        AnalyticsBundleFactory.createAddToCartEventParam(
                            locationDetail,
                            items
                        )
                    )
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("addToCart", exception, "Product")
        }
    }

    /**
     * Logs an event by name only, with no parameters. A null name logs nothing.
     */
    fun simpleTrackEvent(event: String?) {
        try {
            event?.let {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName(event)
                        .build()
                )
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("simpleTrackEvent", exception, "Product")
        }
    }

    /**
     * typeName is the value written as content_type by trackSelectContentEvent.
     */
    enum class ExplorePageEventContentType(val typeName: String) {
        BlogContentType("blog article"),
        SocialPostContentType("social post")
    }

    /**
     * Delegates to trackSelectContentEvent with the blog content type, and the blog id is passed
     * through unchanged.
     */
    fun trackBlogClickEvent(blogId: String?, locationDetail: String) {
        try {
            trackSelectContentEvent(
                contentId = blogId,
                ExplorePageEventContentType.BlogContentType,
                locationDetail = locationDetail
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackBlogClickEvent", exception, "Product")
        }
    }

    /**
     * content_type and location_detail are always written. content_id is added only when contentId
     * is non-null, so a null id omits the key instead of storing an empty value.
     */
    fun trackSelectContentEvent(contentId: String?, contentType: ExplorePageEventContentType, locationDetail: String) {
        try {
            val params = Bundle().apply {
                putString("content_type", contentType.typeName)
                putString("location_detail", locationDetail)
                contentId?.let {
                    putString("content_id", contentId)
                }
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                    .withBundle(params)
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackSelectContentEvent", exception, "Product")
        }
    }



    /**
     * The popup_name value here matches the one in trackClosePopupForShareEvent, so a view and a
     * close of the same popup carry the same name.
     */
    fun trackViewPopupForShareEvent(locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("view_popup")
                    .withBundle(Bundle().apply {
                        putString("popup_name", "rewards program awareness")
                        putString("location_detail", locationDetail)
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackViewPopupForShareEvent", exception, "Product")
        }
    }

    /**
     * Sends only popup_name and no location detail.
     */
    fun trackClosePopupForShareEvent() {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("close_popup")
                    .withBundle(Bundle().apply {
                        putString("popup_name", "rewards program awareness")
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackClosePopupForShareEvent", exception, "Product")
        }
    }

    /**
     * Every share parameter is fixed, and its location_detail equals the popup name used by the
     * two popup events above.
     */
    fun trackExecuteShareEvent() {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("share")
                    .withBundle(Bundle().apply {
                        putString("content_id", "rewards link")
                        putString("content_type", "global rewards link")
                        putString("location_detail", "rewards program awareness")
                    })
                    .build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackExecuteShareEvent", exception, "Product")
        }
    }


    /**
     * Builds and returns the promotion bundle without logging it. When trackingInfo is null the
     * Bundle is empty, and location_id and index are left out too. Missing trackingInfo fields
     * become "", and index is stored as a string, so 2 becomes "2".
     */
    fun sendPLPBannerImpressionEvent(trackingInfo: TrackingInfo?, locationID: String, index: Int): Bundle? {
        try {
            return Bundle().apply {
                trackingInfo?.let {
                    putString("creative_slot", it.creativeSlot ?: "")
                    putString("promotion_id", it.promoId ?: "")
                    putString("promotion_name", it.promoName ?: "")
                    putString("creative_name", it.creativeName ?: "")
                    putString("location_id", locationID)
                    putString("index", index.toString())
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("sendPLPBannerImpressionEvent", exception, "Product")
        }
        return null
    }

    /**
     * Produces exactly the same keys and values as sendPLPBannerImpressionEvent. The two differ
     * only in how the caller uses the result.
     */
    fun sendPLPBannerClickEvent(trackingInfo: TrackingInfo?, locationID: String, index: Int): Bundle? {
        try {
            return Bundle().apply {
                trackingInfo?.let {
                    putString("creative_slot", it.creativeSlot ?: "")
                    putString("promotion_id", it.promoId ?: "")
                    putString("promotion_name", it.promoName ?: "")
                    putString("creative_name", it.creativeName ?: "")
                    putString("location_id", locationID)
                    putString("index", index.toString())
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("sendPLPBannerClickEvent", exception, "Product")
        }
        return null
    }
}

/**
 * Event name for clicks in the PDP comparison table. The KEY_PDP_COMPARISON_* values below are
 * strings sent with it.
 */
const val EVENT_PDP_COMPARISON_TABLE_CLICK = "pdp_comparison_table_click"

const val KEY_PDP_COMPARISON_RATING = "ratings"

const val KEY_PDP_COMPARISON_RANK = "rank"

const val KEY_PDP_COMPARISON_SHOW_MORE = "show more"
const val KEY_PDP_COMPARISON_TABLE = "pdp comparison table"

const val KEY_PDP_CUSTOMER_ALSO_VIEWED = "pdp customers also viewed"

const val VAL_VIEW_EXPERT_PAGE = "view expert page"
const val VAL_VIEW_PRODUCT_LIST = "view product list"
const val VAL_SEE_MORE_EXPERTS = "see more experts"

/**
 * Same value as the "one-time" item_variant literal written in generateItems and
 * getPDPViewItemEventParams.
 */
const val VAL_ONE_TIME = "one-time"

const val VAL_PAGE_NAME_QNA = "qna"

/**
 * The preload event names are defined here for callers elsewhere, and no method in this object
 * sends them.
 */
const val EVENT_PRELOAD = "preload"

const val EVENT_PRELOAD_HIT_RATE = "preload_hit_rate"

const val EVENT_PRELOAD_HIT_COUNT = "preload_hit_count"

/**
 * Each trail-price event name is a distinct string, so the three hide cases can be told apart in
 * reports.
 */
const val EVENT_PDP_HIDE_TRAIL_PRICE = "pdp_hide_trail_price"

const val EVENT_PDP_HIDE_FREQUENTLY_PURCHASE_TRAIL_PRICE =
    "pdp_hide_frequently_purchase_trail_price"

const val EVENT_PDP_HIDE_COMBO_OFFER_TRAIL_PRICE = "pdp_hide_combo_offer_trail_price"

const val VAL_EXPLORE_SOCIAL_POST_LOCATION_DETAIL = "explore social post"

/**
 * Same string as ExplorePageEventContentType.SocialPostContentType.typeName, so either source
 * yields the same logged content_type.
 */
const val VAL_EXPLORE_SOCIAL_POST_CONTENT_TYPE = "social post"

const val VAL_STORE_EXPERT_LIST = "store experts list"
const val VAL_STORE_EXPERT_PICKS = "store expert picks"
const val VAL_STORE_CATEGORY_LINKS = "store category links"

const val VAL_STORE_IMAGE_SUBNAV = "store image subnav"
const val VAL_STORE_BLOG_LIST = "store blog list"
const val VAL_STORE_BLOG_DISPLAY = "store blog display"

/**
 * These values equal the matching VAL_STORE_* strings above, so a report cannot tell which
 * constant a caller used.
 */
const val VAL_INTERACTION_IMAGE_SUBNAV = "store image subnav"
const val VAL_INTERACTION_BLOG_LIST = "store blog list"
const val VAL_INTERACTION_BLOG_DISPLAY = "store blog display"
const val VAL_INTERACTION_EXPERTS_LIST = "store experts list"

const val VAL_INTERACTION_EXPERT_PICKS = "store expert picks"

const val VAL_INTERACTION_SHOP_BY_LOGOS = "store shop by logos"

const val VAL_INTERACTION_HTML_CONTENT = "store html content"

const val VAL_INTERACTION_HEADER = "store info"

const val VAL_INTERACTION_INTRO_CARD = "store intro card"

const val VAL_INTERACTION_BANNER = "store banner"

const val VAL_INTERACTION_PRODUCT_CARD = "store product card"

const val VAL_INTERACTION_FAQ = "store faq"

const val VAL_INTERACTION_SHOP_BY_PILLS = "store shop by pills"

const val VAL_INTERACTION_SHOP_BY_ATTRIBUTES = "store shop by attributes"

const val VAL_INTERACTION_SHOP_BY_SPECIALTY = "store shop by specialty"

const val VAL_INTERACTION_RECOMMENDED_FOR_YOU = "store recommended for you"

const val VAL_INTERACTION_MORE_SAVINGS_TO_LOVE = "store more savings to love"

const val VAL_INTERACTION_NEW_ARRIVALS = "store new arrivals"

const val VAL_INTERACTION_BEST_SELLERS = "store best sellers"

const val VAL_INTERACTION_TRENDING_NOW = "store trending now"

const val VAL_INTERACTION_TRENDING_BRANDS = "store trending brands"

/**
 * The logged value is "store top picks", without the "our" that appears in the constant name.
 */
const val VAL_INTERACTION_OUR_TOP_PICKS = "store top picks"
