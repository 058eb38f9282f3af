/*
 * Resumes the component1 body of UgcItem for AspectJ around advice, passing on the item and join
 * point held in state.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure15`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // run ignores its own argument and casts the constructor state instead, so slot 0 must
        // hold the UgcItem and slot 1 the JoinPoint.
        return UgcItem.component1_aroundBody14(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
