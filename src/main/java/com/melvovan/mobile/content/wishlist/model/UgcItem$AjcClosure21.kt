/*
 * Resumes the component4 body of UgcItem for around advice, taking the item from state slot 0 and
 * the join point from slot 1.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.component4_aroundBody20(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
