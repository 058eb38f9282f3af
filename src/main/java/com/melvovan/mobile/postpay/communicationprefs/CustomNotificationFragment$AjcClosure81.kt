/*
 * Lets around advice continue getPanelContentView_aroundBody80 and returns that body's result to
 * the advice.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure81`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slots are fragment, NotificationType and join point. The body's result is returned as
        // is.
        return CustomNotificationFragment.getPanelContentView_aroundBody80(state[0] as CustomNotificationFragment?,state[1] as NotificationType?,state[2] as JoinPoint?)
    }
}
