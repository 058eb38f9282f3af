/*
 * Resumes initObservers body 60 for the sheet held in slot 0, using the join point from slot 1,
 * and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure61`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // Both casts throw if the state array was packed with a different slot order.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.initObservers_aroundBody60(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
