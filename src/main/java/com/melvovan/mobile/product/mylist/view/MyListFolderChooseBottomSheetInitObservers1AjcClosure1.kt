/*
 * Resumes onComplete_aroundBody0 on the `initObservers$1` object captured at index 0, passing a
 * UgcFavoriteFolders value that may be null and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$initObservers$1$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {

    public override fun run(args: Array<Any?>?): Any? {
        // Only the captured state is read. The args parameter is ignored, and the body's lack of a
        // result makes null the return value.
        val state = state
        `MyListFolderChooseBottomSheet$initObservers$1`.onComplete_aroundBody0(state[0] as `MyListFolderChooseBottomSheet$initObservers$1`, state[1] as UgcFavoriteFolders?, state[2] as JoinPoint)
        return null
    }
}
