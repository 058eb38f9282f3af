/*
 * Names the section type strings used by product carousels, and tells whether a given type is one
 * of the two recommendation variants.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

object SectionListType {
    const val BEST_SELLER = "best_seller"
    const val TOP_RELATED = "top_rated"
    const val DEAL_FOR_YOU = "deals for you"
    const val RECOMMEND = "recommended_for_you"
    const val RECOMMEND_V2 = "recommended_for_you_v2"

    /**
     * Returns true only for RECOMMEND or RECOMMEND_V2. Null and every other string, including the
     * other constants, give false.
     */
    fun isRecommend(type: String?): Boolean {
        return try {
            type == RECOMMEND || type == RECOMMEND_V2
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRecommend", e, "Product")
            false
        }
    }
}
