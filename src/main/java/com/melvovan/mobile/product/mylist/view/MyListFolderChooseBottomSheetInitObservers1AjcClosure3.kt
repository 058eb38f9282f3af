/*
 * Resumes onComplete_aroundBody2 on the captured `initObservers$1` object, passing a
 * UgcFavoriteFolders value that may be null and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$initObservers$1$AjcClosure3`(args: Array<Any?>?): AroundClosure(args) {

    public override fun run(args: Array<Any?>?): Any? {
        // Order is observer object, folders value, join point. A null folders value passes through
        // because its cast is nullable.
        val state = state
        `MyListFolderChooseBottomSheet$initObservers$1`.onComplete_aroundBody2(state[0] as `MyListFolderChooseBottomSheet$initObservers$1`, state[1] as UgcFavoriteFolders?, state[2] as JoinPoint)
        return null
    }
}
