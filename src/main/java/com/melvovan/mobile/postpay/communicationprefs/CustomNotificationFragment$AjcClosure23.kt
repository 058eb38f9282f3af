/*
 * Around closure that forwards the fragment and join point held at state indices 0 and 1 to the
 * static body; it always returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure23`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`initEmailView_aroundBody22`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
