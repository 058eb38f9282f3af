package com.garvatro.components.merchantstoredcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.merchantstoredcards.model.StoredCardRowStyles
import com.garvatro.components.paymentmethods.core.savedcard.ComponentPayButtonView
import com.garvatro.components.ui.view.ErrorLabelView

/**
 * Pay button driven by the payment state, with an error label shown above it when the
 * payment was declined. Renders the nested [ComponentPayButtonView] (testTag
 * `stored_card_pay_button`).
 *
 * This composable only exposes a callback taken by the tap.
 *
 * @param styles Resolved row styling bundle (provides button + label styles).
 * @param tokens DesignTokens for nested component button rendering.
 * @param paymentState Current payment state of the stored-cards flow.
 * @param onClick Invoked when the user taps the pay button.
 */
@Composable
internal fun StoredCardPayButtonView(
    styles: StoredCardRowStyles,
    tokens: DesignTokens?,
    paymentState: PaymentState,
    onClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The error label is shown only for a declined payment; every other state renders the
        // button alone, and the 16dp spacing applies only when both children are present.
        if (paymentState is PaymentState.Declined) {
            // The decline reason is passed on so the label text can reflect why the payment
            // failed.
            val errorRow = styles.errorLabelItem(paymentState.reason)
            ErrorLabelView(
                style = errorRow.style,
                arguments = errorRow.state,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("stored_card_pay_button_error"),
            )
        }
        // The button stays enabled in every state; the full payment state is passed through so the
        // nested button and its text can react to it, while this view only forwards taps.
        ComponentPayButtonView(
            text = styles.payButtonText(paymentState),
            enabled = true,
            onTap = onClick,
            tokens = tokens,
            state = paymentState,
            testTag = "stored_card_pay_button",
        )
    }
}
