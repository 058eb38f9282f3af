/*
 * Lets AspectJ around advice proceed into the raw-total getter body and returns its result, taking
 * the model and JoinPoint from state[0] and state[1].
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure65` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getRawTotal_aroundBody64( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
