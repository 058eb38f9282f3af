/*
 * Lets around advice proceed into filterAggregatedProductsByType_aroundBody62. The order is view
 * model, three Strings, ProductListFiltersRequest, then the JoinPoint at state[5], and it must
 * match the body's parameters. run returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure63`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.filterAggregatedProductsByType_aroundBody62(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as ProductListFiltersRequest?, state[5] as JoinPoint?)
        return null
    }
}
