/*
 * Resumes equals for around advice: slot 1, the compared object, stays untyped, and
 * Conversions.booleanObject boxes the primitive result for run's Any? return.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ThumbnailsItem$AjcClosure37`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return Conversions.booleanObject(ThumbnailsItem.equals_aroundBody36(this.state[0] as ThumbnailsItem,
        this.state[1], this.state[2] as JoinPoint))
  }
}
