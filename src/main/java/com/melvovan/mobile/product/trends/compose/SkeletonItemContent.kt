/*
 * Draws a placeholder chip: a fixed 105 by 40 dp box with 20 dp rounded corners, filled with
 * primaryBlack in dark mode and skeleton otherwise. Only index 0 gets 16 dp start padding, and
 * every box gets 16 dp end padding. A row therefore keeps 16 dp at both outer edges and 16 dp
 * between boxes, not 32.
 */
package com.melvovan.mobile.product.trends.compose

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

import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton

private class SkeletonItemContent(
    private val items: Array<Int>,
    private val isDarkMode: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Padding comes before size, so the 105 by 40 dp area sits inside the padding. Clip
        // precedes background so the fill follows the rounded shape.
        Box(
            modifier = Modifier
                .padding(
                    start = if (index == 0) 16.dp else 0.dp,
                    end = 16.dp
                )
                .size(
                    width = 105.dp,
                    height = 40.dp
                )
                .clip(RoundedCornerShape(20.dp))
                .background(if (isDarkMode) primaryBlack else skeleton)
        )
    }
}
