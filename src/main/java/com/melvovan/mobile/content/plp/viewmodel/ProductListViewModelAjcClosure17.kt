/*
 * Lets around advice proceed into getNextAggregateProductList_aroundBody16. run takes the view
 * model from state[0] and the JoinPoint from state[1], and returns the body's value.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getNextAggregateProductList_aroundBody16(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
