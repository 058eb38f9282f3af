package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The fixed first entry of the checkout list: it takes no height and keeps the list anchored at
 * the top while the address drawer opens and closes over it.
 */
@Composable
fun AddressDrawerPlaceholder() {
    Spacer(Modifier.fillMaxWidth().height(0.dp))
}

/**
 * The chevron beside the collapsed order total, hinting that tapping it opens the order summary.
 */
@Composable
fun OrderSummaryChevron() {
    Icon(
        painter = painterResource(id = R.drawable.chevron_up),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(20.dp)
            .melvovanId("order_summary_chevron"),
        tint = ICLTokens.colors.colorTextPrimary,
    )
}
