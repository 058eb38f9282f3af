/*
 * Around closure that passes the fragment at state index 0 and the join point at index 1 to the
 * static body, then returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure31`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`editEmail_aroundBody30`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
