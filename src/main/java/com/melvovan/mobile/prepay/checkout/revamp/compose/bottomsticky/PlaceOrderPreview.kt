/*
 * Shows a design-time preview that stacks order total rows and an express Google Pay button in a
 * column spaced by the theme's extra-small spacing token. The rows pair long labels with long
 * prices to test how the layout wraps.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow

@Preview
@Composable
fun PlaceOrderPreview(){
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.Start
    ) {
        OrderTotalLayout(orderTotalLabel = "Order Total", orderTotalPrice = "$123.45")
        OrderTotalLayout(orderTotalLabel = "Order Total Order Total Order Total Order Total", orderTotalPrice = "$123333333333.45")
        // Pairs an empty savedCreditCard with a non-empty card code.
        OrderTotalLayout(orderTotalLabel = "Order Total Order Total Order Total Order Total", orderTotalPrice = "$12333333333.45",
            savedCreditCard = "", savedCreditCardCode = "*4335")
        val testFlow1: CheckoutFlow = CheckoutFlow(CheckoutFlow.Kind.GooglePay, orderTotalPrice= "0008", email = "a@b.c")
        // The handler lambda is empty, so tapping the button in the preview does nothing.
        ExpressGooglePayButton(checkoutFlow= testFlow1, handler = { })
    }
}
