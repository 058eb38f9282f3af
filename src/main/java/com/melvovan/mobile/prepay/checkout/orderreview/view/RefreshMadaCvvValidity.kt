package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception from the component other than cancellation is logged and swallowed, so the view model keeps its last
 * validity value.
 */
suspend fun OrderReviewFragmentR.refreshMadaCvvValidity(component: TokenizableComponent<CardCvvTokenizeResult>) {
    try {
        val isValid = component.isValid()

        Timber.i("updateMadaCvvValid: $isValid, $component")

        orderReviewViewModel.updateMadaCvvValid(component.isValid())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Timber.e("updateMadaCvvValid error: $ex")
    }
}
