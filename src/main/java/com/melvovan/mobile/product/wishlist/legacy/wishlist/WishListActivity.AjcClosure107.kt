/*
 * Lets around advice proceed into onActivityResult_aroundBody106 by rebuilding its typed arguments
 * from a five-slot state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Expected order is activity, request code, result code, intent, then join point; the
        // intent and activity may be null.
        val activity = state[0] as WishListActivity?
        val requestCode = Conversions.intValue(state[1])
        // The codes are held boxed, and Conversions.intValue unboxes them before the call.
        val resultCode = Conversions.intValue(state[2])
        val data = state[3] as Intent?
        val joinPoint = state[4] as JoinPoint?
        WishListActivity.onActivityResult_aroundBody106(activity, requestCode, resultCode, data, joinPoint)
        // Nothing comes back from the body, so null is returned.
        return null
    }
}
