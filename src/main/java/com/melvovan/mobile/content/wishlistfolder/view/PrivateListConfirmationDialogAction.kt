/*
 * Handles the three buttons of the private-list confirmation dialog shown by
 * WishListFoldersActivityR. Each onButton method builds a join point from a static part prepared
 * once in the companion init. It packs the action, the dialog and that join point into an array
 * and passes a closure over the array to CrashHandleAspect.interceptTryAndCatch. Closures such as
 * the Closure3 and Closure5 classes then call the matching aroundBody function. Only button 2
 * saves the checkbox choice and starts the folder update.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PrivateListConfirmationDialogAction(private val activity: WishListFoldersActivityR, private val favoriteFolder: UgcFavoriteFolder) : OnDialogAction {

	// Each button handler runs through CrashHandleAspect, which wraps the body in a try/catch.
	override fun onButton1(dialogFragment: DialogFragment) {
		// This action is passed as both the executing object and the target, and the dialog is the
		// sole argument.
		val point = Factory.makeJP(joinPointOnButton1, this, this, dialogFragment)
		val aspect = CrashHandleAspect.aspectOf()
		// The order is fixed: the closures cast state[0] to the action, state[1] to the
		// DialogFragment and state[2] to the JoinPoint, so reordering fails at those casts.
		val args = arrayOf<Any?>(this, dialogFragment, point)
		aspect.interceptTryAndCatch(PrivateListConfirmationDialogActionAjcClosure1(args).linkClosureAndJoinPoint(69648))
	}

	override fun onButton2(dialogFragment: DialogFragment) {
		val point = Factory.makeJP(joinPointOnButton2, this, this, dialogFragment)
		val aspect = CrashHandleAspect.aspectOf()
		val args = arrayOf<Any?>(this, dialogFragment, point)
		aspect.interceptTryAndCatch(PrivateListConfirmationDialogActionAjcClosure3(args).linkClosureAndJoinPoint(69648))
	}

	override fun onButton3(dialogFragment: DialogFragment) {
		val point = Factory.makeJP(joinPointOnButton3, this, this, dialogFragment)
		val aspect = CrashHandleAspect.aspectOf()
		val args = arrayOf<Any?>(this, dialogFragment, point)
		aspect.interceptTryAndCatch(PrivateListConfirmationDialogActionAjcClosure5(args).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private val joinPointOnButton1: JoinPoint.StaticPart
		private val joinPointOnButton2: JoinPoint.StaticPart
		private val joinPointOnButton3: JoinPoint.StaticPart

		/**
		 * Runs once when the companion is initialized, so all three static parts exist before any
		 * button handler reads them.
		 */
		init {
			val factory = Factory("WishListFoldersActivityR.kt", PrivateListConfirmationDialogAction::class.java)
			// The signatures name showPrivateListConfirmationDialog$1 as the declaring type, so
			// the aspect sees that name rather than this class.
			joinPointOnButton1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onButton1",
							"com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$showPrivateListConfirmationDialog\$1",
							"androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
			joinPointOnButton2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onButton2",
							"com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$showPrivateListConfirmationDialog\$1",
							"androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
			joinPointOnButton3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onButton3",
							"com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$showPrivateListConfirmationDialog\$1",
							"androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
		}

		@JvmStatic
		fun onButton1_aroundBody0(action: PrivateListConfirmationDialogAction, dialogFragment: DialogFragment, point: JoinPoint?) {
			// Button 1 only dismisses; no preference is written and no update is made.
			dialogFragment.dismiss()
		}

		@JvmStatic
		fun onButton2_aroundBody2(action: PrivateListConfirmationDialogAction, dialogFragment: DialogFragment, point: JoinPoint?) {
			dialogFragment.dismiss()

			// Assumes the dialog is a CustomDialogFragment2; any other DialogFragment throws
			// ClassCastException here, after the dismiss has already run.
			val isChecked = (dialogFragment as CustomDialogFragment2).isCheckBoxChecked
			// Writes the checkbox state every time, so an unchecked box stores false over an
			// earlier true.
			action.activity.getPreferenceManager().setBooleanValue("PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST", isChecked)
			// Starts the update for the folder captured when this action was created.
			action.activity.prepareUpdateApiCall(action.favoriteFolder)
		}

		@JvmStatic
		fun onButton3_aroundBody4(action: PrivateListConfirmationDialogAction, dialogFragment: DialogFragment, point: JoinPoint?) {}
	}
}
