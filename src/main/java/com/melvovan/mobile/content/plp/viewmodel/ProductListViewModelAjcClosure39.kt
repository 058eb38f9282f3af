/*
 * Lets around advice proceed into setLoadingFromDeeplinkURLResolver_aroundBody38. The flag at
 * state[1] is unboxed through Conversions.booleanValue, the JoinPoint comes from state[2], and run
 * returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListViewModel$AjcClosure39`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.setLoadingFromDeeplinkURLResolver_aroundBody38(state[0] as ProductListViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
