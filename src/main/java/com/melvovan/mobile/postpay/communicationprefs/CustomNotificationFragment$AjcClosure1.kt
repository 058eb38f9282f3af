/*
 * Around closure that, when run, hands the join point kept at state index 0 to a static fragment
 * body and then returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        CustomNotificationFragment.`flagsArray$annotations_aroundBody0`(state[0] as JoinPoint?)
        return null
    }
}
