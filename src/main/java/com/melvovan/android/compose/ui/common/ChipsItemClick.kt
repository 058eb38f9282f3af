/*
 * Click handler for one chip: it stores its index as the shared selection, then forwards its item.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.MutableIntState

class ChipsItemClick(
    private val index: Int,
    private val onItemClickAction: (Any) -> Unit,
    private val item: Any,
    private val selectIndex: MutableIntState
) : Function0<Unit> {
  override fun invoke() {
    selectIndex.intValue = index
    onItemClickAction(item)
  }
}
