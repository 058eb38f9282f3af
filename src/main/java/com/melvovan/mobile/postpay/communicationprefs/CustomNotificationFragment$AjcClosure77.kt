/*
 * Lets around advice proceed into onClick_aroundBody76 with the fragment, the clicked View and the
 * join point.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure77`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 is the View that received the click and may be null at the cast.
        CustomNotificationFragment.onClick_aroundBody76(state[0] as CustomNotificationFragment?,state[1] as View?,state[2] as JoinPoint?)
        return null
    }
}
