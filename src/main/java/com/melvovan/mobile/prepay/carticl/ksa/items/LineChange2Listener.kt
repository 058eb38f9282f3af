/*
 * Writes the laid-out pixel width of the struck-through list price into its own state. The price
 * row adds this to the discounted price width when it decides whether to show a placeholder.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class LineChange2Listener(
    private val hasLineChangeState2: MutableIntState
) : Function1<TextLayoutResult, Unit> {

	override fun invoke(textLayoutResult: TextLayoutResult) {
		try {
			hasLineChangeState2.intValue = textLayoutResult.size.width
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Checkout")
		}
	}
}
