/*
 * Carries optional discount label styling and text, each null by default; backgroundColor is
 * private and read only through getBackgroundColor.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

data class DiscountLabel(
    private val backgroundColor: String? = null,
    val discountLabelType: Int? = null,
    val fontColor: String? = null,
    val label: String? = null,
    val message: String? = null
) {

    /**
     * get the background color
     * */
    fun getBackgroundColor(): String? {
        return try {
            backgroundColor
        } catch (e: Exception) {
            // Reports under the Product tag, then yields null, the same result as an unset color.
            HandleExceptionUtils.handleException("getBackgroundColor", e, "Product")
            null
        }
    }
}
