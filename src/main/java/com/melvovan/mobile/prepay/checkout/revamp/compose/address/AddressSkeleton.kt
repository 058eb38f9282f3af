/*
 * Draws a grey loading placeholder for an address screen while real content is missing. It shows
 * `count` thin bars, then a flexible gap, then one tall 48dp bar, then a bottom margin.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.compose.common.Items

@Composable
fun AddressSkeleton(modifier: Modifier = Modifier, count: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each placeholder row is a full-width 16dp bar in the skeleton colour with
        // roundedCorners4.
        count.Items() {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(ICLTokens.colors.colorSkeleton, roundedCorners4)
            )
        }
        // The weighted spacer only fills leftover height when the caller's modifier bounds the
        // Column's height, which pushes the tall bar to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(ICLTokens.colors.colorSkeleton, roundedCorners8)
        )
        // spacedBy puts 32dp between every child, spacers included, so the bottom gap is 32 + 20 =
        // 52dp.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
