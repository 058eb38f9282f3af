/*
 * Turns an index into a lazy-list key using the caller's key function.
 */
package com.melvovan.android.compose.ui.common

class ChipsKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
  override fun invoke(i: Int): Any = key(i, items[i])
}
