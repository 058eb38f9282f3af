/*
 * Resumes the component7 body of UgcItem for AspectJ around advice, using the item in state slot 0
 * and the join point in slot 1.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.component7_aroundBody26(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
