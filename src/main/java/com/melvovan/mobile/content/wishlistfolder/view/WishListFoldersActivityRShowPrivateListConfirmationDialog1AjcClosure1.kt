/*
 * Closure for the private-list confirmation dialog's button handler. Its run casts the stored
 * slots back to the handler object, the DialogFragment and the join point, passes them to
 * onButton1_aroundBody0, and returns null.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class WishListFoldersActivityRShowPrivateListConfirmationDialog1AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityRShowPrivateListConfirmationDialog1.onButton1_aroundBody0(
            state[0] as WishListFoldersActivityRShowPrivateListConfirmationDialog1,
            state[1] as DialogFragment,
            state[2] as JoinPoint
        )
        return null
    }
}
