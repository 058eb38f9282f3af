/*
 * Resumes the getPostedDateLocalized body of UgcItem for around advice, taking the item and join
 * point from state slots 0 and 1.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.getPostedDateLocalized_aroundBody6(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
