/*
 * Lets around advice continue an intercepted subscribe call by unpacking six captured values and
 * calling subscribe_aroundBody58 with them.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure59`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The slots are: fragment, two strings, a boxed Boolean, a no-argument Unit callback, and
        // the join point last.
        CustomNotificationFragment.subscribe_aroundBody58(state[0] as CustomNotificationFragment?,state[1] as String?,state[2] as String?,Conversions.booleanValue(state[3]),state[4] as Function0<Unit>?,state[5] as JoinPoint?)
        return null
    }
}
