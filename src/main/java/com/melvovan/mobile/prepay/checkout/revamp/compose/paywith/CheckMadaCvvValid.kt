/*
 * Asks the tokenizable CVV component whether its input is valid and stores the answer in the view
 * model through updateMadaCvvValid. Any exception from either call is logged through Timber and
 * swallowed.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

import timber.log.Timber

suspend fun checkMadaCvvValid(model: OrderReviewViewModel, component: TokenizableComponent<CardCvvTokenizeResult>) {
    runCatching {
        model.updateMadaCvvValid(component.isValid())
    }.getOrElse {
        Timber.e("updateMadaCvvValid error: $it")
    }
}
