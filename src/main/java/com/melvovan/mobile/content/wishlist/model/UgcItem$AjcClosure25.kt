/*
 * Resumes the component6 body of UgcItem for around advice. run uses this.state, so its os
 * parameter has no effect here.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.component6_aroundBody24(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
