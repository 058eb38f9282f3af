/*
 * Lets AspectJ around advice proceed into the formatted manual-promo-discounts-label setter body;
 * the String to store is in state[1] and the JoinPoint in state[2], and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure43` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setFormattedManualPromoDiscountsLabel_aroundBody42( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
