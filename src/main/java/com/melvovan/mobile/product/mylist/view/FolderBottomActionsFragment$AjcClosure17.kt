/*
 * Proceeds into getShowDeleteList$annotations_aroundBody16, which needs only the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure17`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getShowDeleteList$annotations_aroundBody16`(argsCopy[0] as JoinPoint)
        // There is no result to pass back, so null is returned.
        return null
    }
}
