/*
 * Forwards proceeding around advice on PhoneNumber.component2 to the plain body of the stored
 * PhoneNumber.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$PhoneNumber$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds the PhoneNumber and slot 1 the join point; the body's result is returned
        // unchanged.
        return CustomerInfo.PhoneNumber.component2_aroundBody10(
            state[0] as CustomerInfo.PhoneNumber,
            state[1] as JoinPoint
        )
    }
}
