/*
 * Carries optional discount banner details, each null by default; name is private and read only
 * through getName.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

data class DiscountBannerInfo(
    private val name: String? = null,
    val percentage: String? = null,
    val endDate: String? = null,
    val endDateUnix: String? = null,
    val promoCode: String? = null,
    val promoType: Int? = null
) {

    /**
     * get the name
     * */
    fun getName(): String? {
        return try {
            name
        } catch (e: Exception) {
            // Reports under the Product tag, then yields null as for an absent name.
            HandleExceptionUtils.handleException("getName", e, "Product")
            null
        }
    }
}
