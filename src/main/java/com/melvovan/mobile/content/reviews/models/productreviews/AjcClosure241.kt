/*
 * Resumes ItemsItem.hashCode_aroundBody240 for the item in state slot 0 with the JoinPoint in slot
 * 1, boxing the int result through Conversions.intObject for run's Any? return.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure241`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return Conversions.intObject(ItemsItem.hashCode_aroundBody240(state[0] as ItemsItem?, state[1] as JoinPoint?));
    }
}
