/*
 * Supplies horizontal divider lines and blank gaps for Compose layouts, each drawn as a Spacer
 * whose sizes are given as plain Int values converted to dp.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.R

@Composable
fun Divider(
    height: Int = 1,
    topPadding: Int = 0
) {
    Spacer(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.gray_200)
            )
            .fillMaxWidth()
            .size(height.dp)
            .padding(top = topPadding.dp)
    )
}

/**
 * Works like the variant above, but the caller picks the color, which defaults to a different
 * color resource.
 */
@Composable
fun Divider(
    height: Int = 1,
    topPadding: Int = 0,
    color: Color = colorResource(id = R.color.ColorDivider)
) {
    Spacer(
        modifier = Modifier
            .background(
                color = color
            )
            .fillMaxWidth()
            .size(height.dp)
            .padding(top = topPadding.dp)
    )
}

@Composable
fun Space(height: Int) {
    // size sets width and height alike, so the gap is a square of height dp on each side.
    Spacer(
        modifier = Modifier
            .size(height.dp)
    )
}
