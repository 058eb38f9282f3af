/*
 * Lets around advice proceed into LineItem's getDisplayName body, casting stored state[0] to the
 * item and state[1] to the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LineItem$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return LineItem.getDisplayName_aroundBody4(state[0] as LineItem, state[1] as JoinPoint)
    }
}
