/*
 * Lets AspectJ around advice proceed into the subtotal getter body: run reads the model and
 * JoinPoint from the state array captured at construction, and returns the body's result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure1` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getSubtotal_aroundBody0( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
