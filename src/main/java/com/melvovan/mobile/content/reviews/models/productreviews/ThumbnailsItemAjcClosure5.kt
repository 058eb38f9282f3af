/*
 * Resumes the getFullPath body for around advice, handing it the ThumbnailsItem in state slot 0
 * and the JoinPoint in slot 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure5`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.getFullPath_aroundBody4(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
