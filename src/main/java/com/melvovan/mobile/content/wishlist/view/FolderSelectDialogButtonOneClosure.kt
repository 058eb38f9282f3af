/*
 * Adapts FolderSelectDialogListener.onButton1_aroundBody0 to an AspectJ AroundClosure, so
 * proceeding on the linked join point runs it.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FolderSelectDialogButtonOneClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
         // State order is listener, dialog, then join point, and a different order fails these
         // casts.
         FolderSelectDialogListener.onButton1_aroundBody0(state[0] as FolderSelectDialogListener,
            state[1] as DialogFragment,
            state[2] as JoinPoint
             )
        return null as Any?
    }
}
