/*
 * Resumes ItemsItem.setAdditionalProperty_aroundBody46 with the item in slot 0, the String key in
 * slot 1, the uncast value in slot 2 and the JoinPoint in slot 3, then returns null.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure47`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        ItemsItem.setAdditionalProperty_aroundBody46(state[0] as ItemsItem?, state[1] as String?,
                state[2], state[3] as JoinPoint?);
        return null;
    }
}
