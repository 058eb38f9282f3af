/*
 * Around closure that replays a call with the fragment at state index 0, a fragment argument at
 * index 1 and the join point at index 2; it returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomNotificationFragment$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`setEmailNotificationListener_aroundBody10`(state[0] as CustomNotificationFragment?, state[1] as CustomNotificationFragment?, state[2] as JoinPoint?)
        return null
    }
}
