/*
 * Lets CrashHandleAspect proceed into the discounts consumer's body. run ignores its argument,
 * casts the constructor array back to the consumer, the PdpDiscounts value and the join point,
 * calls accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.PdpDiscounts

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getDiscounts$1$AjcClosure1`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    `ProductDetailViewModel$getDiscounts$1`.accept_aroundBody0(proceedArgs[0] as
        `ProductDetailViewModel$getDiscounts$1`<*>, proceedArgs[1] as PdpDiscounts,
        proceedArgs[2] as JoinPoint)
    return null
  }
}
