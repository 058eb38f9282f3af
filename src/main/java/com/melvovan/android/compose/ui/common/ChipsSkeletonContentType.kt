package com.melvovan.android.compose.ui.common

/**
 * Reports no content type, so every skeleton slot shares one type.
 */
class ChipsSkeletonContentType(
    private val items: kotlin.Array<out Any>
) : Function1<Int, Any?> {
  override fun invoke(i: Int): Any? {
    // No content type; the item is still looked up by its index.
    items[i]
    return null
  }
}
