/*
 * Around closure whose state holds the fragment, a nullable String and the join point at indices 0
 * to 2; run passes them on in that order and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure43`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setPhone_aroundBody42`(state[0] as CustomNotificationFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
