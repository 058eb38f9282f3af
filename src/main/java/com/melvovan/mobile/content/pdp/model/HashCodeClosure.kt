package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure that runs the original body of BtProd.hashCode.
public class `BtProd$AjcClosure55`(coState: Array<Any?>) : AroundClosure(coState) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = getState()
    // The wrapped body returns a primitive Int, which is boxed here because run must return Any?.
    return Conversions.intObject(BtProd.hashCode_aroundBody54(state[0] as BtProd, state[1] as JoinPoint))
  }
}
