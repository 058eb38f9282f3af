/*
 * Lets AspectJ around advice proceed into isEditMode$annotations_aroundBody8. Its only argument is
 * the JoinPoint in state[0], no instance is passed, and run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.`isEditMode$annotations_aroundBody8`(state[0] as JoinPoint)
        return null
    }
}
