/*
 * Draws a home section's title line and its loading placeholder. Both use 16dp horizontal padding,
 * so the placeholder bar starts where the title text will.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.product.compose.theme.productResources

/**
 * The title line of a home section.
 */
@Composable
fun TitleHeader(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a weight set by a Row still limits how wide
    // fillMaxWidth can go. Titles longer than two lines end in an ellipsis.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = productResources.textColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The placeholder of [TitleHeader] while the section loads.
 */
@Composable
fun TitleHeaderSkeleton(modifier: Modifier = Modifier) {
    // Because padding comes before size, the bar itself stays 160 by 20 dp with 16dp on each side.
    // Background comes last, so only that bar is coloured.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .size(width = 160.dp, height = 20.dp)
            .background(productResources.hpBorderColor, RoundedCornerShape(4.dp))
    )
}
