@file:JvmName("MelvovanMeasuresKt")

package com.melvovan.design.theme

import androidx.compose.ui.unit.dp

/**
 * Default melvovan measure scheme.
 */
val DefaultMelvovanMeasures: MelvovanMeasures = MelvovanMeasures(
    360.dp,
    393.dp,
    490.dp,
    768.dp,
    1024.dp,
    1440.dp,
    1920.dp,
    2560.dp,
    2.dp,
    4.dp,
    6.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    24.dp,
    32.dp,
    40.dp,
    48.dp,
    2.dp,
    4.dp,
    6.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    // effectively "fully rounded"
    9999.dp,
    16.dp,
    20.dp,
    24.dp,
    32.dp,
    64.dp,
    72.dp,
    96.dp,
    128.dp,
    160.dp,
    224.dp,
    384.dp,
    32.dp,
    40.dp,
    48.dp,
    44.dp,
    48.dp,
)
