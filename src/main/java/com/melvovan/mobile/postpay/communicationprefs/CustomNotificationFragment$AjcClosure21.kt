/*
 * Around closure that casts state slots 0 and 1 to the fragment and the join point, calls the
 * static body and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure21`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setUITexts_aroundBody20`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
