/*
 * Key function that ignores its argument and always returns null.
 */
package com.melvovan.mobile.product.review.compose.ui

internal object NullItemKey : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = null
}
