package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

/**
 * Shimmering placeholder shown while the address loads. Modifier order matters: shimmer applies to
 * the whole padded box, and the fixed 260dp height keeps the drawer from jumping when real content
 * replaces it. The trailing 3 is passed positionally to AddressSkeleton.
 */
internal val cartSubscribeAddressSkeleton: @Composable () -> Unit = {
    AddressSkeleton(
        Modifier
            .shimmer()
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(260.dp),
        3
    )
}

/**
 * Padding is applied inside the 40dp size, so the drawn icon is 24dp (40 minus 8 on each side)
 * while the touch area stays 40dp.
 */
internal val cartSubscribeDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
