/*
 * Resumes the component5 body of UgcItem for around advice. The target item and join point come
 * from the closure's stored state array.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure23`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.component5_aroundBody22(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
