/*
 * Resumes an advised copy$default call: run forwards the target, the eleven nullable values in
 * slots 1 to 11, slot 12 unboxed to a primitive int by Conversions.intValue, slot 13 uncast, and
 * the JoinPoint in slot 14.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItemHolder$AjcClosure63` (args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state array must keep exactly this slot order and these types, since a mismatched
        // slot throws ClassCastException here.
        return FavoriteItemHolder.`copy$default_aroundBody62`(state[0] as FavoriteItemHolder?, state[1] as String?,
            state[2] as String?, state[3] as Boolean?, state[4] as List<*>?, state[5] as Int?, state[6] as String?,
            state[7] as String?, state[8] as Int?, state[9] as String?, state[10] as String?, state[11] as Int?,
            Conversions.intValue(state[12]), state[13], state[14] as JoinPoint?)
    }
}
