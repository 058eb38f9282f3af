/*
 * Suspends on the given CVV component's tokenize call and returns its result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult

suspend fun tokenizeMadaCvv(component: TokenizableComponent<CardCvvTokenizeResult>) = component.tokenize()
