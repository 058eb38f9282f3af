/*
 * Width and height pair in Dp; only this module can construct it.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.ui.unit.Dp

data class Size internal constructor(
    val width: Dp,
    val height: Dp
) {
}
