/*
 * Maps design elevations onto Compose shadow modifiers, using one color for both ambient and spot
 * shadows. The list overload layers several elevations on one shape.
 */
package com.melvovan.design.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.melvovanShadow(
    elevation: Elevation,
    shape: Shape = RectangleShape
): Modifier = shadow(
    elevation = elevation.blurRadius,
    shape = shape,
    ambientColor = elevation.color,
    spotColor = elevation.color,
)

fun Modifier.melvovanShadow(
    elevations: List<Elevation>,
    shape: Shape = RectangleShape
): Modifier {
    // Chains one shadow per entry in list order, so an empty list returns the receiver unchanged.
    var modifier = this
    for (elevation in elevations) {
        modifier = modifier.melvovanShadow(elevation, shape)
    }

    return modifier
}
