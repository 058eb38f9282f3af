/*
 * Resumes makeAction body 50 for the sheet with its join point and returns null, since nothing
 * from the call is handed back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure51`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // Casting slot 0 to the sheet type fails fast if the state array was packed in a different
        // order.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.makeAction_aroundBody50(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
