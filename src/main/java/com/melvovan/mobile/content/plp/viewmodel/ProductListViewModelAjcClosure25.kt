/*
 * Lets around advice proceed into getProductListFiltersRequest_aroundBody24. run unpacks the view
 * model from state[0] and the JoinPoint from state[1], and returns what the body gives.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getProductListFiltersRequest_aroundBody24(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
