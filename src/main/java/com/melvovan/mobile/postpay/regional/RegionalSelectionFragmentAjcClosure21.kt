/*
 * Lets around advice proceed into setWeightString_aroundBody20 with the fragment, the new string
 * and the join point from state slots 0 to 2; run yields null because the setter returns nothing.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.setWeightString_aroundBody20(
            state[0] as RegionalSelectionFragment,
            state[1] as String,
            state[2] as JoinPoint,
        )
        return null
    }
}
