/*
 * Around closure whose state holds the fragment, a nullable String and the join point; run casts
 * them, forwards them in that order and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure29`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setEmail_aroundBody28`(state[0] as CustomNotificationFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
