/*
 * Proceeds into onCreate_aroundBody8 with the activity, the saved-state Bundle and the join point
 * from state slots 0 to 2; the Bundle is nullable, as on a fresh launch.
 */
package com.melvovan.mobile.product.wishlist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure9`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        FolderSelectActivityR.onCreate_aroundBody8(state[0] as FolderSelectActivityR?, state[1] as Bundle?, state[2] as JoinPoint?)
        return null
    }
}
