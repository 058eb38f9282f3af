/*
 * Resumes the getProductId body of UgcItem for around advice, passing on the item and join point
 * held in the closure's state.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.getProductId_aroundBody8(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
