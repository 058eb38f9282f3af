/*
 * Lets AspectJ around advice proceed into the raw-total setter body; unlike the String setters,
 * state[1] is cast to a nullable Double, and run returns null afterwards.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure67` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setRawTotal_aroundBody66( state[0] as OrderSummarySectionModel?, state[1] as Double?, state[2] as JoinPoint?)
        return null
    }
}
