/*
 * Lets around advice proceed into setLoadingFirstPage_aroundBody34. Conversions.booleanValue
 * unboxes the flag held as an object at state[1], the JoinPoint is at state[2], and run returns
 * null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListViewModel$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.setLoadingFirstPage_aroundBody34(state[0] as ProductListViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
