/*
 * Lets around advice proceed into getLoadingFlag_aroundBody28. run reads the view model at
 * state[0] and the JoinPoint at state[1], and returns the body's result.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getLoadingFlag_aroundBody28(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
