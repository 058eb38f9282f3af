/*
 * Around-closure that returns the result of the fragment's getInitCountryCode body, using the
 * fragment in state[0] and the join point in state[1].
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return RegionalFragment.getInitCountryCode_aroundBody12(state[0] as RegionalFragment, state[1] as JoinPoint)
    }
}
