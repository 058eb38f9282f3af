/*
 * Feeds measured content sizes into a shared Compose int state whose value only grows.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BrandContentHeightListener(
    private val heightDelegate: MutableIntState,
) : (IntSize) -> Unit {

	// Keeps the tallest height measured so far.
	override fun invoke(size: IntSize) {
		try {
			// Equal heights skip the write. With 120 stored, 80 leaves 120 in place and 150 stores
			// 150.
			if (heightDelegate.intValue != size.height) {
				heightDelegate.intValue = maxOf(size.height, heightDelegate.intValue)
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "Product")
		}
	}
}
