/*
 * Casts the stored state to a NewFolderObserver, a non-null UgcFavoriteFolder and a join point, in
 * that fixed order, and runs NewFolderObserver.onComplete_aroundBody0. The run argument is unused
 * and null is returned.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewFolderObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state : Array<Any?> = getState() as Array<Any?>
        NewFolderObserver.onComplete_aroundBody0(state[0] as NewFolderObserver, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
        return null
    }
}
