/*
 * Resumes an intercepted changePanelUI call by forwarding the captured NotificationType to
 * changePanelUI_aroundBody78.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure79`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 holds the NotificationType whose panel the body changes.
        CustomNotificationFragment.changePanelUI_aroundBody78(state[0] as CustomNotificationFragment?,state[1] as NotificationType?,state[2] as JoinPoint?)
        return null
    }
}
