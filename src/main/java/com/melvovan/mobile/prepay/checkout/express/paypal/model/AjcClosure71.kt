/*
 * Lets AspectJ around advice proceed into setDutyAndTax's body, passing the stored receiver,
 * DutyAndTax value and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure71`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        // Slot order is receiver, value, join point; a mismatch makes a cast throw.
        val args: Array<Any?> = this.getState()
        OrderSummarySectionModel.setDutyAndTax_aroundBody70(args[0] as OrderSummarySectionModel, args[1] as DutyAndTax, args[2] as JoinPoint)
        return null
    }
}
