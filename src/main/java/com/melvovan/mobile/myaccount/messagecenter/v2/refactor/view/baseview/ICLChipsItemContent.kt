/*
 * Renders one chip of a lazy list for a given index. It takes the item from the list, gets its
 * label from chipName, and draws a circle-shaped text button in the general outlined colors.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton

class ICLChipsItemContent<T>(
    private val items: List<T>,
    private val chipName: (T) -> String,
    private val onItemClick: (index: Int, item: T) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val text = chipName(item)
        val colors = OutlinedButtonColors.getGeneral()

        // The click handler is remembered with onItemClick, index and item as keys, so a new
        // ICLChipsItemClick is built only when one of them changes.
        ICLTextButton(
            onClick = remember(onItemClick, index, item) { ICLChipsItemClick(onItemClick, index, item) },
            shape = CircleShape,
            buttonColors = colors,
            text = text,
        )
    }
}
