/*
 * Lets an around advice proceed into the fourth component accessor of a PhoneNumber, replaying the
 * arguments captured when the closure was built.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original component4 body of [CustomerInfo.PhoneNumber]. */
public class `CustomerInfo$PhoneNumber$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The values come from the array captured at construction, not from the args passed to
        // run, so they must be stored in call order.
        val state = this.state
        return CustomerInfo.PhoneNumber.component4_aroundBody14(
				state[0] as CustomerInfo.PhoneNumber,
				state[1] as JoinPoint?
			)
    }
}
