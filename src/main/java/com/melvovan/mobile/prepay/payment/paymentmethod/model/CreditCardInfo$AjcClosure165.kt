/*
 * Proceeds into CreditCardInfo's hashCode body for an around advice, boxing the int into an
 * object.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CreditCardInfo$AjcClosure165`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Only the captured state is read; the arg array passed to run is ignored.
        return Conversions.intObject(CreditCardInfo.hashCode_aroundBody164(argu[0] as CreditCardInfo, argu[1] as JoinPoint))
    }
}
