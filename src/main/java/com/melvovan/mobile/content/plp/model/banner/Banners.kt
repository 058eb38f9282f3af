/*
 * Groups a list of BannerInfo entries with a banner type, promo code, remaining time and carousel
 * HTML, again with equals, hashCode and toString written by hand. A failure in any of the three
 * goes to HandleExceptionUtils.handleException tagged "Product" and yields false, 0 or the default
 * Any text.
 */
package com.melvovan.mobile.content.plp.model.banner

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Banners(
    val bannerType: Int? = null,
    val list: List<BannerInfo>? = null,
    val promoCode: String? = null,
    val timeLeft: Int? = null,
    val carouselHtml: CarouselHtml? = null
) {
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is Banners) return false
            val that: Banners = other
            if (bannerType != that.bannerType) return false
            // List equality goes element by element in order, calling BannerInfo.equals on each
            // pair, so the same banners in another order are unequal.
            if (list != that.list) return false
            if (promoCode != that.promoCode) return false
            if (timeLeft != that.timeLeft) return false
            return carouselHtml == that.carouselHtml
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
        }
        return false
    }

    /**
     * Uses the same 31-multiplier fold as BannerInfo. With every field null the result is 0, the
     * same value the catch path returns.
     */
    override fun hashCode(): Int {
        try {
            var result: Int = bannerType?.hashCode() ?: 0
            result = 31 * result + (list?.hashCode() ?: 0)
            result = 31 * result + (promoCode?.hashCode() ?: 0)
            result = 31 * result + (timeLeft?.hashCode() ?: 0)
            result = 31 * result + (carouselHtml?.hashCode()
                ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
        }
        return 0
    }

    override fun toString(): String {
        try {
            return "Banners(bannerType=$bannerType, list=$list, promoCode=$promoCode, timeLeft=$timeLeft, carouselHtml=$carouselHtml)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
        }
        return super.toString()
    }
}
