/*
 * Modifier extensions switched by Configs.enableRecordAbnormalComposeLayout(): when it returns
 * true, width-only fill replaces full-size fill and height is capped at 2000.dp; when false, the
 * modifiers fill the full size and add no height cap.
 */
package com.melvovan.mobile.product.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.config.Configs

internal fun Modifier.sizeWrapper(): Modifier {
    return if (Configs.enableRecordAbnormalComposeLayout()) this.fillMaxWidth() else this.fillMaxSize()
}

internal fun Modifier.heightWrapper(): Modifier {
    return if (Configs.enableRecordAbnormalComposeLayout()) this.heightIn(max = 2000.dp) else this
}
