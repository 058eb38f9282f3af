/*
 * Wraps FolderSelectFoldersObserver.onComplete_aroundBody0 in an AspectJ AroundClosure, so
 * proceeding on the linked join point runs it with the folders page held in state.
 */
package com.melvovan.mobile.content.wishlist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FolderSelectFoldersCompleteClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
        // The folders slot may hold null, and the body accepts that.
        FolderSelectFoldersObserver.onComplete_aroundBody0(state[0] as FolderSelectFoldersObserver,
             state[1] as UgcFavoriteFolders?,
             state[2] as JoinPoint)

        return null as Any?
    }
}
