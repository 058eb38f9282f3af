package com.melvovan.android.compose.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The design system's card shadow: a black ambient shadow and a 12% black spot shadow of the
 * given elevation, clipped to the shape. If building the shadow fails, the modifier is returned
 * without one.
 */
fun Modifier.melvovanShadow(
    shape: Shape,
    elevation: Dp = 8.dp,
): Modifier {
    try {
        return this.shadow(
            elevation = elevation,
            shape = shape,
            clip = true,
            ambientColor = Color(0xFF000000),
            spotColor = Color(0x1F000000)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("melvovanShadow", e, "Compose")
    }
    return this
}

/** Same shadow, for callers that give the radius first by name. */
fun Modifier.melvovanShadow(
    dpShadowRadius: Dp,
    shape: Shape,
): Modifier = melvovanShadow(shape, dpShadowRadius)
