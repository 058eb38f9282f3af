/*
 * Resumes the copy body for around advice; state holds the receiver in slot 0, the six new field
 * values in slots 1–6, and the JoinPoint in slot 7.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure29`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    return ThumbnailsItem.copy_aroundBody28(this.state[0] as ThumbnailsItem,
        this.state[1] as String?, this.state[2] as Int?, this.state[3] as String?,
        this.state[4] as String?, this.state[5] as String?, this.state[6] as String?,
        this.state[7] as JoinPoint)
  }
}
