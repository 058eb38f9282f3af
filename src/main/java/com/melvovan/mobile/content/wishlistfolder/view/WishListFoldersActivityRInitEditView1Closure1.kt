/*
 * Lets advice run the edit-view onClickBody with the listener, the possibly null view and the join
 * point stored in its state array.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRInitEditView1Closure1(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val state = state
        // state[1] is cast to View?, so a null view from onClick passes through without failing.
        WishListFoldersActivityRInitEditView1.onClickBody(
            state[0] as WishListFoldersActivityRInitEditView1,
            state[1] as View?,
            state[2] as JoinPoint
        )
        return null
    }
}
