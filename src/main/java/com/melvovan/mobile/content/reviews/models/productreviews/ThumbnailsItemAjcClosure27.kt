/*
 * Resumes the component6 body of ThumbnailsItem for around advice; a wrong type in state slot 0 or
 * 1 makes run throw ClassCastException.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure27`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component6_aroundBody26(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
