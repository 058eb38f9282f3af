/*
 * Resumes static body 18 for the folders annotations. State holds just the join point, so no sheet
 * instance is involved, and the result is always null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure19`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getUgcFolders$annotations_aroundBody18`(thisJoinPoint)
        return null
    }
}
