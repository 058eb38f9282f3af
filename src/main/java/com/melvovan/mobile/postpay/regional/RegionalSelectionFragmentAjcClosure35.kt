/*
 * Lets around advice proceed into initSearchIcon_aroundBody34. Slot 1 holds the flag as an object,
 * so Conversions.booleanValue turns it back into a primitive boolean before the call. Run then
 * yields null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalSelectionFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.initSearchIcon_aroundBody34(
            state[0] as RegionalSelectionFragment,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint,
        )
        return null
    }
}
