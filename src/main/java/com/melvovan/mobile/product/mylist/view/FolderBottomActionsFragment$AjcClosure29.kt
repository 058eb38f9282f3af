/*
 * Proceeds into getEnableShareList$annotations_aroundBody28, which takes only the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure29`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getEnableShareList$annotations_aroundBody28`(argsCopy[0] as JoinPoint)
        // Null is returned because nothing comes back from the call.
        return null
    }
}
