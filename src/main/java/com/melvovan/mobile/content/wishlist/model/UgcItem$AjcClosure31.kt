/*
 * Resumes the copy$default body of UgcItem for around advice, unpacking the item, the seven copy
 * arguments, an int mask, a marker value and the join point.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.content.wishlistfolder.model.ProductInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `UgcItem$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 8 is boxed, so Conversions.intValue unboxes it to the primitive int that
        // copy$default takes. Slot 9 is passed uncast, and the JoinPoint comes last in slot 10.
        return UgcItem.`copy$default_aroundBody30`(
            state[0] as UgcItem?,
            state[1] as String?,
            state[2] as Boolean?,
            state[3] as String?,
            state[4] as String?,
            state[5] as Int?,
            state[6] as ProductInfo?,
            state[7] as Int?,
            Conversions.intValue(state[8]),
            state[9],
            state[10] as JoinPoint?
        )
    }
}
