/*
 * Renders a preview column that stacks several NewSubscribe calls with text of differing lengths,
 * followed by one SubscriptionBox built from getPreviewOfIProductCardInterfaceEx().
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

// Preview that lays out sample subscription sections in a column.
@Composable
fun PreviewSubscribe() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        // The string is resolved for the current configuration and reused in every call below.
        val examplePeriod = stringResource(R.string.ids_autoship_upgrade)
        NewSubscribe(
            "Subscribe",
            "",
            "$examplePeriod: $examplePeriod"
        )
        // The longer third argument shows how that text looks beside the shorter first case.
        NewSubscribe(
            "Subscribe",
            "",
            "$examplePeriod: $examplePeriod xxx xxxxxxxxx XXX"
        )
        NewSubscribe(
            "Subscribe",
            "",
            "$examplePeriod: $examplePeriod xxx xxxxxx xxxxxx"
        )
        NewSubscribe(
            "Subscribe",
            "",
            examplePeriod
        )
        // Only two arguments are passed here, so the third comes from a default value or an
        // overload.
        NewSubscribe(
            "1 Month",
            "1 Month"
        )
        // A long first argument shows how oversized text in that position renders.
        NewSubscribe(
            "1 Month 1 Month1 Month1 Month1 Month1 Month1 Month",
            "1 Month"
        )
        SubscriptionBox(getPreviewOfIProductCardInterfaceEx())
    }
}
