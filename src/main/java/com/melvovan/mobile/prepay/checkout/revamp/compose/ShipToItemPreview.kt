/*
 * Shows ShipToTitleWithAction in the IDE design preview, inside a top-start Column that is 400dp
 * wide and drawn on a background.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, widthDp = 400)
@Composable
fun PreviewTitle() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the literal title with a null second argument is previewed.
        ShipToTitleWithAction(
            "Ship to",
            null
        )
    }

}
