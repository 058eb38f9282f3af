/*
 * Lets around advice proceed into searchCountryByKeyword_aroundBody30 with the fragment, the
 * keyword string and the join point from slots 0 to 2, then yields null because nothing is
 * returned.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.searchCountryByKeyword_aroundBody30(
            state[0] as RegionalSelectionFragment,
            state[1] as String,
            state[2] as JoinPoint,
        )
        return null
    }
}
