/*
 * Maps a list index to a key through the given lambda; a bad index or a throwing lambda yields
 * null.
 */
package com.melvovan.mobile.product.qna.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PreviewQnaCardKey(val key: (Any?) -> Any?, val items: List<Any?>) :
	(Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return try {
			key(items[index])
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
			null
		}
	}
}
