package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.CheckoutText

/**
 * Renders a fixed info title above the address of the nearby pickup location.
 */
@Composable
fun DrawerHeader(address: String = "1 Example Road\n Sampletown, Sampletown 0000000") {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            Arrangement.Start,
            Alignment.Top
        ) {
            Icon(
                painterResource(R.drawable.icon_info),
                "Close",
                Modifier.size(20.dp),
                colorResource(R.color.ColorTextSecondary)
            )
            // The weight of 1f lets the title take all the width left after the 20dp icon and its
            // 4dp gap, so long text wraps instead of pushing past the row's end padding.
            CheckoutText(
                stringResource(R.string.ids_text_pickup_location_nearby_for_pup),
                Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
                    .melvovanId("nearby_locker_title"),
                colorResource(R.color.ColorTextSecondary),
                14.sp,
                lineHeight = 20.sp
            )
        }

        // Padding applied before background leaves a 20dp outer margin outside the gray rounded
        // box; the second padding insets the address 16dp horizontally and 8dp vertically inside
        // it.
        Box(
            Modifier
                .padding(start = 20.dp, top = 8.dp, bottom = 8.dp, end = 20.dp)
                .background(
                    colorResource(R.color.ColorBgGray),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            Alignment.TopStart
        ) {
            // The address is shown as given, so embedded line breaks in the default value produce
            // separate lines.
            CheckoutText(
                address,
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("nearby_locker_address"),
                colorResource(R.color.ColorTextSecondary),
                14.sp,
                lineHeight = 20.sp
            )
        }
    }
}
