/*
 * An around closure used by NewFolderObserver.onCompleteBody2 for the legacy module aspect. run
 * ignores its args, calls onCompleteBody0 with the saved observer, folder and join point, and
 * returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewFolderObserverClosure1(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        // These casts depend on the state order built in onCompleteBody2, and any other order
        // throws ClassCastException here.
        NewFolderObserver.onCompleteBody0(state[0] as NewFolderObserver, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
        return null
    }
}
