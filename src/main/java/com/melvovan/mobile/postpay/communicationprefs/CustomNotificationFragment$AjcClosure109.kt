/*
 * Forwards state slots 0 to 2, the fragment, a fragment argument and the join point, to the static
 * body; the slot order must match that body's parameters, and run returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure109`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`access$setSMSNotificationListener_aroundBody108`(state[0] as CustomNotificationFragment?, state[1] as CustomNotificationFragment?, state[2] as JoinPoint?)
        return null
    }
}
