/*
 * Proceeds into the lambda body onCreateDialog$lambda$2_aroundBody42. The state order is
 * BottomSheetDialog, fragment, DisplayMetrics, DialogInterface, then JoinPoint, and any mismatch
 * fails a cast. It returns null afterwards.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.DialogInterface
import android.util.DisplayMetrics
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure43`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.`onCreateDialog$lambda$2_aroundBody42`(state[0] as BottomSheetDialog, state[1] as SortByBottomFragment, state[2] as DisplayMetrics, state[3] as DialogInterface, state[4] as JoinPoint)
		return null
	}
}
