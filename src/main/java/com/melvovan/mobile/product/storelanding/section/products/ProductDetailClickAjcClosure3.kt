/*
 * Closure given to the product-module advice: run reads the lambda and join point from state slots
 * 0 and 1, calls ProductDetailClick.invokeAroundBody2 and returns null.
 */
package com.melvovan.mobile.product.storelanding.section.products

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ProductDetailClickAjcClosure3 : AroundClosure {
  public constructor(args: Array<Any?>?) : super(args)

  public override fun run(args: Array<Any?>): Any? {
    val lambda: ProductDetailClick = this.state[0] as ProductDetailClick
    val tjp: JoinPoint? = this.state[1] as JoinPoint?
    ProductDetailClick.invokeAroundBody2(lambda, tjp)
    return null
  }
}
