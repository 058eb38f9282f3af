/*
 * Around closure whose run casts state slots 0 to 2 to the loadPictureUrl target, a nullable
 * Bitmap and a JoinPoint, passes them to that target's setResource_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import android.graphics.Bitmap
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$loadPictureUrl$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyAccountFragment$loadPictureUrl$1`.setResource_aroundBody0(
            state[0] as `MyAccountFragment$loadPictureUrl$1`, state[1] as Bitmap?, state[2] as JoinPoint)
        return null
    }
}
