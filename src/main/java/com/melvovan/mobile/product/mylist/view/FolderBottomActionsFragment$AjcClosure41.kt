/*
 * Proceeds into getShowAddToCart$annotations_aroundBody40 with only the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure41`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getShowAddToCart$annotations_aroundBody40`(argsCopy[0] as JoinPoint)
        // Nothing comes back from the call, so run returns null.
        return null
    }
}
