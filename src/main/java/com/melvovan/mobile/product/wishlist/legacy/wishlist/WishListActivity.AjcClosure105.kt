/*
 * Lets around advice proceed into onActivityResult_aroundBody104 by rebuilding its typed arguments
 * from a five-slot state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slots are activity, request code, result code, intent, then join point; any other order
        // would make these casts fail.
        val activity = state[0] as WishListActivity?
        val requestCode = Conversions.intValue(state[1])
        // Both codes are stored boxed, so Conversions.intValue turns each back into an Int.
        val resultCode = Conversions.intValue(state[2])
        val data = state[3] as Intent?
        val joinPoint = state[4] as JoinPoint?
        WishListActivity.onActivityResult_aroundBody104(activity, requestCode, resultCode, data, joinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
