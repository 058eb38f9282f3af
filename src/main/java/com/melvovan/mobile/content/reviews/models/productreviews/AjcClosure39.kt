/*
 * Resumes ItemsItem.getItemVendorCommentContent_aroundBody38 on the item in state slot 0 with the
 * JoinPoint in slot 1; run is declared to throw Throwable.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure39`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return ItemsItem.getItemVendorCommentContent_aroundBody38(state[0] as ItemsItem?,
                state[1] as JoinPoint?);
    }
}
