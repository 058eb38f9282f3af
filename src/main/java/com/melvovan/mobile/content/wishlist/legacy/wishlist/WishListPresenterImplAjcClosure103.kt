/*
 * Lets AspectJ around advice proceed into access$setCurrentFolderId$p_aroundBody102, using state
 * laid out as presenter at index 0, nullable String at index 1 and JoinPoint at index 2; run
 * returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure103`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.`access$setCurrentFolderId$p_aroundBody102`(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
