/*
 * Around closure with four state slots: the fragment, a SwitchAnimView, a boxed Boolean and the
 * join point. Run unboxes the Boolean with Conversions.booleanValue, passes all four to the static
 * body in that order and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomNotificationFragment$AjcClosure47`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CustomNotificationFragment.`togglePushNotificationListeners_aroundBody46`(state[0] as CustomNotificationFragment?, state[1] as SwitchAnimView?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?)
        return null
    }
}
