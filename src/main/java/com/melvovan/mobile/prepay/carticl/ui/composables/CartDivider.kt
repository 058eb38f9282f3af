/*
 * Draws a full-width horizontal rule 1 dp tall by giving an empty Spacer a solid background, which
 * defaults to the theme's secondary divider color.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun CartDivider(
    modifier: Modifier = Modifier,
    color: Color = ICLTokens.colors.colorDividerSecondary,
) {
    // The caller's modifier is applied first, so any padding it adds insets the colored line
    // rather than surrounding it.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}
