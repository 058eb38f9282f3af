package com.melvovan.android.compose.ui.common

/**
 * Reports no content type, so all chips share one type.
 */
class ICLChipsContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {
  override fun invoke(i: Int): Any? {
    // No content type; the item is still looked up by its index.
    items[i]
    return null
  }
}
