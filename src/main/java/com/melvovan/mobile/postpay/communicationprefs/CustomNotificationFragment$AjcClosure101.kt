/*
 * Around closure that takes the fragment from state index 0 and the join point from index 1, calls
 * the static body with them and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure101`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`access$initPhoneView_aroundBody100`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
