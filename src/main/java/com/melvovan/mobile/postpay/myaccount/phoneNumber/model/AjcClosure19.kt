/*
 * Lets an around advice proceed into the copy$default variant of PhoneNumber, which takes the four
 * Strings plus an int and an extra object.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around closure that runs the original copy$default body of [CustomerInfo.PhoneNumber]. */
public class `CustomerInfo$PhoneNumber$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 5 is stored boxed, so Conversions.intValue turns it back into a primitive int; slot
        // 6 is passed on as Any? without a cast, and the join point sits last at slot 7.
        return CustomerInfo.PhoneNumber.`copy$default_aroundBody18`(
				state[0] as CustomerInfo.PhoneNumber,
				state[1] as String?,
				state[2] as String?,
				state[3] as String?,
				state[4] as String?,
				Conversions.intValue(state[5]),
				state[6],
				state[7] as JoinPoint?
			)
    }
}
