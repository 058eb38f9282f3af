/*
 * Resumes hashCode for around advice; the body returns a primitive int, which
 * Conversions.intObject boxes so that run can return it as Any?.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ThumbnailsItem$AjcClosure35`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return Conversions.intObject(ThumbnailsItem.hashCode_aroundBody34(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint))
  }
}
