/*
 * A one-argument function that returns null for any item passed.
 */
package com.melvovan.mobile.product.qna.ui

internal object PreviewQnaCardNullKey : (Any?) -> Nothing? {
	override fun invoke(item: Any?): Nothing? = null
}
