/*
 * Lets around advice continue an intercepted onActivityResult call by passing the captured values
 * to onActivityResult_aroundBody72.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure73`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slots 1 and 2 are boxed integers that Conversions.intValue unwraps. Slot 3 is the
        // possibly null result Intent.
        CustomNotificationFragment.onActivityResult_aroundBody72(state[0] as CustomNotificationFragment?,Conversions.intValue(state[1]),Conversions.intValue(state[2]),state[3] as Intent?,state[4] as JoinPoint?)
        return null
    }
}
