/*
 * Resumes an intercepted changeEmailRewardsFrequency call, passing the chosen
 * NotificationFrequency and two Unit callbacks through to
 * changeEmailRewardsFrequency_aroundBody60.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure61`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slots 2 and 3 are separate Function0 callbacks, and the body receives them in that
        // order.
        CustomNotificationFragment.changeEmailRewardsFrequency_aroundBody60(state[0] as CustomNotificationFragment?,state[1] as NotificationFrequency?,state[2] as Function0<Unit>?,state[3] as Function0<Unit>?,state[4] as JoinPoint?)
        return null
    }
}
