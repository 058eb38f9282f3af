package com.melvovan.mobile.prepay.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The given fraction of the screen height, e.g. as the largest height of a drawer's content.
 */
@Composable
fun constraintHeight(fraction: Float): Dp = (LocalConfiguration.current.screenHeightDp * fraction).dp

@JvmName("constraintHeightOf")
@Composable
fun Float.constraintHeight(): Dp = constraintHeight(this)
