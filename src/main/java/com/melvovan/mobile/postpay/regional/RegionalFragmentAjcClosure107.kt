/*
 * Around-closure that unboxes the integer id held in state[1] with Conversions.intValue and
 * returns the result of the fragment's cached view lookup body to the advice.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalFragment$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return RegionalFragment.`_$_findCachedViewById_aroundBody106`(state[0] as RegionalFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
