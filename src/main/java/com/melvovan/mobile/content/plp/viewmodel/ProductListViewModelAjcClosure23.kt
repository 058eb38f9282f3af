/*
 * Lets around advice proceed into getProductListRequest_aroundBody22. run casts state[0] to the
 * view model and state[1] to the JoinPoint, and returns the result.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure23`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getProductListRequest_aroundBody22(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
