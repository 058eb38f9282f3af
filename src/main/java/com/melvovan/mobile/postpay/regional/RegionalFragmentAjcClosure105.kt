/*
 * Around-closure for the saveSettings access body, whose state holds the fragment, then four
 * nullable strings in call order, then the join point at index 5; it returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.`access$saveSettings_aroundBody104`(state[0] as RegionalFragment, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as JoinPoint)
        return null
    }
}
