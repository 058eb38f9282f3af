/*
 * AspectJ around closure that calls the setPrivateOrPublicChecked body for the given Folder on the
 * saved sheet.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure35`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        // A null or non-Folder element here throws before the body is reached, so the body never
        // sees a missing folder.
        val folder = state[1] as Folder
        val joinPoint = state[2] as JoinPoint
        MyListAddFolderBottomSheet.setPrivateOrPublicChecked_aroundBody34(bottomSheet, folder, joinPoint)
        // The body returns nothing, so run always yields null.
        return null
    }
}
