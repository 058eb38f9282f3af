/*
 * Resumes the component1 body of ThumbnailsItem for around advice; run reads the item and
 * JoinPoint from its stored state, not from its argument.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure17`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component1_aroundBody16(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
