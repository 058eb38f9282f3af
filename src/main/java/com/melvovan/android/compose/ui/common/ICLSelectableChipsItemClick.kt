package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.MutableIntState

/**
 * Click handler for selectable chips.
 * Updates the selected index and invokes the item click callback.
 * 
 * @param index The index of the clicked chip
 * @param onItemClick Callback when a chip is clicked (index, item)
 * @param item The item that was clicked
 * @param selectedIndex State to track the currently selected index
 */
internal class ICLSelectableChipsItemClick(
    private val index: Int,
    private val onItemClick: (Int, Any) -> Unit,
    private val item: Any,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    
    override fun invoke() {
        // Selection is written before the callback runs, so a callback that reads selectedIndex
        // already sees the clicked index. The state write also recomposes the chips so their
        // borders and colours update.
        selectedIndex.value = index
        onItemClick(index, item)
    }
}
