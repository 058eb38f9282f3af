/*
 * Lets AspectJ around advice proceed into the formatted manual-promo-discounts-label getter body,
 * casting state[0] to the model and state[1] to JoinPoint and returning the body's value.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure41` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getFormattedManualPromoDiscountsLabel_aroundBody40( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
