package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.gray200

/**
 * Draws a full-width horizontal rule; height and topPadding are whole dp values, so a divider of 1
 * dp defaults to no top padding.
 */
@Composable
fun Divider(height: Int = 1, topPadding: Int = 0)
{
    // The top padding comes first, so it stays outside the painted line; size keeps the full
    // width set by fillMaxWidth and only fixes the height.
    Spacer(
        modifier = Modifier.padding(top = topPadding.dp)
            .background(gray200)
            .fillMaxWidth()
            .size(height.dp))
}
