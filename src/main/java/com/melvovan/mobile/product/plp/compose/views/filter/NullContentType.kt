/*
 * A content-type provider that ignores its item and always returns null.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

/**
 * 適配器函數：將null適配到提供contentType
 *
 */
internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
