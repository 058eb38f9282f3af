/*
 * Subclassing TypeToken keeps CreateCreditCardError as a runtime Type that can be handed to Gson.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

internal class CreditCardErrorTypeToken : TypeToken<CreateCreditCardError>()
