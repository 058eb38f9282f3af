package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import com.melvovan.android.compose.ui.theme.gray300

/**
 * Holds single shared lambda instances, so every call site reuses the same object instead of
 * allocating a new lambda on each recomposition.
 */
object `ComposableSingletons$BlogArticleSectionKt` {

    // Trailing arrow icon tinted with the color of the given text style
    internal val `lambda$-1782283242` = composableLambdaInstance(-1782283242, false, @Composable { it: TextStyle -> // Icon
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = it.color,
        )
    }) as Function3<TextStyle, Composer, Int, Unit>

    // Grey placeholder shown in place of an article image
    internal val `lambda$-1275105961` = composableLambdaInstance(-1275105961, false, @Composable { // Box
        // Modifier order matters: width and height are fixed first, so the grey background fills
        // exactly the full-width, 180dp-tall slot where the article image will sit.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(gray300)
        )
    }) as Function2<Composer, Int, Unit>
}
