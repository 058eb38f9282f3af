/*
 * Previews the gift card section and its selected-cards view inside CheckoutComposeTheme, giving
 * each sample data and no-op handlers.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.composepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSection
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSelected
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardFormState
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

@Preview
@Composable
fun GiftCardSectionPreview() {
  val order = Order()
  CheckoutComposeTheme {
    // GiftCardSection takes no parameters, so any order it needs must come from LocalOrderState,
    // bound here to a default-constructed Order.
    CompositionLocalProvider(LocalOrderState provides order) {
      GiftCardSection()
    }
  }
}

@Preview
@Composable
fun GiftCardSelectedPreview() {
  CheckoutComposeTheme {
    // Sample number and pin fill the form, and the no-op onEvent drops every event the view emits.
    GiftCardSelected(
      GiftCardFormState(
        number = "111111111",
        pin = "12345"
      ),
      onEvent = {}
    )
  }
}
