package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.parseHtmlToAnnotatedString

/*
 * Row with the shop-eligible banner title and, when add-on is enabled,
 * the shop button.
 */
@Composable
fun EligibleSectionWhenNotFree(cart: Cart.CartModel, enableAddOn: Boolean? = false, addOnCb: (() -> Unit)? = null) {
    // A null banner title falls back to an empty string, so the blue row still renders.
    val shopTitle = cart.shopEligibleBannerTitle ?: ""
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(id = R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title only the width the button leaves, so a long title is cut at
        // two lines with an ellipsis rather than pushing the button out.
        ICLText(
            text = buildAnnotatedString {
                append(shopTitle.parseHtmlToAnnotatedString())
            },
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/free_shipping_bar"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                lineHeight = 20.sp,
                fontSize = 14.sp,
                color = colorResource(R.color.ColorTextPrimary),
                fontWeight = FontWeight(400)
            )
        )
        // enableAddOn is nullable, so comparing with true treats both null and false as off; the
        // shop button appears only for an explicit true.
        if (enableAddOn == true) {
            ShopButtonSection("com.melvovan:id/bottom_shop_eligible", addOnCb)
        }
    }
}
