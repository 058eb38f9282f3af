/*
 * Resumes the component3 body of UgcItem when around advice proceeds. run reads the item and join
 * point from its state, not from os.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure19`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return UgcItem.component3_aroundBody18(state[0] as UgcItem?, state[1] as JoinPoint?)
    }
}
