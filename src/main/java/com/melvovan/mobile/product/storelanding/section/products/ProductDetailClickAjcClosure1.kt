package com.melvovan.mobile.product.storelanding.section.products

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for the inner legacy-module advice; proceeding runs the click body itself.
 */
class ProductDetailClickAjcClosure1 : AroundClosure {
  public constructor(args: Array<Any?>?) : super(args)

  public override fun run(args: Array<Any?>): Any? {
    // Same state layout as invokeAroundBody2 builds: the lambda, then the join point.
    val lambda: ProductDetailClick = this.state[0] as ProductDetailClick
    val tjp: JoinPoint? = this.state[1] as JoinPoint?
    ProductDetailClick.invokeAroundBody0(lambda, tjp)
    return null
  }
}
