/*
 * Around closure that casts the fragment and the SwitchAnimView from state indices 0 and 1,
 * unboxes the Boolean at index 2 with Conversions.booleanValue, and calls the static body with the
 * join point from index 3, returning null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure49`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`toggleEmailNotificationListeners_aroundBody48`(state[0] as CustomNotificationFragment?, state[1] as SwitchAnimView?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?)
        return null
    }
}
