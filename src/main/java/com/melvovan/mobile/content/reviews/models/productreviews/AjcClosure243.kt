/*
 * Resumes ItemsItem.equals_aroundBody242 with the item in slot 0, the compared object from slot 1
 * passed uncast and the JoinPoint in slot 2, then boxes the boolean result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure243`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return Conversions.booleanObject(ItemsItem.equals_aroundBody242(state[0] as ItemsItem?, state[1],
                state[2] as JoinPoint?));
    }
}
