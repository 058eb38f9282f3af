/*
 * Lets around advice continue the email frequency observer's onChanged by unpacking the observer,
 * a nullable Int and the join point and calling onChanged_aroundBody0.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$emailNotificationFrequencyObserver$1$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the observer object, not the fragment. Slot 1 is cast to Int?, so a null value
        // reaches the body unchanged.
        `CustomNotificationFragment$emailNotificationFrequencyObserver$1`.onChanged_aroundBody0(state[0] as `CustomNotificationFragment$emailNotificationFrequencyObserver$1`?,state[1] as Int?,state[2] as JoinPoint?)
        return null
    }
}
