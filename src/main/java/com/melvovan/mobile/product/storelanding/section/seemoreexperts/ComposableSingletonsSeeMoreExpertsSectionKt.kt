/*
 * Holds one shared composable lambda that draws a right-pointing arrow icon, mirrored in
 * right-to-left layouts, and takes its tint from the text style passed in.
 */
package com.melvovan.mobile.product.storelanding.section.seemoreexperts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight

/**
 * Being an object, it builds the lambda once, and every caller reuses that same instance.
 */
internal object ComposableSingletonsSeeMoreExpertsSectionKt {
    // Trailing arrow icon, tinted with the color of the given text style.
    internal val arrowRightIcon: @Composable (TextStyle) -> Unit = { it ->
        Icon(
            Icons.AutoMirrored.Default.KeyboardArrowRight,
            "arrow right",
            tint = it.color,
        )
    }
}
