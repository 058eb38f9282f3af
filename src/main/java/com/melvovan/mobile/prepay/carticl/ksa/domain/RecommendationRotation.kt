/*
 * Holds a recommendation rotation rule and the recommendation type to show, and derives whether
 * recommendations refresh at once and whether the type is one of two listed recommendation types.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

data class RecommendationRotation(
    val rule: String,
    val showRecommendationType : Int?,
    val isNewRotation : Boolean = false
) {
    fun getRefreshImmediately() : Boolean{
        return try {
            rule == "immediately" && isNewRotation
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getRefreshImmediately", e, "Checkout")
            false
        }
    }
    /**
     * Computed once when the object is built, not on each read.
     */
    val isPALRecType =
        showRecommendationType in setOf(
            RecommendationType.TimeLimitedOffer.type,
            RecommendationType.InspiredByYourCart.type
        )
}
