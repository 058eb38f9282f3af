/*
 * Lets around advice proceed into setLoadingFlag_aroundBody30. Conversions.booleanValue unboxes
 * the flag held as an object at state[1], the JoinPoint sits at state[2], and run returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListViewModel$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.setLoadingFlag_aroundBody30(state[0] as ProductListViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
