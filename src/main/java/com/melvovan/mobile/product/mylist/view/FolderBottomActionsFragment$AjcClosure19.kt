/*
 * Calls getShowDeleteList$annotations_aroundBody18 for an around advice, and only a join point is
 * stored here.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure19`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getShowDeleteList$annotations_aroundBody18`(argsCopy[0] as JoinPoint)
        // Returns null because the call gives no result.
        return null
    }
}
