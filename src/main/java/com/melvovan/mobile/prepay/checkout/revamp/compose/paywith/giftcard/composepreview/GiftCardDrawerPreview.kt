package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.composepreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerEmpty
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerInput
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.GiftCardDrawerSkeleton
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardFormState

@Preview
@Composable
fun GiftCardDrawerEmptyPreview() {
  GiftCardDrawerEmpty()
}

@Preview
@Composable
fun GiftCardDrawerSkeletonPreview() {
  GiftCardDrawerSkeleton()
}

@Preview
@Composable
fun GiftCardDrawerInputPreview() {
  // An empty map means no field gets a focus requester, so the preview renders without wiring
  // focus between inputs.
  val focusRequesters = emptyMap<GiftCardField, FocusRequester>()

  // Only the card number is set, so the preview shows a partly filled form with the remaining
  // fields at their defaults.
  GiftCardDrawerInput(
    focusRequesters,
    GiftCardFormState(
      number = "343"
    ),
    onEvent = {}
  )
}
