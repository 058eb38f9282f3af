/*
 * Click listener that sends the activity back, as if the back button were pressed. Each click
 * builds a join point from the companion's static part, packs listener, view and join point into a
 * closure, and passes it to CrashHandleAspect's interceptTryAndCatch. The back action runs inside
 * onClick_aroundBody0, reached through that closure's run.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity
import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListActivity$onCreate$1`(private val activity: WishListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The companion's init fills the static part on class load, so it is ready before the
        // first click.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, view, point)
        aspect.interceptTryAndCatch(`WishListActivity$onCreate$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListActivity.kt", `WishListActivity$onCreate$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$onCreate\$1", "android.view.View",
                    "\$noName_0", "", "void"), 77)
        }

        /**
         * Runs on every click with no mode check; the view and join point are not read.
         */
        @JvmStatic
        fun onClick_aroundBody0(listener: `WishListActivity$onCreate$1`, view: View?, point: JoinPoint) {
            listener.activity.onBackPressed()
        }
    }
}
