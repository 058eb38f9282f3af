/*
 * Proceeds into CreditCardInfo's getCustomerID body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure47`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The casts require state ordered as the instance first, then the join point.
        return CreditCardInfo.getCustomerID_aroundBody46(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
