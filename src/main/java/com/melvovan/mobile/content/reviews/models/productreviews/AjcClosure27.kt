/*
 * Resumes ItemsItem.getItemPostedDate_aroundBody26 on the item in state slot 0, with the JoinPoint
 * from slot 1, and returns its value as is.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure27`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return ItemsItem.getItemPostedDate_aroundBody26(state[0] as ItemsItem?, state[1] as JoinPoint?);
    }
}
