/*
 * Calls describeContents_aroundBody50 with the CustomerLocales and JoinPoint taken from state,
 * boxing the returned Int with Conversions.intObject so it fits run's Any? result.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerLocales$AjcClosure51`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return Conversions.intObject(CustomerLocales.describeContents_aroundBody50(state[0] as CustomerLocales, state[1] as JoinPoint))
    }
}
