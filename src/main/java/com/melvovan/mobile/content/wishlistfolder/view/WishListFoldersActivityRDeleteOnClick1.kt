/*
 * Handles the three buttons of the delete-folder dialog for a WishListFoldersActivityR. Each
 * onButtonN pairs its prebuilt static join point with the live arguments, wraps the instance, the
 * fragment and the join point in a matching closure, and passes it to
 * CrashHandleAspect.interceptTryAndCatch. The button body runs only when that advice invokes the
 * closure. The bodies are static companion functions that read and drive the activity through the
 * activity field. The companion init builds the three static parts once, when the class is first
 * loaded.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRDeleteOnClick1 internal constructor(val activity: WishListFoldersActivityR) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        // The runtime join point uses this as both the executing object and the target, with
        // dialogFragment as its single argument.
        val point = Factory.makeJP(jp0, this, this, dialogFragment)
        // The closure's state order (this, dialogFragment, point) must match the casts in
        // WishListFoldersActivityRDeleteOnClick1Closure1.run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRDeleteOnClick1Closure1(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        val point = Factory.makeJP(jp1, this, this, dialogFragment)
        // The state array feeds WishListFoldersActivityRDeleteOnClick1Closure3, which calls
        // onButton2Body, the body that does the delete.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRDeleteOnClick1Closure3(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        val point = Factory.makeJP(jp2, this, this, dialogFragment)
        // The state array feeds WishListFoldersActivityRDeleteOnClick1Closure5, which calls the
        // empty onButton3Body.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRDeleteOnClick1Closure5(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    companion object {
        /**
         * Static parts for onButton1, onButton2 and onButton3 in that order. Each onButtonN must
         * pass its own jpN to Factory.makeJP.
         */
        private val jp0: JoinPoint.StaticPart
        private val jp1: JoinPoint.StaticPart
        private val jp2: JoinPoint.StaticPart

        init {
            // One factory, tagged with the source file name and this class, builds all three
            // static parts.
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRDeleteOnClick1::class.java)
            // Describes the execution of onButton1: declared on
            // WishListFoldersActivityR$deleteOnClick$1, with one DialogFragment parameter named
            // dialogFragment, no declared exceptions and a void result.
            jp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton1",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$deleteOnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            // Same signature as jp0 except for the method name onButton2.
            jp1 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton2",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$deleteOnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            // Same signature as jp0 except for the method name onButton3.
            jp2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton3",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$deleteOnClick\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
        }

        // Button bodies, run by the closures under CrashHandleAspect
        @JvmStatic
        internal fun onButton1Body(action: WishListFoldersActivityRDeleteOnClick1, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
            // The first button only closes the dialog and changes no activity state.
            dialogFragment.dismiss()
        }

        @JvmStatic
        internal fun onButton2Body(action: WishListFoldersActivityRDeleteOnClick1, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
            // Dismisses the dialog first, then shows the loading bar and the gray overlay before
            // asking the view model to delete the folder.
            dialogFragment.dismiss()
            action.activity.showLoadingBar()
            action.activity.showGrayOverlayDialog()
            // The id is read once, so the null check and the deleteFolder call see the same value.
            // If no folder is selected, no delete is requested.
            val selectedFolderID = action.activity.selectedFolderID
            if (selectedFolderID != null) {
                action.activity.wishListFoldersViewModel.deleteFolder(selectedFolderID)
            }
        }

        /**
         * The third button does nothing, so the dialog stays open when it is pressed.
         */
        @JvmStatic
        internal fun onButton3Body(action: WishListFoldersActivityRDeleteOnClick1, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
        }
    }
}
