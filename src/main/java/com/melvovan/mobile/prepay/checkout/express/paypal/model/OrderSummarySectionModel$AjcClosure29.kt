/*
 * Lets AspectJ around advice proceed into the formatted product-discounts-total getter body,
 * passing the model and JoinPoint from the state array and returning the body's result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure29` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getFormattedProductDiscountsTotal_aroundBody28( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
