/*
 * Maps a discount-type code to a color and rewrites a deeplink so its host becomes the mobile web
 * host from Paths. Both functions are static for Java callers and fall back to a default value (0
 * or null) instead of throwing.
 */
package com.melvovan.mobile.product.plplanding.helper

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.model.DiscountType
import okhttp3.HttpUrl.Companion.toHttpUrl

object PLHelper {
    @JvmStatic
    fun getColorForDiscountType(context: Context, discountType: Int): Int {
        // Trial maps to green08, while SuperSpecial and every other code, unknown ones included,
        // map to red_300. Any exception from the color lookup is reported and 0 is returned, which
        // as a color int is fully transparent.
        return try {
            when (discountType) {
                DiscountType.Trial.value -> context.getColor(R.color.green08)
                DiscountType.SuperSpecial.value -> context.getColor(R.color.red_300)
                else -> context.getColor(R.color.red_300)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getColorForDiscountType", e, "Product")
            0
        }
    }

    @JvmStatic
    fun replaceMelvoVanDeeplinkHost(deeplink: String?): String? {
        // Null or empty input returns null without any parsing.
        return if (deeplink.isNullOrEmpty()) {
            null
        } else {
            // OkHttp's toHttpUrl throws IllegalArgumentException on a malformed URL, either the
            // web URL or the deeplink, and runCatching turns that into null. Only the host is
            // swapped, so scheme, port, path and query of the deeplink are kept.
            runCatching {
                val customerWebUrl = Paths.getMobileWebUrl().toHttpUrl().host
                val deeplinkHttpUrlBuilder = deeplink.toHttpUrl().newBuilder()
                deeplinkHttpUrlBuilder.host(customerWebUrl).toString()
            }.getOrNull()
        }
    }
}
