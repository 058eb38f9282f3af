/*
 * Wraps PALReviewsItemsItem.getItemVendorCommentPostedDate_aroundBody40 in an AroundClosure, so
 * that run calls it with the item and join point held in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
    val ar = this.state
    // If slot 0 or slot 1 holds an object of the wrong type, the cast throws ClassCastException; a
    // null passes through.
    return PALReviewsItemsItem.getItemVendorCommentPostedDate_aroundBody40(ar[0] as PALReviewsItemsItem?, ar[1] as JoinPoint?)
  }
}
