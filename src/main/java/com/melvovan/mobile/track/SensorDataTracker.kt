/*
 * Sends analytics events through AnalyticsUtil.logSensorDataEvent, with one top-level function per
 * user action, each building a Bundle of string or boolean parameters. Most functions get the
 * Application from the Koin global context, while trackBannerClick uses the Context it is given.
 * Null optional values are sent as empty strings, and a null required argument (search type,
 * product, order number, context or URL) makes the function return without sending anything. All
 * of the work runs inside the same catch-all, so a tracking failure is logged at debug level
 * instead of reaching the caller. trackUpdatePaymentForAlipay only pulls an order number out of a
 * URL and hands it to trackUpdatePayment.
 */
package com.melvovan.mobile.track

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import java.util.Locale
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Search-type strings; trackSearchResult and trackSearchClick send whatever searchType they
 * receive unchanged as search_type.
 */
const val SENSOR_DATA_SEARCH_INPUT = "search_input"
const val SENSOR_DATA_SEARCH_SCAN = "search_scan"
const val SENSOR_DATA_SEARCH_TRENDING = "search_trending"
const val SENSOR_DATA_SEARCH_HISTORY = "search_history"
const val SENSOR_DATA_SEARCH_SMART = "search_smart"

fun trackBottomNav(name: String?) {
    try {
        // Koin lookup of the Application; it throws if Koin has not started or holds no
        // Application, and the catch below absorbs that.
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent("BottomNavClick", Bundle().apply {
            putString("click_content", name ?: "")
        }, app)
    } catch (t: Throwable) {
        // A failure is only written to Timber at debug level; if that logging itself throws an
        // Exception, the Exception goes to HandleExceptionUtils, so it does not propagate to the
        // caller.
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBottomNav", e, "com.melvovan.mobile.track")
        }
    }
}

/**
 * Sends SearchClick with no parameters; the overload that takes a search type sends
 * SearchResultClick instead.
 */
fun trackSearchClick() = try {
    val app = GlobalContext.get().get<Application>()
    AnalyticsUtil.getInstance().logSensorDataEvent("SearchClick", Bundle(), app);
} catch (t: Throwable) {
    try {
        Timber.d("SD exception: ${t.message}")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSearchClick", e, "com.melvovan.mobile.track")
    }
}

fun trackSearchResult(searchType: String?, word: String?) {
    try {
        // A null search type sends nothing; a null word becomes an empty search_word, e.g.
        // (SENSOR_DATA_SEARCH_INPUT, null) gives search_type=search_input and search_word="".
        searchType ?: return
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "SearchResultPage", Bundle().apply {
                putString("search_type", searchType)
                putString("search_word", word ?: "")
            }, app
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSearchResult", e, "com.melvovan.mobile.track")
        }
    }
}

fun trackSearchClick(searchType: String?, word: String?) {
    try {
        // Same parameters and null handling as trackSearchResult, but logged as SearchResultClick.
        searchType ?: return
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "SearchResultClick", Bundle().apply {
                putString("search_type", searchType)
                putString("search_word", word ?: "")
            }, app
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSearchClick", e, "com.melvovan.mobile.track")
        }
    }
}

/** Receiver form of [trackBannerClick], for callers that track from their Activity. */
@JvmName("trackBannerClickFrom")
fun Context?.trackBannerClick(
    moduleType: String?,
    operationType: String?,
    bannerName: String?,
    bannerRank: String?,
    moduleName: String?
) = trackBannerClick(this, moduleType, operationType, bannerName, bannerRank, moduleName)

fun trackBannerClick(
    context: Context?,
    moduleType: String?,
    operationType: String?,
    bannerName: String?,
    bannerRank: String?,
    moduleName: String?
) {
    try {
        // Without a context there is no page to name and nothing to pass to logSensorDataEvent, so
        // no event is sent.
        context ?: return
        // The page name is matched on the exact runtime simple class name, so a subclass with
        // another simple name, or any other screen, gets an empty cur_page_name.
        val currentPageName = when (context.javaClass.simpleName) {
            "BaseProductListActivityR" -> "plp"
            "ProductDetailActivity" -> "pdp"
            "ShopActivity" -> "home"
            else -> ""
        }

        // Only the last path segment of each name is kept: "a/b/promo" becomes "promo", a name
        // without slashes stays whole, and a null or empty name has no segment and is sent as an
        // empty string.
        val trackBannerName = Uri.parse(bannerName ?: "").lastPathSegment
        val trackModuleName = Uri.parse(moduleName ?: "").lastPathSegment
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "BannerClick", Bundle().apply {
                putString("cur_page_name", currentPageName)
                putString("module_type", moduleType ?: "")
                putString("operation_type", operationType ?: "")
                putString("banner_name", trackBannerName ?: "")
                putString("banner_rank", bannerRank ?: "")
                putString("module_name", trackModuleName ?: "")
            }, context
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBannerClick", e, "com.melvovan.mobile.track")
        }
    }
}

fun trackAddToCart(product: ProductModelInterface?) {
    try {
        product ?: return
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "AddToShoppingCart", Bundle().apply {
                // The flag defaults to true, so the first add-to-cart while the preference is
                // unset reports $is_first_time=true. The flag is then cleared below, while the
                // Bundle is still being built and before the event is logged, so later calls
                // report false.
                var isFirstTime =
                    PreferenceManager.getInstance().getBooleanValue("First_AddToShoppingCart", true)
                putBoolean("\$is_first_time", isFirstTime)
                putString("commodity_id", product.pid ?: "")
                putString("commodity_name", product.prodName ?: "")
                putString("brand_id", "")
                putString("brand_name", "")
                PreferenceManager.getInstance().setBooleanValue("First_AddToShoppingCart", false)
            }, app
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAddToCart", e, "com.melvovan.mobile.track")
        }
    }

}

fun trackUpdatePayment(orderNumber: String?, paymentType: String?) {
    try {
        // Without an order number nothing is sent; a null payment type is sent as an empty
        // payment_method.
        orderNumber ?: return
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "update_payment", Bundle().apply {
                putString("order_id", orderNumber)
                putString("payment_method", paymentType ?: "")
            }, app
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackUpdatePayment", e, "com.melvovan.mobile.track")
        }
    }

}

fun trackUpdatePaymentForAlipay(url: String?) {
    try {
        url ?: return
        // Lowercasing lets %252F match as well. The first run of digits between two %252f markers
        // becomes the order id, e.g. "...%252F10023%252F..." gives "10023" and logs update_payment
        // with payment_method alipay. A URL with no match sends nothing.
        Regex("%252f\\d+%252f").find(url.lowercase(Locale.ENGLISH), 0)?.value
            ?.replace("%252f", "")?.takeIf { it.isNotEmpty() }
            ?.let { trackUpdatePayment(it, "alipay") }
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackUpdatePaymentForAlipay", e, "com.melvovan.mobile.track")
        }
    }

}

fun trackRegisterButtonClick() {
    try {
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("RegisterButtonClick", Bundle(), app);
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRegisterButtonClick", e, "com.melvovan.mobile.track")
        }
    }

}

fun trackRegisterResult(isSuccess: Boolean, errorReason: String? = null) {
    try {
        val app = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "RegisterResult", Bundle().apply {
                putBoolean("is_success", isSuccess)
                // Unlike the other events, fail_reason is left out entirely when no reason is
                // given rather than sent empty, e.g. trackRegisterResult(true) sends only
                // is_success=true.
                errorReason?.let { putString("fail_reason", it) }
            }, app
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRegisterResult", e, "com.melvovan.mobile.track")
        }
    }

}
