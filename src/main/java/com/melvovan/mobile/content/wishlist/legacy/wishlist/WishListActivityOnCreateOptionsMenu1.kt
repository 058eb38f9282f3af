/*
 * Shares the wish list when this menu item is clicked, by calling shareList on the activity's wish
 * list fragment. onMenuItemClick does not run that body itself. It makes a join point from the
 * static part set up in the companion, packs itself, the item and the join point into a closure,
 * and passes the closure to CrashHandleAspect.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.MenuItem
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class WishListActivityOnCreateOptionsMenu1(private val activity: WishListActivity) :
    MenuItem.OnMenuItemClickListener {

    companion object {
        /**
         * Set once by the companion init, which runs before onMenuItemClick first reads it;
         * Factory.makeJP needs it on every click.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListActivity.kt", WishListActivityOnCreateOptionsMenu1::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "onMenuItemClick", "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$onCreateOptionsMenu\$1",
                    "android.view.MenuItem", "it", "", "boolean"
                ), 163
            )
        }

        internal fun onMenuItemClick_aroundBody0(
            `$this`: WishListActivityOnCreateOptionsMenu1,
            it: MenuItem,
            point: JoinPoint
        ): Boolean {
            // The item and join point are unused, and returning true marks the click as consumed.
            `$this`.activity.getWishListFragment().shareList()
            return true
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure casts these by position: 0 is the listener, 1 the item and 2 the join point,
        // so the order must not change.
        val os = arrayOf<Any?>(this, item, point)
        // The click body runs through the crash-handling aspect
        return Conversions.booleanValue(
            aspect.interceptTryAndCatch(WishListActivityOnCreateOptionsMenu1Closure(os).linkClosureAndJoinPoint(69648))
        )
    }
}
