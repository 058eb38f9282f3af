/*
 * Resumes getTAG$annotations, which takes no presenter. Slot 0 holds only the join point, and run
 * returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure9`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.`getTAG$annotations_aroundBody8`(state[0] as JoinPoint?)
        return null
    }
}
