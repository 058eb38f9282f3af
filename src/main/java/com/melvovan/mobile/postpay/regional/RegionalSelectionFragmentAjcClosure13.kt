/*
 * Lets around advice proceed into setLanguageString_aroundBody12 with the fragment, the new string
 * and the join point from state slots 0 to 2; run yields null because the setter returns nothing.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.setLanguageString_aroundBody12(
            state[0] as RegionalSelectionFragment,
            state[1] as String,
            state[2] as JoinPoint,
        )
        return null
    }
}
