/*
 * Resumes an intercepted refreshAllPanels call. The only captured values are the fragment and the
 * join point.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure75`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Forwards the fragment and join point to refreshAllPanels_aroundBody74.
        CustomNotificationFragment.refreshAllPanels_aroundBody74(state[0] as CustomNotificationFragment?,state[1] as JoinPoint?)
        return null
    }
}
