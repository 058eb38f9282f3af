/*
 * Resumes initWishListRecycler body 52 for the sheet in slot 0 and returns null, so the advice
 * receives no value from this closure.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure53`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // Slot 0 holds the sheet and slot 1 the join point, and both casts throw if that layout
        // changes.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.initWishListRecycler_aroundBody52(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
