/*
 * Resumes ItemsItem.toString_aroundBody238 for the item in state slot 0, passing the JoinPoint
 * from slot 1, and returns its result unchanged.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure239`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return ItemsItem.toString_aroundBody238(state[0] as ItemsItem?, state[1] as JoinPoint?);
    }
}
