/*
 * Runs button 3's body by unpacking the action and dialog from the state array built in onButton3,
 * ignoring the run argument.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PrivateListConfirmationDialogActionAjcClosure5(args: Array<Any?>?) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val action = this.state[0] as PrivateListConfirmationDialogAction
		val dialogFragment = this.state[1] as DialogFragment
		// The call is a no-op, but the casts still run first.
		PrivateListConfirmationDialogAction.onButton3_aroundBody4(action, dialogFragment, this.state[2] as JoinPoint)
		return null
	}
}
