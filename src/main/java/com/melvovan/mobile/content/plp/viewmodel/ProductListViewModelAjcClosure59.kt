/*
 * Lets around advice proceed into filterBrandAggregatedProducts_aroundBody58. This overload takes
 * two Strings where Closure49's takes one: view model, String, String, ProductListFiltersRequest,
 * then the JoinPoint at state[4]. run returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure59`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.filterBrandAggregatedProducts_aroundBody58(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as ProductListFiltersRequest?, state[4] as JoinPoint?)
        return null
    }
}
