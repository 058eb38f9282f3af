/*
 * Lets around advice proceed into getAggregateProductList_aroundBody12. run casts state[0] to the
 * view model and state[1] to the JoinPoint, and returns what the body returns.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getAggregateProductList_aroundBody12(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
