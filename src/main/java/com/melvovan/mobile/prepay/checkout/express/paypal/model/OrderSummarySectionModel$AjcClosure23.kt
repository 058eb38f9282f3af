/*
 * Lets AspectJ around advice proceed into the discount-total setter body with the model, String
 * and JoinPoint from state slots 0, 1 and 2; run returns null because the setter has no result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure23` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setDiscountTotal_aroundBody22( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
