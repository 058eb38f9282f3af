/*
 * Resumes an advised hashCode call: hashCode_aroundBody66 yields a primitive int, which
 * Conversions.intObject boxes so that run can hand it back as an object.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItemHolder$AjcClosure67` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(FavoriteItemHolder.hashCode_aroundBody66(state[0] as FavoriteItemHolder?,
            state[1] as JoinPoint?))
    }
}
