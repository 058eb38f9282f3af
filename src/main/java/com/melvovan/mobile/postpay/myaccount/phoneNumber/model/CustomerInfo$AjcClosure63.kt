/*
 * Runs the unadvised hashCode body when advice proceeds and boxes the primitive result.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerInfo$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // run must return an object, so Conversions.intObject boxes the int hash before it is
        // returned.
        return Conversions.intObject(CustomerInfo.hashCode_aroundBody62(state[0] as CustomerInfo, state[1] as JoinPoint))
    }
}
