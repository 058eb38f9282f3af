/*
 * Draws a grey rounded placeholder pill for each slot of a skeleton chip row while the real chips
 * are absent.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors

class ChipsSkeletonItemContent(
    private val items: Array<Any?>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // the item value is read but the placeholder width is fixed
        (items[index] as Number).toInt()
        // Padding inside the fixed 92×48 box shrinks the visible pill. The first slot gets
        // 92−16−16 = 60 wide and the others 92−16 = 76 wide, each 48−16 = 32 tall.
        Box(
            modifier = Modifier
                .size(width = 92.dp, height = 48.dp)
                .padding(start = if (index == 0) 16.dp else 0.dp, top = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = iclColors.skeleton)
        )
    }
}
