/*
 * Around closure that unboxes the Boolean at state index 1 with Conversions.booleanValue and
 * passes it between the fragment at index 0 and the join point at index 2; it returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`enableEmailSwitchers_aroundBody32`(state[0] as CustomNotificationFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
