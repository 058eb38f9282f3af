/*
 * Lets around advice proceed into setProductListFiltersRequest_aroundBody26 with the view model,
 * the ProductListFiltersRequest at state[1] and the JoinPoint at state[2]. run returns null
 * because the body yields no value.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.setProductListFiltersRequest_aroundBody26(state[0] as ProductListViewModel?, state[1] as ProductListFiltersRequest?, state[2] as JoinPoint?)
        return null
    }
}
