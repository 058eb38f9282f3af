/*
 * Forwards proceeding advice on equals to the plain body and boxes its boolean result.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerInfo$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // There are three slots: the receiver, the object being compared (which may be null), and
        // the join point. The boolean result is boxed for run's Any? return.
        return Conversions.booleanObject(CustomerInfo.equals_aroundBody64(state[0] as CustomerInfo, state[1], state[2] as JoinPoint))
    }
}
