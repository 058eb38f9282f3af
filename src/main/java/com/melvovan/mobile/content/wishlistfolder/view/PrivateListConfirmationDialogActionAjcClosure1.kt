package com.melvovan.mobile.content.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PrivateListConfirmationDialogActionAjcClosure1(args: Array<Any?>?) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		// The state indices follow the array built in onButton1: action, dialog, join point.
		val action = this.state[0] as PrivateListConfirmationDialogAction
		val dialogFragment = this.state[1] as DialogFragment
		PrivateListConfirmationDialogAction.onButton1_aroundBody0(action, dialogFragment, this.state[2] as JoinPoint)
		return null
	}
}
