/*
 * Around closure whose three state slots, the fragment, a fragment argument and the join point,
 * are cast and forwarded in order to the static body; a slot of the wrong type throws
 * ClassCastException.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setSMSNotificationListener_aroundBody12`(state[0] as CustomNotificationFragment?, state[1] as CustomNotificationFragment?, state[2] as JoinPoint?)
        return null
    }
}
