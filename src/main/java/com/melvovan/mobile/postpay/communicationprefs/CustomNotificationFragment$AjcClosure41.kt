/*
 * Around closure that forwards the fragment, the flag unboxed from state index 1 and the join
 * point from index 2 to the static body in parameter order, returning null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`initEditPhoneButton_aroundBody40`(state[0] as CustomNotificationFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
