/*
 * Converts a Compose Color to a packed Android ARGB int, scaling each 0 to 1 channel by 255 and
 * truncating, so 0.5 becomes 127.
 */
package com.melvovan.mobile.product.storelanding

import androidx.compose.ui.graphics.Color

fun Color.toAndroidColor(): Int {
    return android.graphics.Color.argb(
        (alpha * 255).toInt(),
        (red * 255).toInt(),
        (green * 255).toInt(),
        (blue * 255).toInt()
    )
}
