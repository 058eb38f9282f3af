/*
 * Resumes an intercepted launchWebForResult call by forwarding the captured string to
 * launchWebForResult_aroundBody86.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure87`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The layout is fragment, then String, then join point, and each slot is cast to a
        // nullable type.
        CustomNotificationFragment.launchWebForResult_aroundBody86(state[0] as CustomNotificationFragment?,state[1] as String?,state[2] as JoinPoint?)
        return null
    }
}
