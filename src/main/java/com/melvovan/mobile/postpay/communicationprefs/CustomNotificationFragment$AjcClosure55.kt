/*
 * Lets around advice proceed into onCheckedChanged_aroundBody54, a second onCheckedChanged body
 * with the same argument shape as the one reached through closure 53.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure55`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The state layout is fragment, SwitchAnimView, boxed checked flag and join point.
        // Reordering it would hand the wrong object to a cast.
        CustomNotificationFragment.onCheckedChanged_aroundBody54(state[0] as CustomNotificationFragment?,state[1] as SwitchAnimView?,Conversions.booleanValue(state[2]),state[3] as JoinPoint?)
        return null
    }
}
