/*
 * Lets around advice continue changeEmailRewardsFrequency through the
 * access$changeEmailRewardsFrequency_aroundBody88 accessor instead of calling a body method
 * directly.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure89`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The slot layout matches closure 61: fragment, NotificationFrequency, two Unit callbacks,
        // join point.
        CustomNotificationFragment.`access$changeEmailRewardsFrequency_aroundBody88`(state[0] as CustomNotificationFragment?,state[1] as NotificationFrequency?,state[2] as Function0<Unit>?,state[3] as Function0<Unit>?,state[4] as JoinPoint?)
        return null
    }
}
