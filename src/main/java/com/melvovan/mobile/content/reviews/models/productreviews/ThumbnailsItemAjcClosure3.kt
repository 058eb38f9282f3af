/*
 * Resumes setAdditionalProperty for around advice with the item, a String and an untyped value
 * from state slots 0–2; since the body returns nothing, run returns null.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ThumbnailsItem$AjcClosure3`(
  objArr: Array<Any?>
) : AroundClosure(objArr) {
  override fun run(objArr: Array<Any?>): Any? {
    ThumbnailsItem.setAdditionalProperty_aroundBody2(this.state[0] as ThumbnailsItem,
        this.state[1] as String?, this.state[2], this.state[3] as JoinPoint)
    return null
  }
}
