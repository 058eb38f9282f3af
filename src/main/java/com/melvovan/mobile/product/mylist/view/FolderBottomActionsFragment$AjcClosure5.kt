/*
 * Proceeds into getBinding$annotations_aroundBody4, which needs only the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure5`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getBinding$annotations_aroundBody4`(argsCopy[0] as JoinPoint)
        // Returns null because nothing comes back from the call.
        return null
    }
}
