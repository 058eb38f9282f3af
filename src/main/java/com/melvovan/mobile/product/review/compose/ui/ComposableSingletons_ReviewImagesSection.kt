/*
 * Supplies one shared composable that draws a trailing arrow icon tinted from the TextStyle it
 * receives.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

internal object ComposableSingletonsReviewImagesSectionKt {
    /**
     * Taking the TextStyle as a parameter lets the arrow reuse the caller's text color. The 12 dp
     * start padding keeps the arrow apart from whatever precedes it in the layout.
     */
    @Suppress("ktlint")
    internal val arrowIcon: @Composable (TextStyle) -> Unit = { textStyle: TextStyle ->
        val icArrowActionPainter = painterResource(id = R.drawable.ic_arrow_action)
        Icon(
            painter = icArrowActionPainter,
            contentDescription = "arrow",
            modifier = Modifier.padding(start = 12.dp),
            tint = textStyle.color
        )
    }
}
