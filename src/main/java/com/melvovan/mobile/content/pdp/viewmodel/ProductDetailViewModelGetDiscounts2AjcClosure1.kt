/*
 * Unpacks the constructor array as the consumer, a Throwable and the join point, then passes them
 * to the second getDiscounts consumer's accept_aroundBody0. It ignores run's argument and returns
 * null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getDiscounts$2$AjcClosure1`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    `ProductDetailViewModel$getDiscounts$2`.accept_aroundBody0(proceedArgs[0] as
        `ProductDetailViewModel$getDiscounts$2`<*>, proceedArgs[1] as Throwable,
        proceedArgs[2] as JoinPoint)
    return null
  }
}
