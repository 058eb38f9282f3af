/*
 * Around-closure for MyListFragment's edit-folder observer: when run, it passes its stored state
 * to that observer's static body.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$editFolderObserver$1$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {

    override fun run(state: Array<Any?>): Any? {
        val args = this.state

        // Index 1 must be a Folder, or this cast throws ClassCastException.
        `MyListFragment$editFolderObserver$1`.`onComplete_aroundBody0`(
            args[0] as `MyListFragment$editFolderObserver$1`,
            args[1] as Folder,
            args[2] as JoinPoint,
        )
        // Returns null because the wrapped method returns void.
        return null
    }
}
