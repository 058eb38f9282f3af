package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter

/**
 * A [Function1] predicate that matches a [BogoRecBrandFilter] element by its code.
 *
 * Elements that are not brand filters are compared with a null code.
 *
 * @param brand the brand filter whose code is used as the match key.
 */
internal class BrandMatchFilter(
    private val brand: BogoRecBrandFilter
) : Function1<Any, Boolean?> {
    /**
     * Returns null only when comparing throws. Callers must treat null as no match, as toggleBrand
     * does with == true.
     */
    override fun invoke(b: Any): Boolean? {
        return try {
            (b as? BogoRecBrandFilter)?.code == brand.code
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
