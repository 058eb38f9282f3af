/*
 * Lets AspectJ around advice proceed into the reward-credit setter body, passing the model in
 * state[0], the String in state[1] and the JoinPoint in state[2]; run returns null because the
 * setter has no result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure11` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setRewardCreditApplied_aroundBody10( state[0] as OrderSummarySectionModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
