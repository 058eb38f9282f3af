/*
 * Wraps PALReviewsItemsItem.component6_aroundBody98 in an AroundClosure; run calls it with the
 * item and join point and returns its Int result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure99`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
    val ar = this.state
    // Conversions.intObject boxes the primitive Int from component6, since run returns an object.
    return Conversions.intObject(PALReviewsItemsItem.component6_aroundBody98(ar[0] as PALReviewsItemsItem?, ar[1] as JoinPoint?))
  }
}
