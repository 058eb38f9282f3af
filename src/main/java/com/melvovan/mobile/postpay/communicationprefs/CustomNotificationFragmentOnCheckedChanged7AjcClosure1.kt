/*
 * run casts state[0] to the lambda and state[1] to JoinPoint, matching the order invoke packed
 * them, calls invokeBody and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomNotificationFragmentOnCheckedChanged7AjcClosure1(args: Array<Any?>) :
    AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any?{
        CustomNotificationFragmentOnCheckedChanged7.invokeBody(
            state[0] as CustomNotificationFragmentOnCheckedChanged7,
            state[1] as JoinPoint
        )
        return null
    }
}
