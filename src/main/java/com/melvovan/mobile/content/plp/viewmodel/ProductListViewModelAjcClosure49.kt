/*
 * Lets around advice proceed into filterBrandAggregatedProducts_aroundBody48. The slots are view
 * model, String, ProductListFiltersRequest and JoinPoint, in that order, and they must match the
 * body's parameters. run returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure49`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.filterBrandAggregatedProducts_aroundBody48(state[0] as ProductListViewModel?, state[1] as String?, state[2] as ProductListFiltersRequest?, state[3] as JoinPoint?)
        return null
    }
}
