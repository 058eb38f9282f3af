/*
 * Takes three state slots, the receiving fragment, a fragment passed as an argument and the join
 * point, and forwards them in that order to the static body; run returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure105`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`access$setEmailNotificationListener_aroundBody104`(state[0] as CustomNotificationFragment?, state[1] as CustomNotificationFragment?, state[2] as JoinPoint?)
        return null
    }
}
