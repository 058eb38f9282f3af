/*
 * Around closure that calls the static body with the fragment and the join point cast from state
 * indices 0 and 1; run returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure35`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`initPhoneView_aroundBody34`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
