@file:JvmName("MelvovanElevationKt")

package com.melvovan.design.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Default melvovan elevation scheme. */
val DefaultMelvovanElevation: MelvovanElevation = MelvovanElevation(
    elevation1 = Elevation(0.dp, 2.dp, 8.dp, 0.dp, Color(0x1F000000)),
    elevation2 = listOf(
        Elevation(0.dp, 3.dp, 8.dp, 0.dp, Color(0x0F000000)),
        Elevation(0.dp, 6.dp, 8.dp, 0.dp, Color(0x1F000000)),
    ),
    elevation3 = Elevation(0.dp, 12.dp, 20.dp, 0.dp, Color(0x29000000)),
    focusRing = Elevation(0.dp, 0.dp, 2.dp, 3.dp, Color(0xFFA9C9FF)),
    elevationTop = Elevation(0.dp, (-2).dp, 8.dp, 0.dp, Color(0x1F000000)),
    elevationLeft = Elevation((-4).dp, 2.dp, 10.dp, 0.dp, Color(0x1F000000)),
    elevationRight = Elevation(4.dp, 4.dp, 10.dp, 0.dp, Color(0x1F000000)),
    elevationBottom = Elevation(0.dp, 4.dp, 10.dp, 0.dp, Color(0x1F000000)),
)
