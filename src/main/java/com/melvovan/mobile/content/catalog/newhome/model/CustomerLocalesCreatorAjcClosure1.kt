/*
 * Proceeds into CustomerLocales.Creator.newArray_aroundBody0 using the Creator in state[0], an Int
 * unboxed from state[1] by Conversions.intValue, and the JoinPoint in state[2].
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerLocales$Creator$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.Creator.newArray_aroundBody0(state[0] as CustomerLocales.Creator, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
