/*
 * Lets around advice proceed into initEmailView through the access$initEmailView_aroundBody98
 * accessor, with only the fragment and join point captured.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure99`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Unpacks the fragment and join point and forwards them to the accessor.
        CustomNotificationFragment.`access$initEmailView_aroundBody98`(state[0] as CustomNotificationFragment?,state[1] as JoinPoint?)
        return null
    }
}
