package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * Icon of a pickup point by its type: 1 locker, 2 store, 3 post office; an unknown or missing type
 * shows the locker icon. large draws it at 40dp instead of 24dp.
 */
@Composable
fun LockerLogo(info: OrderReviewViewModelR.LockerInfo?, large: Boolean) {
    val icon = when (info?.pickupType) {
        2 -> R.drawable.icon_store
        3 -> R.drawable.icon_post_office
        else -> R.drawable.icon_locker
    }
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(if (large) 40.dp else 24.dp)
            .melvovanId("pickup_locker_logo"),
    )
}
