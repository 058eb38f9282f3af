package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton

/**
 * Item content for a chips LazyRow, showing chip buttons.
 * 
 * @param items The list of items to display as chips
 * @param chipName Function to extract display text from an item
 * @param onItemClick Callback when a chip is clicked (index, item)
 */
class ICLChipsItemContent(
    private val items: List<Any>,
    private val chipName: (Any) -> String,
    private val onItemClick: (Int, Any) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, because List.get throws IndexOutOfBoundsException
        // otherwise. The item count given to the LazyRow must therefore match items.size.
        val item = items[index]
        
        // The click lambda captures this index and item, so the callback gets the values from the
        // composition that drew this chip.
        ICLTextButton(
            onClick = { onItemClick(index, item) },
            modifier = Modifier,
            colors = OutlinedButtonColors.general,
            shape = CircleShape,
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 4.dp
            ),
            text = chipName(item)
        )
    }
}
