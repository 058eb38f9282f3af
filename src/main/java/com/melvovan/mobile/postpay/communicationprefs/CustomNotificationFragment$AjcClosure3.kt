/*
 * Around closure whose run returns the static body's result for the fragment at state index 0 and
 * the join point at index 1.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return CustomNotificationFragment.`getFlagsArray_aroundBody2`(state[0] as CustomNotificationFragment?, state[1] as JoinPoint?)
    }
}
