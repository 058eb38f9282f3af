/*
 * Resumes ItemsItem.isItemVerifiedPurchase_aroundBody28 on the item in state slot 0 with the
 * JoinPoint in slot 1, boxing its boolean result through Conversions.booleanObject so run can
 * return it.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure29`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return Conversions.booleanObject(ItemsItem.isItemVerifiedPurchase_aroundBody28(state[0] as ItemsItem?,
                state[1] as JoinPoint?));
    }
}
