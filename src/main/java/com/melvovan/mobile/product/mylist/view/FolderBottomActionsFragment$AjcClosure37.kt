/*
 * Lets around advice proceed into setShowAddToCart_aroundBody36 with the stored fragment, flag and
 * join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure37`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // state[1] holds the flag boxed, and Conversions.booleanValue turns it back into a
        // primitive.
        FolderBottomActionsFragment.setShowAddToCart_aroundBody36(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        return null
    }
}
