package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvComponentCallback
import com.garvatro.components.interfaces.component.CardCvvConfiguration
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.buildCheckoutComDesignTokens
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.launch
import timber.log.Timber

private fun selectedCreditCartItemVerify(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.VerifyCardAction(orderId, item))
}

private fun selectedCreditCartItemExpiry(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.ExpiryCardAction(orderId, item))
}

private fun selectedCreditCartItemBillingMiss(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.BillingMissCardAction(orderId, item))
}

@Composable
private fun MadaCvvComponent(modifier: Modifier = Modifier, orderId: String) {
    val context = LocalContext.current
    val orderReviewViewModel = LocalOrderReviewViewModel.current
    // Reset to null whenever orderId changes, so a component built for an earlier order is never
    // rendered.
    val component = remember(orderId) { mutableStateOf<TokenizableComponent<CardCvvTokenizeResult>?>(null) }

    // Clears the tokenize handler when orderId changes or the composable leaves, so the view model
    // never tokenizes through a component that is no longer shown.
    DisposableEffect(orderId) {
        onDispose {
            orderReviewViewModel.setMadaCvvTokenizeHandler(null)
        }
    }
    // Any failure while building the component is only logged; nothing is rendered and no tokenize
    // handler is set.
    LaunchedEffect(orderId) {
        runCatching {
            createMadaCvvComponent(
                context = context,
                orderReviewViewModel = orderReviewViewModel
            )
        }.onSuccess { cvvComponent ->
            component.value = cvvComponent
            // The handler is registered only after the component exists, so tokenizing before
            // creation succeeds has nothing to call.
            orderReviewViewModel.setMadaCvvTokenizeHandler {
                cvvComponent.tokenize()
            }
        }.onFailure { e ->
            Timber.e("Failed to initialize CardCvvComponent: ${e.message}")
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Renders nothing until creation has succeeded.
        component.value?.Render()
    }
}

private suspend fun createMadaCvvComponent(
    context: Context,
    orderReviewViewModel: OrderReviewViewModel,
): TokenizableComponent<CardCvvTokenizeResult> {
    val keyEnv = MADAHelper.getMADAKeyEnv()
    val checkoutLocale = CheckoutComLocaleUtil.toCheckoutComLocale()

    // Built from the application context so the component never holds the composable's Activity
    // context.
    val configuration = CheckoutComponentConfiguration(
        context = context.applicationContext,
        publicKey = keyEnv.key,
        environment = keyEnv.env,
        locale = checkoutLocale,
        translations = mapOf(checkoutLocale to CheckoutComLocaleUtil.getTranslations(context)),
        style = buildCheckoutComDesignTokens(context)
    )
    // The factory is created and asked for components on every call, so each new orderId builds a
    // fresh CVV component.
    return CheckoutComponentsFactory(configuration).create().create(
        ComponentName.CardCvv(
            configuration = CardCvvConfiguration(
                setOf(3),
                callback = CardCvvComponentCallback(
                    onReady = { component ->
                        orderReviewViewModel.viewModelScope.launch {
                            onMadaCvvComponentReady(orderReviewViewModel, component)
                        }
                    }
                )
            )
        )
    )
}
