/*
 * Resumes an intercepted togglePushNotificationListeners call through the
 * access$togglePushNotificationListeners_aroundBody92 accessor.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure93`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slots are fragment, SwitchAnimView, boxed Boolean unwrapped by Conversions.booleanValue,
        // and join point, matching the email and SMS toggle closures.
        CustomNotificationFragment.`access$togglePushNotificationListeners_aroundBody92`(state[0] as CustomNotificationFragment?,state[1] as SwitchAnimView?,Conversions.booleanValue(state[2]),state[3] as JoinPoint?)
        return null
    }
}
