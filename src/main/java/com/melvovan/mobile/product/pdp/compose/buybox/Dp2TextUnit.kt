package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Converts a size given in dp into a TextUnit of the same on-screen size, so inline placeholders
 * and line heights do not grow with the user's font scale.
 */
@Composable
fun Int.getDp2TextUnit(): TextUnit = with(LocalDensity.current) { this@getDp2TextUnit.dp.toSp() }

@Composable
@JvmName("getDp2TextUnitOf")
fun getDp2TextUnit(value: Int): TextUnit = value.getDp2TextUnit()
