/*
 * Lets an around advice proceed into getBinding_aroundBody2 for the stored fragment.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure3`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // The binding result passes back unchanged, and no cast is applied to it.
        return FolderBottomActionsFragment.getBinding_aroundBody2(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint)
    }
}
