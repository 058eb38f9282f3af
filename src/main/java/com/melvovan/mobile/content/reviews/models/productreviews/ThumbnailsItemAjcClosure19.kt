/*
 * Resumes the component2 body of ThumbnailsItem for around advice; state slot 0 must hold the item
 * and slot 1 its JoinPoint, or the casts fail.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure19`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component2_aroundBody18(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
