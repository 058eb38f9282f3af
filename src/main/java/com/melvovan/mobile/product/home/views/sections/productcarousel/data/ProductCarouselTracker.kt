/*
 * Sends product-click and select-item analytics for carousel cards. The two
 * trackHomePageProductClickDSEvent overloads find the clicked product's index in the carousel
 * list, one by card data and one by id string. They report a 1-based position and the list size to
 * DSTrackingUtil. trackSelectItem builds a SELECT_ITEM event bundle for AnalyticsUtil, then
 * notifies the AB and personalized trackers. Each function catches any exception and reports it
 * through HandleExceptionUtils, so a failure skips the remaining steps without reaching the
 * caller.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import android.content.Context
import android.os.Bundle
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker

fun trackHomePageProductClickDSEvent(
    context: Context,
    carouselLoc: String,
    product: ProductCardV5Data,
    productList: List<ProductCardV5Data>?
) {
    try {
        val carouselSize = productList?.size ?: 0
        // This is the index of the first card with the same productId, or -1 if none matches. With
        // 5 items and a match at index 2 the position is 3; with no match it is (-1 % 5) + 1 = 0.
        // With a null or empty list the size is 0, the remainder by zero throws, and the catch
        // reports it without sending an event.
        val position = productList?.indexOfFirst { item -> product.productId == item.productId } ?: 0

        // position is reported 1-based
        DSTrackingUtil.trackEvent(
            context,
            DSTrackingType.PRODUCT_CLICK,
            clickedPid = product.productId.toString(),
            pidList = carouselSize,
            position = (position % carouselSize) + 1,
            ramdomCat = "/",
            bucketDef = carouselLoc,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackHomePageProductClickDSEvent", e, "Product")
    }
}

fun trackHomePageProductClickDSEvent(
    context: Context,
    carouselLoc: String,
    productId: String,
    productIds: List<String>?
) {
    try {
        val carouselSize = productIds?.size ?: 0
        // Same position rule as the card overload, matching on the id string itself.
        val position = productIds?.indexOfFirst { item -> productId == item } ?: 0

        // position is reported 1-based
        DSTrackingUtil.trackEvent(
            context,
            DSTrackingType.PRODUCT_CLICK,
            clickedPid = productId,
            pidList = carouselSize,
            position = (position % carouselSize) + 1,
            ramdomCat = "/",
            bucketDef = carouselLoc,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackHomePageProductClickDSEvent", e, "Product")
    }
}


fun trackSelectItem(selectItem: SelectProductItemInterface) {
    try {
        val item = selectItem.productInfo
        val index = selectItem.index
        val locationDetail = selectItem.locationDetail
        val isFromHomepage = selectItem.isFromHomepage

        val analyticsUtil = AnalyticsUtil.getInstance()
        val builder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM)
        val bundle = Bundle()

        bundle.putString("item_list_name", locationDetail)
        bundle.putString("item_list_id", locationDetail)
        bundle.putString("ccl_country", MelvoVanAccountManager.getCountryCode())

        val child = Bundle()
        child.putString("item_category", "")
        child.putString("item_variant", "one-time")
        // primaryPrice is a string; a null or unparseable value is sent as 0.0.
        child.putDouble("price",
            item.primaryPrice?.toDoubleOrNull() ?: 0.0
        )
        child.putString("quantity", "1")
        child.putString("item_category5", item.productId.toString())

        // index is optional; when it is null the item bundle simply has no index key.
        index?.let {
            child.putString("index", it.toString())
        }

        bundle.putParcelableArray(
            "items", arrayOf(child)
        )

        analyticsUtil.logEvent(builder.withBundle(bundle).build())

        // AB tracking runs only after the analytics event is logged. The two exact location
        // strings below each add a specific AB event whether or not isFromHomepage is set.
        if (isFromHomepage && locationDetail != null) {
            ABEventTracker.trackSelectItem(locationDetail)
        }

        if (locationDetail == "hp recommended") {
            ABEventTracker.trackSelectRecommendItem()
        } else if (locationDetail == "hp deals for you") {
            ABEventTracker.trackSelectSpecialItem()
        }

        PersonalizedTracker.trackEvent(AnalyticsEvent.EventType.HOMEPAGE_PRODUCT_CARD_CLICK)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectItem", e, "Product")
    }
}
