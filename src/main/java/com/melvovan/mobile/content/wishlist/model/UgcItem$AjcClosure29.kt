/*
 * Resumes the copy body of UgcItem for around advice, unpacking the target item, seven copy
 * arguments and the join point from state.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.content.wishlistfolder.model.ProductInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `UgcItem$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot order fixes the argument order: item, then String, Boolean, String, String, Int,
        // ProductInfo, Int, then the JoinPoint last in slot 8. Reordering the array breaks the
        // casts.
        return UgcItem.copy_aroundBody28(
            state[0] as UgcItem?,
            state[1] as String?,
            state[2] as Boolean?,
            state[3] as String?,
            state[4] as String?,
            state[5] as Int?,
            state[6] as ProductInfo?,
            state[7] as Int?,
            state[8] as JoinPoint?
        )
    }
}
