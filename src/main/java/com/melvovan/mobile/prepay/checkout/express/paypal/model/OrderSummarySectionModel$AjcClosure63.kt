/*
 * Lets AspectJ around advice proceed into the total setter body, casting state[0] to the model,
 * state[1] to String and state[2] to JoinPoint; run returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure63` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setTotal_aroundBody62( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
