/*
 * Lets AspectJ around advice proceed into the subtotal setter body: state[0] is cast to the model,
 * state[1] to String and state[2] to JoinPoint, and run then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure3` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setSubtotal_aroundBody2( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
