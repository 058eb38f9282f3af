/*
 * Resumes the hashCode body of UgcItem for around advice. The item and join point come from the
 * stored state.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `UgcItem$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // hashCode yields a primitive int, and run must return Any?, so Conversions.intObject
        // boxes it.
        return Conversions.intObject(UgcItem.hashCode_aroundBody34(state[0] as UgcItem?, state[1] as JoinPoint?))
    }
}
