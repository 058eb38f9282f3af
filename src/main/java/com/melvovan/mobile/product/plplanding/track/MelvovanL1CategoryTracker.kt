/*
 * Sends analytics events for the product landing screens: category navigation, health-topic filter
 * and header or pill taps, product selection and content selection. Each function builds an
 * AnalyticsEvent with a Bundle of string keys and passes it to the AnalyticsUtil singleton inside
 * a try block. Any exception goes to HandleExceptionUtils.handleException, tagged with the
 * function name and "Product". The object keeps no state, so calls can come in any order.
 * logL2Category is the only function that may decide not to log, and when it does log it delegates
 * to logInPageNavigation.
 */
package com.melvovan.mobile.product.plplanding.track

import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import java.util.Locale

object MelvovanL1CategoryTracker {

    /**
     * Logs an in-page navigation only when no path segment of the parsed URI matches a listed
     * category name after lowercasing. For example, "/Beauty/skin" has the segments Beauty and
     * skin, and Beauty matches as beauty, so nothing is logged. "/deals/new" matches nothing and
     * is logged with the unchanged path string.
     */
    fun logL2Category(group: String, path: String) {
        try {
            val uri = Uri.parse(path)
            val paths = uri.pathSegments
            // Only paths without a top-level category segment count as in-page navigation
            val filter = paths.filter {
                listOf(
                    "supplements",
                    "sports",
                    "bath-personal-care",
                    "beauty",
                    "grocery",
                    "healthy-home",
                    "baby-kids",
                    "pets"
                ).contains(it.lowercase(Locale.ROOT))
            }
            // A path with no segments also gives an empty result here, so it is logged as well.
            if (filter.isEmpty()) {
                logInPageNavigation(group, path)
            }
        } catch (e: Exception) {
            // Exceptions stop here instead of reaching the caller, so a tracking failure does not
            // interrupt the screen.
            HandleExceptionUtils.handleException("logL2Category", e, "Product")
        }
    }

    /**
     * This function is public, so callers can log a navigation directly without the category check
     * in logL2Category. The group and path values go into the bundle unchanged.
     */
    fun logInPageNavigation(group: String, path: String) {
        try {
            // Sent through logEvent, unlike the two health-topic selection functions below, which
            // use logEventExcludeFA.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "navigation_group",
                                group
                            )
                            putString(
                                "navigation_path",
                                path
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logInPageNavigation", e, "Product")
        }
    }

    /**
     * filter_type is the fixed text "csp health topic", and only the id varies between calls.
     */
    fun logFilterHealthTopic(id: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.APPLY_FILTER)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "filter_type",
                                "csp health topic"
                            )
                            putString(
                                "filter_attribute",
                                id
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logFilterHealthTopic", e, "Product")
        }
    }

    /**
     * Header and pill selections share the CAROUSEL_PAGINATION type and the same keys, and the id
     * goes into interaction_type. Only the fixed location_detail text tells the two events apart.
     */
    fun logSelectHealthTopicHeader(id: String) {
        try {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CAROUSEL_PAGINATION)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "interaction_type",
                                id
                            )
                            putString(
                                "location_detail",
                                "csp health topic header"
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSelectHealthTopicHeader", e, "Product")
        }
    }

    /**
     * Same as logSelectHealthTopicHeader, except that location_detail names the pills.
     */
    fun logSelectHealthTopicPills(id: String) {
        try {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CAROUSEL_PAGINATION)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "interaction_type",
                                id
                            )
                            putString(
                                "location_detail",
                                "csp health topic pills"
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSelectHealthTopicPills", e, "Product")
        }
    }

    /**
     * The list name and id sit at the top level of the bundle. The product's details go into a
     * nested items array.
     */
    fun logSelectItem(
        name: String,
        id: String,
        categoryName: String,
        productInfoInterface: ProductInfoInterface,
    ) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "item_list_name",
                                name
                            )
                            putString(
                                "item_list_id",
                                id
                            )
                            // items is an array of Bundles with one bundle per product; here it
                            // holds exactly one entry.
                            putParcelableArray(
                                "items",
                                arrayOf(
                                    Bundle().apply {
                                        // item_id is null when imageInfo is null; otherwise it is
                                        // the part number passed through removeDash.
                                        putString(
                                            "item_id",
                                            productInfoInterface.imageInfo?.partNumber?.removeDash()
                                        )
                                        // Locale.ROOT keeps the lowercased category independent of
                                        // the device language.
                                        putString(
                                            "item_category",
                                            categoryName.lowercase(Locale.ROOT)
                                        )
                                        // item_variant and quantity are fixed values, "one-time"
                                        // and the string "1", and are not read from the product.
                                        putString(
                                            "item_variant",
                                            "one-time"
                                        )
                                        // rawItem is typed Any?, so price and brandCode are read
                                        // only when it is a Product. Otherwise price falls back to
                                        // 0.0 and item_category4 is null.
                                        putDouble(
                                            "price",
                                            ((productInfoInterface.rawItem as? Product)?.price) ?: 0.0
                                        )
                                        putString(
                                            "item_category4",
                                            (productInfoInterface.rawItem as? Product)?.brandCode
                                        )
                                        putString(
                                            "quantity",
                                            "1"
                                        )
                                        // The Int productId is stored as its decimal string, so 42
                                        // becomes "42".
                                        putString(
                                            "item_category5",
                                            productInfoInterface.productId.toString()
                                        )
                                    }
                                )
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSelectItem", e, "Product")
        }
    }

    /**
     * The parameter order (id, type, location) differs from the order the bundle is filled. The
     * keys, not the order, decide where each value lands.
     */
    fun logSelectContent(contentId: String, contentType: String, locationDetail: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "content_type",
                                contentType
                            )
                            putString(
                                "location_detail",
                                locationDetail
                            )
                            putString(
                                "content_id",
                                contentId
                            )
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSelectContent", e, "Product")
        }
    }
}
