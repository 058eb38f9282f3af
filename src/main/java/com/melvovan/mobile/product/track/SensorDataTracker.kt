/*
 * Top-level functions that turn product list, detail, sort, filter, favourite and banner actions
 * into analytics events. Most of them resolve the Application from the Koin root scope and pass a
 * Bundle to AnalyticsUtil.logSensorDataEvent. The filter functions instead build an apply-filter
 * bundle through AnalyticsBundleFactory and send it with logSimpleEvent. The persistent banner
 * click logs a promotion event, and it can also log an AB test event and an Optimizely event. Each
 * function catches exceptions and logs them instead of passing them to its caller.
 */
package com.melvovan.mobile.product.track

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.TrackingInfo
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import org.koin.core.context.GlobalContext
import timber.log.Timber

fun trackProductListView(category: String?, from: String?) {
    try {
        // The Application lookup needs Koin to be started first. If it has not started, the lookup
        // throws and the event is only written to Timber.
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        AnalyticsUtil.getInstance().logSensorDataEvent("CommodityListView", Bundle().apply {
            // A null category or referrer is sent as an empty string rather than left out.
            putString("class_name", category ?: "")
            putString("\$referrer", from ?: "")
        }, application)
    } catch (t: Throwable) {
        // Timber.d is wrapped in its own try, so a logging failure goes to HandleExceptionUtils
        // instead of escaping. The other sensor functions use the same pattern.
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackProductListView", e, "Product")
        }
    }
}

fun trackProductDetailView(productBean: ProductDetailBeanV3?, from: String?) {
    // A null bean returns before the try block, so no event and no preference change happen.
    val product = productBean ?: return
    try {
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        AnalyticsUtil.getInstance().logSensorDataEvent("CommodityDetailView", Bundle().apply {
            // The flag is read before it is cleared below. As a result, only the first detail view
            // recorded on this device reports $is_first_time as true, and every later call reads
            // false.
            val isFirstTime =
                PreferenceManager.getInstance().getBooleanValue("First_CommodityDetailView", true)
            putBoolean("\$is_first_time", isFirstTime)
            putString("commodity_id", product.id?.toString())
            putString("commodity_name", product.displayName)
            putString("brand_id", product.brandCode)
            putString("brand_name", product.brandName)
            putString("\$referrer", from ?: "")

            // The flag is cleared inside the bundle builder, before logSensorDataEvent runs. It
            // therefore stays false even if sending the event fails.
            PreferenceManager.getInstance().setBooleanValue("First_CommodityDetailView", false)
        }, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackProductDetailView", e, "Product")
        }
    }
}

fun trackSortClick(sortContent: String?) {
    try {
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        AnalyticsUtil.getInstance().logSensorDataEvent("SortContentClick", Bundle().apply {
            putString("sort_content", sortContent ?: "")
        }, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSortClick", e, "Product")
        }
    }
}

fun trackCollect(productDetail: ProductDetailBeanV3?) {
    val product = productDetail ?: return
    try {
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        AnalyticsUtil.getInstance().logSensorDataEvent("CommodityCollect", Bundle().apply {
            // The favourite event uses its own first-time key, separate from the detail-view flag.
            // Each flag flips independently the first time its own event is built.
            val isFirstTime =
                PreferenceManager.getInstance().getBooleanValue("FirstProductDetailCollect", true)
            putBoolean("\$is_first_time", isFirstTime)
            putString("commodity_id", product.id.toString())
            putString("commodity_name", product.displayName)
            putString("brand_id", product.brandCode)
            putString("brand_name", product.brandName)
            PreferenceManager.getInstance().setBooleanValue("FirstProductDetailCollect", false)
        }, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCollect", e, "Product")
        }
    }
}

fun trackFilterClick(filterList: ArrayList<String>?) {
    try {
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        AnalyticsUtil.getInstance().logSensorDataEvent("FilterClick", Bundle().apply {
            // The list is stored as a string array, not joined into one string. A null list is
            // stored as null.
            putStringArrayList("filter_content", filterList)
        }, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackFilterClick", e, "Product")
        }
    }
}
/**
 * Builds two comma-joined strings: one label entry and one id group for each non-empty section.
 * For example, an Attribute section with names "Dark Blue" and "Red" (ids a, b) plus another
 * section type X with ids 3 and 7 gives "DarkBlue,Red,X" and "a,b,3,7". Section boundaries are not
 * marked in either string.
 */
