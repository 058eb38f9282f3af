/*
 * Around-closure that takes the fragment from state[0] and the join point from state[1], runs the
 * save body, and returns null to the advice.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.save_aroundBody24(state[0] as RegionalFragment, state[1] as JoinPoint)
        return null
    }
}
