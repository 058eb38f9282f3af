/*
 * Around-closure for the saveSettings body itself, whose state holds the fragment, four nullable
 * strings in the order the body takes them, then the join point at index 5; it returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.saveSettings_aroundBody26(state[0] as RegionalFragment, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as JoinPoint)
        return null
    }
}
