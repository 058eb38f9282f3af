package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton

// Placeholder row of four pill shapes.
@Composable
internal fun pillsSkeleton() {
    // Read here because the LazyRow content lambda is not a composable scope.
    val isDarkMode = isSystemInDarkTheme()
    LazyRow {
        val skeletonItems = mutableListOf(1, 2, 3, 4)
        // Only the list's size matters, since both lambda parameters are ignored. The 16 dp end
        // padding sits inside the 120 dp size, so each pill draws 104 by 40 with a 16 dp gap, and
        // the 20 dp radius (half the height) fully rounds its ends.
        itemsIndexed(skeletonItems) { _, _ ->
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 40.dp)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        color = if (isDarkMode) primaryBlack else skeleton
                    )
            )
        }
    }
}
