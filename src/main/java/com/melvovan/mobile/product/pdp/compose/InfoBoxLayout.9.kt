package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.mobile.product.components.compose.ICLFlagType

// Shows the flag variants side by side for preview.
@Composable
fun FlagPreview() {
    Box(contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPDP
                )
                // Row aligns children to Top, but align(CenterVertically) overrides that for this
                // flag only, so it sits level with the middle of the herb flag beside it.
                PDPFlag(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "Special!",
                    textColor = getFlagColors(FlagType.Special).textColor(true).value,
                    containerColor = getFlagColors(FlagType.Special).containerColor(true).value
                )
            }
            // Spacer has no size of its own, so 4.dp padding on every side gives it an 8dp by 8dp
            // footprint between the rows.
            Spacer(modifier = Modifier.padding(4.dp))
            ICLHerbFlag(
                type = ICLFlagType.OnlyFlagOnPLP
            )
            FlagBestSeller(
                "Best seller!",
                modifier = Modifier.padding(4.dp),
                shape = flagShape,
                type = FlagType.BestSeller
            )
            // PDP and PLP variants sit in one row so their sizes can be compared directly.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPDP
                )
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPLP
                )
            }
            // Pick variants are paired the same way as the plain flags above.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.PickFlagOnPDP
                )
                ICLHerbFlag(
                    type = ICLFlagType.PickFlagOnPLP
                )
            }
        }
    }
}
