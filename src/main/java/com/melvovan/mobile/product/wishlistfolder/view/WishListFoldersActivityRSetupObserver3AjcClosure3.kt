/*
 * Carries the observer, folder id and join point into onComplete_aroundBody2 when the
 * product-module intercept proceeds.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.runtime.internal.AroundClosure

public class WishListFoldersActivityRSetupObserver3AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Ignores args and unpacks state in the order onComplete built it. Returns null.
     */
    public override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.getState()
        WishListFoldersActivityRSetupObserver3.onComplete_aroundBody2(
            state[0] as com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityRSetupObserver3,
            state[1] as String?, state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
