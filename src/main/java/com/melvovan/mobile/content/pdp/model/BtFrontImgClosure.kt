package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of BtProd.getBtFrontImg.
public class `BtProd$AjcClosure3`(coState: Array<Any?>) : AroundClosure(coState) {
  /**
   * The args array is ignored; the target and join point come from the state array captured when
   * the closure was built.
   */
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = getState()
    return BtProd.getBtFrontImg_aroundBody2(state[0] as BtProd, state[1] as JoinPoint)
  }
}
