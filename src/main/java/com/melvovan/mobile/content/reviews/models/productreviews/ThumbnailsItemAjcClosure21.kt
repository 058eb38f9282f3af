/*
 * Resumes the component3 body of ThumbnailsItem for around advice, taking the item from state slot
 * 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure21`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.component3_aroundBody20(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
