/*
 * Around closure that calls the static body with the fragment at state index 0 and the join point
 * at index 1, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure113`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`_$_clearFindViewByIdCache_aroundBody112`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
        return null
    }
}
