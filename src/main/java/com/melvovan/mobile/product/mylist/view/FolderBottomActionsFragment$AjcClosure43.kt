/*
 * Calls getShowAddToCart$annotations_aroundBody42 for an around advice, and only the join point is
 * stored.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure43`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getShowAddToCart$annotations_aroundBody42`(argsCopy[0] as JoinPoint)
        // Returns null since there is no value to pass on.
        return null
    }
}
