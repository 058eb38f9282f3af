/*
 * Resumes the static body tied to the items view model annotations with only the join point, since
 * no sheet instance is captured, and run always returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure13`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getMyListItemsViewModel$annotations_aroundBody12`(thisJoinPoint)
        return null
    }
}
