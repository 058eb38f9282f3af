/*
 * Holds one banner's display and tracking fields as nullable values, with equals, hashCode and
 * toString written by hand over all thirteen properties. Each of the three runs inside a try
 * block. Any exception is passed to HandleExceptionUtils.handleException with the method name and
 * the tag "Product", and a fallback result is returned instead of rethrowing.
 */
package com.melvovan.mobile.content.plp.model.banner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.TrackingInfo

data class BannerInfo(
    val imageUrl: String? = null,
    val rawHtml: String? = null,
    val ratio: String? = null,
    val styleHtml: String? = null,
    var url: String? = null,
    val trackingInfo: TrackingInfo? = null,
    val isGam: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val backgroundColor: String? = null,
    val bannerPosition: String? = null,
    val srcset: String? = null,
    val rawBannerPosition: String? = null
) {
    /**
     * Compares every property in declared order and stops at the first mismatch, with trackingInfo
     * checked through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is BannerInfo) return false
            val that: BannerInfo = other
            if (imageUrl != that.imageUrl) return false
            if (rawHtml != that.rawHtml) return false
            if (ratio != that.ratio) return false
            if (styleHtml != that.styleHtml) return false
            if (url != that.url) return false
            if (trackingInfo != that.trackingInfo) return false
            if (isGam != that.isGam) return false
            if (title != that.title) return false
            if (subtitle != that.subtitle) return false
            if (backgroundColor != that.backgroundColor) return false
            if (bannerPosition != that.bannerPosition) return false
            if (srcset != that.srcset) return false
            return rawBannerPosition == that.rawBannerPosition
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
        }
        // Reached only after a caught exception, so a comparison that throws reads as not equal.
        return false
    }

    /**
     * Folds the properties in the same order as equals, as result = 31 * result + hash, where null
     * adds 0 and Int arithmetic wraps. Example: with only imageUrl set, the result is
     * imageUrl.hashCode() times 31 to the twelfth power, modulo 2^32. Because url is a var,
     * reassigning it changes the value returned.
     */
    override fun hashCode(): Int {
        try {
            var result: Int = imageUrl?.hashCode() ?: 0
            result = 31 * result + (rawHtml?.hashCode() ?: 0)
            result = 31 * result + (ratio?.hashCode() ?: 0)
            result = 31 * result + (styleHtml?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (trackingInfo?.hashCode() ?: 0)
            result = 31 * result + (isGam?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (backgroundColor?.hashCode() ?: 0)
            result = 31 * result + (bannerPosition?.hashCode() ?: 0)
            result = 31 * result + (srcset?.hashCode() ?: 0)
            result = 31 * result + (rawBannerPosition?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
        }
        return 0
    }

    override fun toString(): String {
        try {
            return "BannerInfo(imageUrl=$imageUrl, rawHtml=$rawHtml, ratio=$ratio, styleHtml=$styleHtml, url=$url, trackingInfo=$trackingInfo, isGam=$isGam, title=$title, subtitle=$subtitle, backgroundColor=$backgroundColor, bannerPosition=$bannerPosition, srcset=$srcset, rawBannerPosition=$rawBannerPosition)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
        }
        // Any.toString builds the class name plus the hex of hashCode(), so this fallback runs the
        // overridden hashCode above.
        return super.toString()
    }
}
