/*
 * Draws a static loading placeholder for the featured brands section. A full-width padded column
 * holds a title bar, a row of three tiles and one large block, all filled with the theme's
 * skeleton color.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
public fun FeaturedBrandsSkeleton(): Unit {
    // Padding comes after fillMaxWidth, so the content sits 16dp inside the full width.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Clip comes before background, so the fill takes the rounded shape; in the reverse order
        // the corners would stay square.
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(150.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ICLTokens.colors.colorSkeleton)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Three 120dp tiles plus two 8dp gaps come to 376dp in total.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .width(120.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ICLTokens.colors.colorSkeleton)
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Fixed at 300dp tall and as wide as the padded column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ICLTokens.colors.colorSkeleton)
        )
    }
}
