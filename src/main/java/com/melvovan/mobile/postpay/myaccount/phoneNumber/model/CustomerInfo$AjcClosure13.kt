/*
 * Lets advice around getDevice continue into the plain body, with the receiver taken from state.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A slot of the wrong type makes the cast throw ClassCastException.
        return CustomerInfo.getDevice_aroundBody12(state[0] as CustomerInfo, state[1] as JoinPoint)
    }
}
