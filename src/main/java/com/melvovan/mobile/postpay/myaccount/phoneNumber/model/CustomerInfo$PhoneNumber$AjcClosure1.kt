/*
 * Lets around advice on PhoneNumber.getCountryCode proceed into its unadvised body for the saved
 * PhoneNumber instance.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerInfo$PhoneNumber$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The receiver is a CustomerInfo.PhoneNumber, not a CustomerInfo, so slot 0 must hold that
        // nested type.
        return CustomerInfo.PhoneNumber.getCountryCode_aroundBody0(
            state[0] as CustomerInfo.PhoneNumber,
            state[1] as JoinPoint
        )
    }
}
