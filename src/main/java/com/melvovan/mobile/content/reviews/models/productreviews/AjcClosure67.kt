/*
 * Resumes ItemsItem.getScore_aroundBody66 on the item in state slot 0 with the JoinPoint in slot
 * 1, returning its value unchanged.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure67`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return ItemsItem.getScore_aroundBody66(state[0] as ItemsItem?, state[1] as JoinPoint?);
    }
}
