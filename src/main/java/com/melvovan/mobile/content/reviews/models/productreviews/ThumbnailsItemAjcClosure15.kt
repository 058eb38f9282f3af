/*
 * Resumes the hash getter body for around advice, casting state slot 0 to the ThumbnailsItem and
 * slot 1 to the JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure15`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.getHash_aroundBody14(this.state[0] as ThumbnailsItem,
        this.state[1] as JoinPoint)
  }
}
