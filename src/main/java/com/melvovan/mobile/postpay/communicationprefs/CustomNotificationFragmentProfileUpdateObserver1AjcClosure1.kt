/*
 * run reads state in the order onChanged packed it (observer, value, JoinPoint), calls
 * onChangedBody and returns null; its args parameter is unused.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomNotificationFragmentProfileUpdateObserver1AjcClosure1(args: Array<Any?>) :
    AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any?{
        CustomNotificationFragmentProfileUpdateObserver1.onChangedBody(
            state[0] as CustomNotificationFragmentProfileUpdateObserver1<*>,
            state[1] as Boolean?,
            state[2] as JoinPoint
        )
        return null
    }
}
