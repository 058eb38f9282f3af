/*
 * Uses the same slot layout as the initSearchIcon closure numbered 35, but calls
 * access$initSearchIcon_aroundBody48 instead. Conversions.booleanValue turns slot 1 back into a
 * primitive boolean, and run yields null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalSelectionFragment$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.`access$initSearchIcon_aroundBody48`(
            state[0] as RegionalSelectionFragment,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint,
        )
        return null
    }
}
