/*
 * Resumes the getThumbnailTypeId body for around advice; run takes the item and JoinPoint from
 * stored state and returns the body's result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure7`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.getThumbnailTypeId_aroundBody6(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
