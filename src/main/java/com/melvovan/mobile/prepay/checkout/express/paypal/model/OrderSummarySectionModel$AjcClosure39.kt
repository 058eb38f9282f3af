/*
 * Lets AspectJ around advice proceed into the formatted manual-promo-discounts-total setter body
 * with the model, String and JoinPoint from the state array, then returns null because the setter
 * has no result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure39` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setFormattedManualPromoDiscountsTotal_aroundBody38( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
