/*
 * Resumes the component5 body of ThumbnailsItem for around advice, forwarding the item in state
 * slot 0 and the JoinPoint in slot 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure25`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component5_aroundBody24(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
