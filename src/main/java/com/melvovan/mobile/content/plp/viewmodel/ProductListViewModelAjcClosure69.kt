/*
 * Lets around advice proceed into getAggregatedProductsByType$default_aroundBody68. After three
 * Strings, Conversions.intValue unboxes the default-argument bit mask at state[4], state[5] goes
 * through uncast, and the JoinPoint is at state[6].
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListViewModel$AjcClosure69`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.`getAggregatedProductsByType$default_aroundBody68`(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as String?, Conversions.intValue(state[4]), state[5], state[6] as JoinPoint?)
        return null
    }
}
