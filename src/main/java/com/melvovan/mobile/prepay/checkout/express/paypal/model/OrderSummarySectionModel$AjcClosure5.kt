/*
 * Lets AspectJ around advice proceed into the adjusted-subtotal getter body; run ignores its args
 * parameter and passes state[0] and state[1] as the model and JoinPoint.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure5` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getAdjustedSubtotal_aroundBody4( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
