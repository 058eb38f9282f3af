/*
 * Resumes the copy$default body for around advice: slots 1–6 carry the field values, slot 7 a
 * boxed Int, slot 8 passes through uncast, and slot 9 is the JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ThumbnailsItem$AjcClosure31`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    // Conversions.intValue unboxes slot 7, since state stores every value as an Object.
    return ThumbnailsItem.`copy$default_aroundBody30`(this.state[0] as ThumbnailsItem,
        this.state[1] as String?, this.state[2] as Int?, this.state[3] as String?,
        this.state[4] as String?, this.state[5] as String?, this.state[6] as String?,
        Conversions.intValue(this.state[7]), this.state[8],
        this.state[9] as JoinPoint)
  }
}
