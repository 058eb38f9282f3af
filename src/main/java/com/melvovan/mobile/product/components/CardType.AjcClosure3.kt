package com.melvovan.mobile.product.components

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure running the woven body of CardType.values()
class `CardType$AjcClosure3`(
  os: Array<Any?>?
) : AroundClosure(os) {
  public override fun run(args: Array<Any?>?): Any? {
    // state[0] must hold the JoinPoint. Any other value throws ClassCastException here.
    val methodCallResult = CardType.values_aroundBody2(state[0] as JoinPoint)
    return methodCallResult
  }
}
