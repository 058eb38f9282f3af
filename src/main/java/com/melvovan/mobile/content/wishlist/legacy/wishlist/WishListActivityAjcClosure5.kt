/*
 * Proceeds into the edit-mode query body for an around advice. Because run must return an object,
 * it boxes the Boolean result with Conversions.booleanObject.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return Conversions.booleanObject(WishListActivity.isEditMode_aroundBody4(state[0] as WishListActivity, state[1] as JoinPoint))
    }
}
