/*
 * Base click listener that calls onDebouncedClick only when ClickEventUtils.isDoubleClick()
 * returns false; subclasses supply onDebouncedClick.
 */
package com.melvovan.mobile.commons.utils

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class DebouncedOnClickListener : View.OnClickListener {
	override fun onClick(clickedView: View) {
		try {
			if (!ClickEventUtils.isDoubleClick()) {
				onDebouncedClick(clickedView)
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("onClick", e, "Commons")
		}

	}

	abstract fun onDebouncedClick(v: View)
}
