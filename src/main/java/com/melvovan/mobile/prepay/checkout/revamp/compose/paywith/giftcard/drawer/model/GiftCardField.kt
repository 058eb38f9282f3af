/*
 * Names the two gift card form inputs: card number and PIN.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

enum class GiftCardField { CARD_NUMBER, PIN }
