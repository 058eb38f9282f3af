/*
 * Holds one composable lambda that draws the right arrow icon at 20 dp in the theme's primary text
 * color, kept as a val in an object so every caller shares the same lambda.
 */
package com.melvovan.mobile.product.home.views.sections.whereyouleft

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme

/**
 * Internal, so the icon lambda is visible only inside this module.
 */
internal object ComposableSingletonsWhereYouLeftKt {
    // Right arrow icon labelled "More", used by the Where You Left section
    val moreArrowIcon: @Composable () -> Unit = {
        Icon(
            MelvovanIcons.Arrows.ArrowRight,
            "More",
            Modifier.size(20.dp),
            MelvovanTheme.colors.textPrimary,
        )
    }
}
