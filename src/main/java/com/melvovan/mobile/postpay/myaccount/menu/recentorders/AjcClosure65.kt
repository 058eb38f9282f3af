/*
 * Lets around advice proceed into LineItem's equals body: state[1] is the compared object, passed
 * uncast, state[2] the JoinPoint, and Conversions.booleanObject boxes the Boolean result.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `LineItem$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(LineItem.equals_aroundBody64(state[0] as LineItem, state[1], state[2] as JoinPoint))
    }
}
