/*
 * Click listener for the activity's edit view. onClick builds a join point from the static part
 * created in the companion init and passes a closure to CrashHandleAspect.interceptTryAndCatch.
 * When the advice runs that closure, onClickBody starts the delete flow only if the activity
 * allows it.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class WishListFoldersActivityRInitEditView1(val activity: WishListFoldersActivityR) : View.OnClickListener {
    override fun onClick(view: View?) {
        // view may be null and is passed on unchanged as the join point's argument.
        val point = Factory.makeJP(jp0, this, this, view)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRInitEditView1Closure1(arrayOf(this, view, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    companion object {
        private val jp0: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRInitEditView1::class.java)
            // Describes onClick on WishListFoldersActivityR$initEditView$1, with one View
            // parameter named $noName_0 and a void result.
            jp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$initEditView\$1",
                    "android.view.View",
                    "\$noName_0",
                    "",
                    "void"
                ),
                280
            )
        }

        // Click body, run by the closure under CrashHandleAspect
        @JvmStatic
        internal fun onClickBody(listener: WishListFoldersActivityRInitEditView1, view: View?, thisJoinPoint: JoinPoint) {
            // Both flags must be true. In any other case, for example edit mode on but delete
            // disabled, the click does nothing.
            if (listener.activity.isEditMode && listener.activity.isDeleteEnabled) {
                listener.activity.deleteOnClick()
            }
        }
    }
}
