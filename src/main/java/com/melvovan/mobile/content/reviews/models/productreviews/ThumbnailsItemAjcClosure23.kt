/*
 * Resumes the component4 body of ThumbnailsItem for around advice; run ignores its own argument
 * and uses the item and JoinPoint captured in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure23`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component4_aroundBody22(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
