/*
 * Turns specialty-store and home-page sections into analytics events by mapping numeric section
 * type codes to fixed lowercase list names, location details and interaction types.
 * trackViewItemList gets a list name from getLocation and passes the products to a ProductService
 * taken from the Koin global context. It then adds item_list_id to the resulting bundle before
 * handing it to the optional callback. trackLinkClickEvent reads two parallel when-tables keyed on
 * the same codes, so a new code needs an entry in both to send both parameters. Every method
 * catches its own exceptions and reports them through HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.os.Bundle

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.plp.tracking.ItemListData
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct

import kotlin.reflect.KClass

import org.koin.core.context.GlobalContext

object SpecialtyStoreTracker {

    /**
     * Lowercase values sent as analytics parameters; in getLocation one constant usually fills
     * both item_list_id and item_list_name.
     */
    const val VAL_HP_BRANDS_BUNDLES = "hp brand bundle"
    const val VAL_HP_EXPERT_PICKS = "hp expert bundle"
    const val VAL_HP_PRODUCT_SPOTLIGHT = "hp product spotlight"
    const val VAL_PLP_VIEW_PAGE = "view page"
    const val VAL_PLP_SIDE_BY_SIDE_BANNER = "plp side-by-side banner"
    const val VAL_PLP_VIEW_CATEGORY = "view category"
    const val VAL_PLP_BEST_SELLERS = "plp best sellers"
    const val VAL_PLP_SHOP_BY_CATEGORY = "plp shop by category"
    const val VAL_PLP_BRANDS_BUNDLES = "plp brands bundles"
    const val VAL_PLP_EXPERT_PICKS = "plp expert picks"
    const val VAL_PLP_VIEW_EXPERT = "view expert"
    const val VAL_PLP_BRAND_NAV = "plp brand navigation"
    const val VAL_PLP_SUBCATEGORY_NAV = "plp subcategory navigation"
    const val VAL_PLP_PRODUCT_SPOTLIGHT = "plp product spotlight"
    const val VAL_PLP_CONFIGURABLE_CAROUSEL = "plp configurable carousel"
    const val VAL_PLP_SHOP_BY_BRAND = "plp shop by brand"
    const val VAL_PLP_VIEW_BRAND = "view brand"
    const val VAL_PLP_VIEW_ALL = "view all"
    const val VAL_PLP_INTRO_CARD = "plp intro card"

    // Interaction Type values
    const val VAL_INTERACTION_IMAGE_LINK = "image link"
    const val VAL_INTERACTION_PILL_LINK = "pill link"

    const val VAL_INTERACTION_SHOP_ALL = "shop all"
    const val VAL_INTERACTION_SHOP_NOW = "shop now"


    /**
     * A null products list logs nothing and never invokes the callback; an empty list is still
     * passed on to logViewItemList.
     */
    fun trackViewItemList(
            products: List<ViewItemListProduct>?,
            section: Section,
            dataSource: String,
            callback: ((Bundle) -> Unit)? = null
    ) {
        try {
            products?.let { productsList ->
                val location = getLocation(section, dataSource)
                // The service is resolved from the Koin global container on each call, so Koin
                // must already be started or this throws into the outer catch.
                val productService: ProductService = GlobalContext.get().get()
                productService.logViewItemList(
                        productsList,
                        location!!.item_list_name ?: ""
                ) { bundle ->
                    try {
                        // item_list_id is added only when the location has one. The inner try
                        // reports failures in this lambda, including a throwing callback, under
                        // their own tag instead of the outer catch.
                        location?.item_list_id?.let { bundle.putString("item_list_id", it) }
                        callback?.invoke(bundle)
                    } catch (innerException: Exception) {
                        HandleExceptionUtils.handleException("trackViewItemList\$lambda\$0\$0", innerException, "Product")
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackViewItemList", exception, "Product")
        }

    }

    /**
     * Every matched branch sets id and name to the same string. For example, type 23 gives "hp
     * product spotlight" when dataSource is "HP" and "plp product spotlight" otherwise. Unmatched
     * types leave the ItemListData fields as constructed, and null is returned only when an
     * exception was caught.
     */
    fun getLocation(section: Section, dataSource: String): ItemListData? {
        return try {
            val data = ItemListData()
            when (section.sectionType) {
                22 -> { // Bundles
                    // A non-empty but present-empty bundleCollections makes first() throw
                    // NoSuchElementException, which the catch turns into a null result; a null
                    // list gives a null bundleType instead.
                    data.item_list_id = mapToLocation(section.bundleCollections?.first()?.bundleType, dataSource).orEmpty()
                    data.item_list_name = mapToLocation(section.bundleCollections?.first()?.bundleType, dataSource).orEmpty()
                }

                8 -> { // Best sellers
                    data.item_list_id = VAL_PLP_BEST_SELLERS
                    data.item_list_name = VAL_PLP_BEST_SELLERS
                }

                23 -> { // Product spotlight
                    if (dataSource == "HP") {
                        data.item_list_id = VAL_HP_PRODUCT_SPOTLIGHT
                        data.item_list_name = VAL_HP_PRODUCT_SPOTLIGHT
                    } else {
                        data.item_list_id = VAL_PLP_PRODUCT_SPOTLIGHT
                        data.item_list_name = VAL_PLP_PRODUCT_SPOTLIGHT
                    }
                }

                7 -> { // Configurable carousel
                    data.item_list_id = VAL_PLP_CONFIGURABLE_CAROUSEL
                    data.item_list_name = VAL_PLP_CONFIGURABLE_CAROUSEL
                }

                29 -> { // Flash deals
                    // Flash deals take their list id and name from the carousel's eventTargetId
                    // and fall back to the fixed "flash deals module" label when it or the
                    // carousel is null.
                    val eventTargetId = section.flashDealCarousel?.eventTargetId ?: "flash deals module"
                    data.item_list_id = eventTargetId
                    data.item_list_name = eventTargetId
                }

                else -> {
                    // Only a null section type from the "HP" source is mapped through the bundle
                    // type here; any other unknown type keeps the default ItemListData values.
                    if (section.sectionType == null && dataSource == "HP") {
                        data.item_list_id = mapToLocation(section.bundleCollections?.first()?.bundleType, dataSource).orEmpty()
                        data.item_list_name = mapToLocation(section.bundleCollections?.first()?.bundleType, dataSource).orEmpty()
                    }
                }
            }

            return data
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getLocation", exception, "Product")
            return null
        }
    }

    fun trackLogoClickEvent(
            configType: KClass<out ItemConfig>,
            pageType: PageType,
            brandCode: String
    ) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.COLLECTION_TILE_CLICK)
                        .withBundle(Bundle().apply {
                            putString("location_detail", VAL_HP_BRANDS_BUNDLES)
                            // The fixed en-US locale keeps the lowercasing independent of the
                            // device locale, e.g. "ABC" becomes "abc".
                            putString("collection_name", brandCode.toLowerCase(Locale("en-US")))
                            // with makes NeoHomeTracker a receiver, so addSequenceParameter
                            // resolves against it while this Bundle is also in scope as the apply
                            // receiver.
                            with(NeoHomeTracker) { addSequenceParameter(configType, pageType) }
                        }).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackLogoClickEvent", exception, "Product")
        }
    }

    fun trackLinkClickEvent(section: Section) {
        try {
            // Both lookups read the same sectionType, so for types 3, 8, 5, 25, 1, 18, 7 and 26
            // the event carries both values. Type 22 carries them only for expert bundles.
            val interactionType = getInteractionTypeForLinkClick(section)
            val locationDetail = getLocationDetailForLinkClick(section)
            AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.LINK_CLICK)
                        .withBundle(Bundle().apply {
                            // Null values are left out of the bundle, but the LINK_CLICK event is
                            // logged even when both are null, e.g. for an unmapped type.
                            interactionType?.let {
                                putString("interaction_type", it)
                            }
                            locationDetail?.let {
                                putString("location_detail", it)
                            }
                        }).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackLinkClickEvent", exception, "Product")
        }
    }

    /**
     * Type 22 yields a detail only for expert bundles (bundleType 1); any type not listed returns
     * null, as does a caught exception.
     */
    fun getLocationDetailForLinkClick(section: Section): String? {
        return try {
            when (section.sectionType) {
                22 -> {
                    if (isExpertBundle(section)) {
                        VAL_PLP_EXPERT_PICKS
                    } else {
                        null
                    }
                }
                3 -> {
                    VAL_PLP_SHOP_BY_CATEGORY
                }
                8 -> {
                    VAL_PLP_BEST_SELLERS
                }
                5 -> {
                    VAL_PLP_SHOP_BY_BRAND
                }
                25 -> {
                    VAL_PLP_SUBCATEGORY_NAV
                }
                1 -> {
                    VAL_PLP_SIDE_BY_SIDE_BANNER
                }
                18 -> {
                    VAL_PLP_INTRO_CARD
                }
                7 -> {
                    VAL_PLP_CONFIGURABLE_CAROUSEL
                }
                26 -> {
                    VAL_PLP_BRAND_NAV
                }
                else -> {
                    null
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getLocationDetailForLinkClick", exception, "Product")
            null
        }
    }

    /**
     * Mirrors getLocationDetailForLinkClick code for code, so the two functions must be edited
     * together to keep the paired parameters consistent.
     */
    private fun getInteractionTypeForLinkClick(section: Section): String? {
        return try {
            when (section.sectionType) {
                22 -> {
                    if (isExpertBundle(section)) {
                        VAL_PLP_VIEW_EXPERT
                    } else {
                        null
                    }
                }
                3 -> {
                    VAL_PLP_VIEW_CATEGORY
                }
                8 -> {
                    VAL_PLP_VIEW_ALL
                }
                5 -> {
                    VAL_PLP_VIEW_BRAND
                }
                25 -> {
                    // A null topCategoriesStyle is treated as 0, so null or 0 gives "pill link"
                    // and any other style, e.g. 2, gives "image link".
                    if ((section.topCategoriesStyle ?: 0) == 0) {
                        VAL_INTERACTION_PILL_LINK
                    } else {
                        VAL_INTERACTION_IMAGE_LINK
                    }
                }
                1 -> {
                    VAL_PLP_VIEW_PAGE
                }
                18 -> {
                    VAL_INTERACTION_SHOP_NOW
                }
                7 -> {
                    VAL_INTERACTION_SHOP_ALL
                }
                26 -> {
                    VAL_INTERACTION_IMAGE_LINK
                }
                else -> {
                    null
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getInteractionTypeForLinkClick", exception, "Product")
            null
        }
    }

    /**
     * Only bundleType 1 of the first bundle collection counts as expert. firstOrNull means an
     * empty or null list, or a null type, yields false rather than throwing.
     */
    private fun isExpertBundle(section: Section): Boolean {
        return try {
            section.bundleCollections?.firstOrNull()?.bundleType?.let {
                // This return exits isExpertBundle itself, not just the let block, so the trailing
                // false is reached only when the chain is null.
                return it == 1
            }
            false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isExpertBundle", exception, "Product")
            false
        }
    }
}
