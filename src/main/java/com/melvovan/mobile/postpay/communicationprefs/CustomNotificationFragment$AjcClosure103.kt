/*
 * Around closure whose state holds the receiving fragment, a second fragment passed as an
 * argument, and the join point, in that order; run forwards all three and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure103`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`access$setPushNotificationListener_aroundBody102`(state[0] as CustomNotificationFragment?, state[1] as CustomNotificationFragment?, state[2] as JoinPoint?)
        return null
    }
}
