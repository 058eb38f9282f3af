/*
 * Lets AspectJ around advice proceed into setMFolderIdMap_aroundBody26, using state laid out as
 * presenter at index 0, nullable HashMap at index 1 and JoinPoint at index 2; run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure27`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.setMFolderIdMap_aroundBody26(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as java.util.HashMap<*, *>?, state[2] as JoinPoint)
        return null
    }
}
