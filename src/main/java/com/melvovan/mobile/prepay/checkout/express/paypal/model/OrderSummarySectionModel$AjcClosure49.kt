/*
 * Lets AspectJ around advice proceed into the formatted rewards-discounts-total getter body,
 * passing the model and JoinPoint from the captured state and returning the body's result as is.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure49` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getFormattedRewardsDiscountsTotal_aroundBody48( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
