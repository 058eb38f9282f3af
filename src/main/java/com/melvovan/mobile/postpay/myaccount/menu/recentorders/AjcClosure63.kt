/*
 * Lets around advice proceed into LineItem's hashCode body; its primitive Int result is boxed by
 * Conversions.intObject because run must return an object.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `LineItem$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(LineItem.hashCode_aroundBody62(state[0] as LineItem, state[1] as JoinPoint))
    }
}
