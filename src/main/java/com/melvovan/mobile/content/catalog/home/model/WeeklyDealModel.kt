/*
 * Describes one weekly deal entry and can turn it into a NewBrands, carrying over brandCode and
 * using imageUrl as the logo URL.
 */
package com.melvovan.mobile.content.catalog.home.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.model.NewBrands

data class WeeklyDealModel(
    val id: String? = null,
    val brandCode: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
) {
    fun convertNewBrands(): NewBrands? {
        return try {
            NewBrands().apply {
                this.brandCode = this@WeeklyDealModel.brandCode
                this.brandLogoUrl = imageUrl
            }
        } catch (e: Exception) {
            // Any exception while building goes to HandleExceptionUtils and the method returns
            // null, so callers must null-check.
            HandleExceptionUtils.handleException(
                "convertNewBrands",
                e,
                "Product"
            )
            null
        }
    }
}
