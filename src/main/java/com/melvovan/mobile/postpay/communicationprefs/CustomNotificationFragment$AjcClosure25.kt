/*
 * Around closure whose state holds the fragment, a boxed Boolean and the join point; the Boolean
 * is unboxed with Conversions.booleanValue before the static body runs, and null is returned.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure25`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`initAddEmailButton_aroundBody24`(state[0] as CustomNotificationFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
