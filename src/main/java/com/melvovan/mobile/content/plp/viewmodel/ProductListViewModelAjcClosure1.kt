/*
 * Lets around advice proceed into getBestSellingProductList_aroundBody0. run takes the view model
 * from state[0] and the JoinPoint from state[1], and returns the body's result.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getBestSellingProductList_aroundBody0(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
