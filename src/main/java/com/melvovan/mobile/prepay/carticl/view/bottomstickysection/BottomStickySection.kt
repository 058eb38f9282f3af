package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart

@Composable
fun PreviewFreeShippingSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FreeShipSectionWhenFree()
    }
}

// Blue while the add-on offer or an unfinished free-shipping banner shows, green once free shipping is reached.
@Composable
fun getStickyBkgColor(model: Cart.CartModel?): Color {
    // Checked first, so the add-on offer keeps the background blue even when the free-shipping
    // banner flag is also true.
    if (model?.showShopEligibleItemsAddon == true) {
        return colorResource(id = R.color.ContainerColorBgBlue)
    } else if (model?.showFreeShippingBanner == true) {
        // A null ratio counts as 0, so the banner stays blue; a ratio of 100 or more, including
        // overshoot such as 120, turns it green.
        return if ((model.freeShippingRatio ?: 0) >= 100) {
            colorResource(id = R.color.ContainerColorBgGreen)
        } else {
            colorResource(id = R.color.ContainerColorBgBlue)
        }
    } else {
        // Also reached when the model itself is null.
        return colorResource(id = R.color.ColorBgWhite)
    }
}
