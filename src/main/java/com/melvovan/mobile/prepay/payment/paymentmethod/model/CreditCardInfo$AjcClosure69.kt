/*
 * Proceeds into CreditCardInfo's getShippingAddressID body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure69`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Only the captured state is used; arg is not read.
        return CreditCardInfo.getShippingAddressID_aroundBody68(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
