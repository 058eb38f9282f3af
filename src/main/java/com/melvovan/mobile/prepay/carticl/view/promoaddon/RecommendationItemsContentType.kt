package com.melvovan.mobile.prepay.carticl.view.promoaddon

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

class RecommendationItemsContentType(
    private val items: List<PromoAddOnProduct>
) : ((Int) -> Any?) {

    // The item is only looked up; no content type is assigned.
    override fun invoke(index: Int): Any? {
        // Returns null for every index, so all rows share one content type; an out-of-range index
        // is still reported before null is returned.
        return try {
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
