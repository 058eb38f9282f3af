/*
 * Lets an around advice proceed into the getE164 accessor of a PhoneNumber, replaying the state
 * captured when the closure was created.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original getE164 body of [CustomerInfo.PhoneNumber]. */
public class `CustomerInfo$PhoneNumber$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 must be the PhoneNumber and slot 1 the join point; the args parameter of run
        // plays no part in the call.
        return CustomerInfo.PhoneNumber.getE164_aroundBody2(
				state[0] as CustomerInfo.PhoneNumber,
				state[1] as JoinPoint?
			)
    }
}
