/*
 * Maps a list index to the content type of the item there; a bad index or a throwing lambda yields
 * null.
 */
package com.melvovan.mobile.product.qna.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PreviewQnaCardContentType(
	val contentType: (Any?) -> Any?,
	val items: List<Any?>
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return try {
			contentType(items[index])
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
			null
		}
	}
}
