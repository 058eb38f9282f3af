/*
 * Click listener whose action calls the wish-list fragment's delete_OnClick through the activity.
 * onClick does not run that action itself: it builds a join point from the static part prepared in
 * the companion, packs listener, view and join point into a closure, and passes it to
 * CrashHandleAspect's interceptTryAndCatch. The action lives in onClick_aroundBody0, reached
 * through that closure's run.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListActivity$initEditView$3`(private val activity: WishListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The static part is set in the companion's init when the class loads, before any click.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, view, point)
        aspect.interceptTryAndCatch(`WishListActivity$initEditView$3$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Describes the onClick execution; written once by ajc$preClinit and read by onClick.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListActivity.kt", `WishListActivity$initEditView$3`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$initEditView\$3",
                    "android.view.View", "v", "", "void"), 237)
        }

        // Deletes the selected items, only while the list is in edit mode.
        @JvmStatic
        @Throws(Throwable::class)
        fun onClick_aroundBody0(listener: `WishListActivity$initEditView$3`, view: View?, point: JoinPoint) {
            if (listener.activity.isEditMode) {
                // In edit mode a null view throws here before the fragment is reached; outside
                // edit mode a null view is never touched.
                listener.activity.wishListFragment.delete_OnClick(view!!)
            }
        }
    }
}
