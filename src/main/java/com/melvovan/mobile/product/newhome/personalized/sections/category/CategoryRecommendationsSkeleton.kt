/*
 * Draws a loading placeholder for a category section: a full-width title bar above a grid of three
 * rows with two rounded tiles each, all filled with one colour chosen from the dark-mode flag,
 * plus a preview entry point that renders it.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.cornerRadius4
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton

@Composable
fun CategorySkeleton() {
    // Read once and shared by every placeholder: primaryBlack in dark mode, skeleton otherwise.
    val isDarkMode = Config.isDarkMode.value
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before height and background, so the box takes 40dp but only the lower
        // 24dp is painted, leaving a 16dp gap above.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(24.dp)
                .background(
                    color = if (isDarkMode) primaryBlack else skeleton,
                    shape = RoundedCornerShape(cornerRadius4)
                )
        )
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row adds 16dp top padding to 64dp tiles, and the column adds 16dp at the
            // bottom: 3 × (16 + 64) + 16 = 256dp in total.
            repeat(3) {
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(2) {
                        // Equal weights split the space left after the 16dp gap. On a 360dp-wide
                        // screen, 360 − 32 of side padding − 16 leaves 312dp, so each tile is
                        // 156dp wide.
                        Box(
                            modifier = Modifier
                                .height(64.dp)
                                .weight(1f, fill = true)
                                .background(
                                    color = if (isDarkMode) primaryBlack else skeleton,
                                    shape = RoundedCornerShape(cornerHalf)
                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the skeleton in the IDE preview with no arguments.
 */
@Preview
@Composable
fun CategorySkeletonPreview() {
    CategorySkeleton()
}