fun trackingApplySelectedFilters(selectedFilters: Map<FilterSectionType, Set<SelectedSection>>,
                            locationDetail: String = "plp filter") = try {
    try {
        val filterList = ArrayList<String>()
        val filterIdList = ArrayList<String>()
        // Empty sections are dropped, so they add neither a label nor an empty id group.
        selectedFilters.filter { it.value.isNotEmpty() }.forEach { (key, value) ->
            if (key == FilterSectionType.Attribute) {
                filterList.add(value.joinToString(",") {
                    try {
                        it.filterName.replace(" ", "")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("trackingApplySelectedFilters\$lambda\$0\$1\$0", e, "Product")
                        ("")
                    }
                })
            } else {
                filterList.add(key.name)
            }
            filterIdList.add(value.joinToString(",") {
                try {
                    it.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("trackingApplySelectedFilters\$lambda\$0\$1\$1", e, "Product")
                    ""
                }
            })
        }
        logSimpleEvent(AnalyticsEvent.EventType.APPLY_FILTER, AnalyticsBundleFactory.getApplyFilterEventParams(filterList.joinToString(","), filterIdList.joinToString(",")).apply {
            // location_detail defaults to "plp filter", and callers can pass another value.
            putString("location_detail", locationDetail)
        })
    } catch (throwable: Throwable) {
        // Failures while building or sending the event are only logged at info level. The outer
        // catch handles anything thrown outside this block.
        Timber.i("logApplyFilter: $throwable")
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("trackingApplySelectedFilters", e, "Product")
}

fun trackApplySelectedFilters(sortFilterModelInterface: SortFilterModel?) = try {
    // The sort-and-filter tracker fires even when the model is null. Only the detailed filter
    // event depends on the model.
    PlpTracker.trackApplySortAndFilter()
    sortFilterModelInterface?.run {
        // The model is converted to a ProductListRequestForm and passed to trackSelectedFilter. If
        // the conversion returns null, that event is skipped.
        PLBeanConverter.convertSortFilterModel(this)?.let { trackSelectedFilter(it) }
    }
} catch (ex: Exception) {
    HandleExceptionUtils.handleException("trackApplySelectedFilters", ex, "Product")
}

fun trackSelectedFilter(productListRequestForm: ProductListRequestForm) = try {
    try {
        val param = PLBeanConverter.convertProductListRequestForm(productListRequestForm)
        // The converted value's first and second items supply the filter text and the id text, in
        // that order. A null result passes nulls to the bundle factory.
        logSimpleEvent(AnalyticsEvent.EventType.APPLY_FILTER, AnalyticsBundleFactory.getApplyFilterEventParams(param?.first, param?.second).apply {
            putString("location_detail", "plp filter")
        })
    } catch (throwable: Throwable) {
        Timber.i("logApplyFilter: $throwable")
    }

} catch (ex: Exception) {
    HandleExceptionUtils.handleException("trackSelectedFilter", ex, "Product")
}

fun trackBannerClick(curPageName: String?, moduleType: String?, opType: String?, bannerName: String?, bannerRank: String?, moduleName: String?) {
    try {
        val application: Application = GlobalContext.get().scopeRegistry.rootScope.get(Application::class, null, null)
        // Only the last path segment of the banner and module names is sent; for example,
        // "a/b/summer" becomes "summer". A null or empty input parses to a Uri with no segment, so
        // the value falls back to an empty string.
        val _bannerName = (Uri.parse(bannerName ?: "")).lastPathSegment
        val _moduleName = (Uri.parse(moduleName ?: "")).lastPathSegment
        AnalyticsUtil.getInstance().logSensorDataEvent("BannerClick", Bundle().apply {
            putString("cur_page_name", curPageName ?: "")
            putString("module_type", moduleType ?: "")
            putString("operation_type", opType ?: "")
            putString("banner_name", _bannerName ?: "")
            putString("banner_rank", bannerRank ?: "")
            putString("module_name", _moduleName ?: "")
        }, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBannerClick", e, "Product")
        }
    }
}

fun trackPersistBannerClick(location: String?, trackingData: TrackingInfo? = null) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent
                .Builder()
                .asType(AnalyticsEvent.EventType.E_SELECT_PROMOTION)
                .withBundle(Bundle().apply {
                    putString("location_detail", location)
                    // The promotion fields are added only when tracking data is given.
                    // location_detail is always put, even when it is null.
                    if (trackingData != null) {
                        putString("creative_slot", trackingData.creativeSlot)
                        putString("promotion_id", trackingData.promoId)
                        putString("promotion_name", trackingData.promoName)
                        putString("creative_name", trackingData.creativeName)
                    }
                })
                .build()
        )

        // The AB test event fires only for the homepage persistent location. The Optimizely click
        // event below is sent for every location.
        if (PERSIST_BANNER_LOCATION == location) {
            NeoHomeTracker.trackABTestEvent("hp_select_promotion")
        }
        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("click_persistent_banner").build())

    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPersistBannerClick", e, "Product")
        }
    }
}

/**
 * This is the location value that trackPersistBannerClick compares against to decide whether to
 * send the AB test event.
 */
const val PERSIST_BANNER_LOCATION = "homepage persistent"
const val PERSIST_BANNER_SLOT = "universalpersistentbanner"
