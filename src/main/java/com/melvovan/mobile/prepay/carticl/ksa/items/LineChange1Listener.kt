/*
 * Writes the laid-out pixel width of the discounted price text into shared state, so the price row
 * can test whether both prices fit. Exceptions go to the shared handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class LineChange1Listener(
    private val hasLineChangeState1: MutableIntState
) : Function1<TextLayoutResult, Unit> {

	override fun invoke(textLayoutResult: TextLayoutResult) {
		try {
			hasLineChangeState1.intValue = textLayoutResult.size.width
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Checkout")
		}
	}
}
