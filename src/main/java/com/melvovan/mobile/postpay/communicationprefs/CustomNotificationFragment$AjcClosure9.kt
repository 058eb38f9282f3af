/*
 * Resumes an intercepted setPushNotificationListener call by unpacking state and calling
 * setPushNotificationListener_aroundBody8.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure9`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Both slot 0 and slot 1 are CustomNotificationFragment. The first is the receiver and the
        // second is the listener argument.
        CustomNotificationFragment.setPushNotificationListener_aroundBody8(state[0] as CustomNotificationFragment?,state[1] as CustomNotificationFragment?,state[2] as JoinPoint?)
        return null
    }
}
