/*
 * Predicate telling whether an untyped selected-filter entry is a brand filter that shares the
 * code of brand.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter

internal class BrandFilterMatch(private val brand: BogoRecBrandFilter) : (Any) -> Boolean? {
    override fun invoke(b: Any): Boolean? = try {
        val brandFilter = b as? BogoRecBrandFilter
        // Entries that are not brands cast to null. Null is returned only from the catch path.
        brandFilter?.code == brand.code
    }catch (e:Exception){
        null.also {
            HandleExceptionUtils.handleException("invoke",e, "Checkout")
        }
    }
}
