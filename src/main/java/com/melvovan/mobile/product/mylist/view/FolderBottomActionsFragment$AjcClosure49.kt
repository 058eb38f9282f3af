/*
 * Lets around advice proceed into onViewCreated_aroundBody48 with the fragment, created view,
 * optional bundle and join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure49`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.onViewCreated_aroundBody48(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as View, argsCopy[2] as Bundle?, argsCopy[3] as JoinPoint)
        // The body gives no result, so null goes back to the advice.
        return null
    }
}
