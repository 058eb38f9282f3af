/*
 * Holds one composable lambda that draws a full-width, 120 dp tall box filled with Gray300, built
 * once and handed out through a getter.
 */
package com.melvovan.mobile.product.storelanding.section.imagenav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Gray300

internal object ComposableSingletonsImageNavSectionKt {

    // Gray full-width block used as a placeholder for the image navigation
    private val lambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(120.dp)
                .background(Gray300)
        )
    }

    /**
     * Returns the same lambda instance on every call, so every caller shares one object instead of
     * building a new one.
     */
    internal fun getLambda(): @Composable () -> Unit {
        return lambda
    }
}
