/*
 * Handles the buttons of the dialog that edits a wish-list folder. Each onButtonN follows the same
 * path as the other dialog handlers: a join point from a static part built once, then a closure
 * run through CrashHandleAspect.interceptTryAndCatch. The second button builds an updated copy of
 * favoriteFolder from the dialog's text and radio choice and passes it to the owner's activity for
 * confirmation.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * owner gives access to the activity. favoriteFolder is nullable but must be non-null before the
 * second button is pressed.
 */
class WishListFoldersActivityRModifyCallback11 internal constructor(
    internal val owner: ModifyFolderCallback,
    val favoriteFolder: UgcFavoriteFolder?
) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        val point = Factory.makeJP(jp0, this, this, dialogFragment)
        // The state order (this, dialogFragment, point) matches the casts in
        // WishListFoldersActivityRModifyCallback11Closure1.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRModifyCallback11Closure1(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        val point = Factory.makeJP(jp1, this, this, dialogFragment)
        // Routes to onButton2Body through WishListFoldersActivityRModifyCallback11Closure3.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRModifyCallback11Closure3(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        val point = Factory.makeJP(jp2, this, this, dialogFragment)
        // Routes to the empty onButton3Body through
        // WishListFoldersActivityRModifyCallback11Closure5.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WishListFoldersActivityRModifyCallback11Closure5(arrayOf(this, dialogFragment, point)).linkClosureAndJoinPoint(
                69648
            )
        )
    }

    companion object {
        /**
         * Static parts for onButton1 to onButton3, created once in the init below and never
         * reassigned.
         */
        private val jp0: JoinPoint.StaticPart
        private val jp1: JoinPoint.StaticPart
        private val jp2: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRModifyCallback11::class.java)
            // Describes onButton1 on WishListFoldersActivityR$modifyCallback$1$1, taking a
            // DialogFragment named dialogFragment and returning void. jp1 and jp2 differ only in
            // the method name.
            jp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton1",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$modifyCallback\$1\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            jp1 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton2",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$modifyCallback\$1\$1",
                    "androidx.fragment.app.DialogFragment",
                    "dialogFragment",
                    "",
                    "void"
                ),
                0
            )
            jp2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onButton3",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$modifyCallback\$1\$1",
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
        internal fun onButton1Body(action: WishListFoldersActivityRModifyCallback11, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
            // The first button closes the dialog without saving anything.
            dialogFragment.dismiss()
        }

        @JvmStatic
        internal fun onButton2Body(action: WishListFoldersActivityRModifyCallback11, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
            // The cast throws ClassCastException if the dialog is not a CustomDialogFragment2,
            // because the edited values are read only from that type.
            val customDialogFragment: CustomDialogFragment2 = dialogFragment as CustomDialogFragment2
            // The !! throws when favoriteFolder is null. copy keeps every other field and leaves
            // favoriteFolder itself unchanged.
            val folder = action.favoriteFolder!!.copy(
                name = customDialogFragment.editTextString,
                shareType = customDialogFragment.radioIndexSelected
            )
            // The edited folder is not saved here. It goes to the activity's private-list
            // confirmation dialog.
            action.owner.activity.showPrivateListConfirmationDialog(folder)
            // Dismissal comes after both dialog values have been read and the confirmation has
            // been requested.
            dialogFragment.dismiss()
        }

        @JvmStatic
        internal fun onButton3Body(action: WishListFoldersActivityRModifyCallback11, dialogFragment: DialogFragment, thisJoinPoint: JoinPoint) {
        }
    }
}
