/*
 * Maps a placeholder index and its array element to a lazy key via the caller's function.
 */
package com.melvovan.android.compose.ui.common

class ChipsSkeletonKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: kotlin.Array<out Any>
) : Function1<Int, Any> {
  override fun invoke(i: Int): Any = key(i, items[i])
}
