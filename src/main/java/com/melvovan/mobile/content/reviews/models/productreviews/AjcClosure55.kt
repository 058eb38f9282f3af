/*
 * Resumes ItemsItem.getHelpfulNo_aroundBody54 on the item in state slot 0 with the JoinPoint in
 * slot 1, boxing its int result through Conversions.intObject so run can return it.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure55`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = getState()
        return Conversions.intObject(ItemsItem.getHelpfulNo_aroundBody54(state[0] as ItemsItem?, state[1] as JoinPoint?));
    }
}
