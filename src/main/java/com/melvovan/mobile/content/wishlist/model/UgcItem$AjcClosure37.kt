/*
 * Resumes the equals body of UgcItem for around advice. Its result is boxed so that run can return
 * it as Any?.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `UgcItem$AjcClosure37`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(
            UgcItem.equals_aroundBody36(
                state[0] as UgcItem?,
                state[1],
                state[2] as JoinPoint?
            )
        )
    }
}
