/*
 * Calls openFolder on the activity's wish list fragment when this menu item is clicked. As with
 * the share listener, onMenuItemClick builds a join point from the companion's static part. It
 * then routes the body through CrashHandleAspect by way of
 * WishListActivityOnCreateOptionsMenu2Closure.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.MenuItem
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class WishListActivityOnCreateOptionsMenu2(private val activity: WishListActivity) :
    MenuItem.OnMenuItemClickListener {

    companion object {
        /**
         * Filled once by the companion init, and passed to Factory.makeJP on every click.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListActivity.kt", WishListActivityOnCreateOptionsMenu2::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "onMenuItemClick", "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$onCreateOptionsMenu\$2",
                    "android.view.MenuItem", "it", "", "boolean"
                ), 168
            )
        }

        internal fun onMenuItemClick_aroundBody0(
            `$this`: WishListActivityOnCreateOptionsMenu2,
            it: MenuItem,
            point: JoinPoint
        ): Boolean {
            // The item and join point are ignored, and the click always reports itself handled.
            `$this`.activity.getWishListFragment().openFolder()
            return true
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        // Conversions.booleanValue unboxes whatever the aspect returns, so a null result from the
        // aspect makes the click report false rather than true.
        val os = arrayOf<Any?>(this, item, point)
        // The click body runs through the crash-handling aspect
        return Conversions.booleanValue(
            aspect.interceptTryAndCatch(WishListActivityOnCreateOptionsMenu2Closure(os).linkClosureAndJoinPoint(69648))
        )
    }
}
