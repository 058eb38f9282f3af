/*
 * Lets AspectJ around advice proceed into the formatted manual-promo-discounts-total getter body,
 * forwarding the model and JoinPoint from state slots 0 and 1 and returning the body's result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure37` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getFormattedManualPromoDiscountsTotal_aroundBody36( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
