/*
 * Lets around advice proceed into getWeightString_aroundBody18, passing it the fragment and the
 * join point held in slots 0 and 1 of the closure's state.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return RegionalSelectionFragment.getWeightString_aroundBody18(
            state[0] as RegionalSelectionFragment,
            state[1] as JoinPoint,
        )
    }
}
