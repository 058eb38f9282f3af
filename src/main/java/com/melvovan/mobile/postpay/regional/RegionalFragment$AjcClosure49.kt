/*
 * Lets an around advice resume getSelectedLanguageCode: run calls the static body with the
 * fragment and the join point.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.getSelectedLanguageCode_aroundBody48(
            state[0] as RegionalFragment, state[1] as JoinPoint
        )
        // The result is passed back to the advice unchanged.
        return temp
    }
}
