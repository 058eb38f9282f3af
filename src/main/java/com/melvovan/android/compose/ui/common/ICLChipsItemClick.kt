/*
 * Click callback passing its captured index and item to the caller's two-argument handler.
 */
package com.melvovan.android.compose.ui.common

class ICLChipsItemClick(
    private val onItemClick: (index: Int, item: Any) -> Unit,
    private val index: Int,
    private val item: Any
) : Function0<Unit> {
  override fun invoke() = onItemClick(index, item)
}
