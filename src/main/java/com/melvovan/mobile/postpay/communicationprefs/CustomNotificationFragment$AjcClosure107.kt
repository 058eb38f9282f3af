/*
 * Around closure whose state holds the fragment, a boxed flag and the join point; run unboxes the
 * flag with Conversions.booleanValue before calling the static body, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure107`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`access$checkFrequencyVisibility_aroundBody106`(state[0] as CustomNotificationFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
