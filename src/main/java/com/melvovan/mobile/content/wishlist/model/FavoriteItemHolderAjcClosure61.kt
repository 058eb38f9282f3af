/*
 * Resumes an advised copy call: run forwards the target in slot 0, eleven nullable arguments from
 * slots 1 to 11 in the order copy_aroundBody60 takes them, and the JoinPoint in slot 12.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure61` (args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.copy_aroundBody60(state[0] as FavoriteItemHolder?, state[1] as String?, state[2] as String?,
            state[3] as Boolean?, state[4] as List<*>?, state[5] as Int?, state[6] as String?, state[7] as String?,
            state[8] as Int?, state[9] as String?, state[10] as String?, state[11] as Int?, state[12] as JoinPoint?)
    }
}
