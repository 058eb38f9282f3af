package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight

/**
 * Shared lambda taking a TextStyle, so the arrow's tint always follows the color of the text it
 * sits beside.
 */
object `ComposableSingletons$TrendingSectionKt` {

    // Trailing arrow icon tinted with the color of the given text style
    internal val `lambda$-1649679139` = composableLambdaInstance(-1649679139, false, @Composable { it: TextStyle -> // Icon
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = it.color,
        )
    }) as Function3<TextStyle, Composer, Int, Unit>
}
