/*
 * Around-closure that takes the fragment from state[0] and the join point from state[1], runs the
 * afterPostSettingsSaved body, and returns null to the advice.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.afterPostSettingsSaved_aroundBody30(state[0] as RegionalFragment, state[1] as JoinPoint)
        return null
    }
}
