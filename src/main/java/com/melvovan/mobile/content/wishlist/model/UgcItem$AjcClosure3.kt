/*
 * Resumes the getOutOfStockNotification body of UgcItem for around advice, with the item and join
 * point taken from the stored state.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.getOutOfStockNotification_aroundBody2(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
