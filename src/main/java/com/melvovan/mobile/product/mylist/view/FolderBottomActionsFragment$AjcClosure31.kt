/*
 * Calls getEnableShareList$annotations_aroundBody30 with only the stored join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure31`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.`getEnableShareList$annotations_aroundBody30`(argsCopy[0] as JoinPoint)
        // Returns null, since the call yields no value.
        return null
    }
}
