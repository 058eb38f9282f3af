/*
 * Resumes the component2 body of UgcItem for AspectJ around advice, with the item and join point
 * taken from the stored state.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // A slot holding the wrong type makes the cast throw ClassCastException. A null in either
        // slot passes through as null.
        return UgcItem.component2_aroundBody16(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
