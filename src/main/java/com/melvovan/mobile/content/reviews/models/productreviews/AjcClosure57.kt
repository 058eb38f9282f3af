/*
 * Resumes ItemsItem.setHelpfulNo_aroundBody56 with the item in slot 0, slot 1 unboxed to an int
 * through Conversions.intValue, and the JoinPoint in slot 2, then returns null.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure57`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        ItemsItem.setHelpfulNo_aroundBody56(state[0] as ItemsItem?, Conversions.intValue(state[1]), state[2] as JoinPoint?);
        return null;
    }
}
