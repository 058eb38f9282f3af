package com.garvatro.components.merchantstoredcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.merchantstoredcards.model.StoredCardRowStyles
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardListContainerView
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardRowView
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.ui.view.TextLabelView

/**
 * Default-card view: shows the default card row inside the saved-card list container, with an
 * inline "Change" link and, when [showPayButton] is set, the [StoredCardPayButtonView] below it.
 *
 * @param item Row item describing the default card.
 * @param styles Resolved row styling bundle.
 * @param tokens Resolved design tokens.
 * @param paymentState Current payment state, passed on to the pay button.
 * @param showPayButton `true` when the pay button is shown below the row.
 * @param content Optional card-specific content passed to the row.
 * @param onChangeTapped Invoked when the inline "Change" link is tapped.
 * @param onPayTapped Invoked when the pay button is tapped.
 */
@Composable
internal fun DefaultCardView(
    item: SavedCardRowItem,
    styles: StoredCardRowStyles,
    tokens: DesignTokens?,
    paymentState: PaymentState,
    showPayButton: Boolean,
    content: (@Composable () -> Unit)?,
    onChangeTapped: () -> Unit,
    onPayTapped: () -> Unit,
) {
    // The default card is always drawn as a single row in its own list container, so isDefault is
    // fixed to true and the test tag prefix marks it as the default row.
    SavedCardListContainerView(
        tokens = tokens,
        content = {
            SavedCardRowView(
                tokens = tokens,
                item = item,
                isDefault = true,
                content = content,
                linkContent = {
                    val changeItem = styles.changeItem()
                    TextLabelView(
                        style = changeItem.style.copy(
                            modifier = Modifier
                                .clickable { onChangeTapped() }
                                .padding(6.dp),
                        ),
                        arguments = changeItem.state,
                    )
                },
                footerContent = if (showPayButton) {
                    { StoredCardPayButtonView(styles, tokens, paymentState, onPayTapped) }
                } else {
                    // Passing null rather than an empty lambda lets the row omit the footer slot
                    // entirely when the pay button is hidden.
                    null
                },
                testTagPrefix = "stored_card_default_row",
            )
        },
    )
}
