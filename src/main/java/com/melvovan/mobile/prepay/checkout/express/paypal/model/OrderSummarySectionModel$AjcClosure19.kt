/*
 * Lets AspectJ around advice proceed into the shipping-total-color setter body; state[1] holds a
 * boxed value that Conversions.intValue unboxes to the int the body takes, and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure19` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setShippingTotalColor_aroundBody18( state[0] as OrderSummarySectionModel?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
