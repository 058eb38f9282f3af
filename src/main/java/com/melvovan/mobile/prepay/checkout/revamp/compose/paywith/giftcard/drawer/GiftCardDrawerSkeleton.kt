/*
 * Draws a fixed loading placeholder: a full-width column of eight rounded bars in the theme's
 * skeleton color, taking no state or input data.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4

/**
 * Static skeleton of eight placeholder blocks shown in place of the gift card drawer content.
 */
@Composable
fun GiftCardDrawerSkeleton(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any size or offset it sets applies before the width
    // fill and the padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(8) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape = roundedCorners4),
            )
            // The gap follows every bar, the last one included, so the content is 8 × (16 + 32) =
            // 384dp tall plus 32dp of padding.
            Spacer(Modifier.height(32.dp))
        }
        Spacer(Modifier.weight(1f))
    }
}
