/*
 * Closure given to the product-module advice: run unpacks the four state slots filled by
 * ProductColumnContent.invoke and unboxes force with Conversions.intValue. It then calls
 * invokeAroundBody2 to enter the legacy layer, ignores args and returns null.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.Composer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductColumnContentAjcClosure3 : AroundClosure {
  public constructor(args: Array<Any?>?) : super(args)

  public override fun run(args: Array<Any?>): Any? {
    val lambda: ProductColumnContent = this.state[0] as ProductColumnContent
    val composer: Composer? = this.state[1] as Composer?
    val force: Int = Conversions.intValue(this.state[2])
    val tjp: JoinPoint? = this.state[3] as JoinPoint?
    ProductColumnContent.invokeAroundBody2(lambda, composer, force, tjp)
    return null
  }
}
