/*
 * Around closure whose run returns the static body's result, called with the fragment at state
 * index 0, the int unboxed from index 1 and the join point at index 2.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure111`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return CustomNotificationFragment.`_$_findCachedViewById_aroundBody110`(state[0] as CustomNotificationFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
