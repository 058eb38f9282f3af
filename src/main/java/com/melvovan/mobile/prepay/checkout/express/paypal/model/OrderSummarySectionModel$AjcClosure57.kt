/*
 * Lets AspectJ around advice proceed into the promo-code getter body, forwarding the model in
 * state[0] and the JoinPoint in state[1] and returning the body's result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure57` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getPromoCode_aroundBody56( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
