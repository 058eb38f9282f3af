/*
 * Lets around advice proceed into filterAggregatedProductsByType$default_aroundBody64, the
 * default-arguments form of the filter-by-type call. run returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListViewModel$AjcClosure65`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue unboxes the Kotlin default-argument bit mask at state[5]. state[6]
        // is passed on uncast, and the JoinPoint comes last.
        ProductListViewModel.`filterAggregatedProductsByType$default_aroundBody64`(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as ProductListFiltersRequest?, Conversions.intValue(state[5]), state[6], state[7] as JoinPoint?)
        return null
    }
}
