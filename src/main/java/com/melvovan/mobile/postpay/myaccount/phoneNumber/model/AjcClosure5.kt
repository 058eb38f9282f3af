/*
 * Lets an around advice proceed into the getInternational accessor of a PhoneNumber, using the
 * receiver and join point stored in the closure.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around closure that runs the original getInternational body of [CustomerInfo.PhoneNumber]. */
public class `CustomerInfo$PhoneNumber$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The array read here is the one passed to the constructor, so its order, receiver first
        // and then the join point, must match the call below.
        val state = this.state
        return CustomerInfo.PhoneNumber.getInternational_aroundBody4(
				state[0] as CustomerInfo.PhoneNumber,
				state[1] as JoinPoint?
			)
    }
}
