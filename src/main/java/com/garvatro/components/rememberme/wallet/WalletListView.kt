/*
 * Builds the wallet screen by turning its many inputs into composable slot lambdas and handing
 * them all to SavedCardListView, which decides where each slot appears. The main function collects
 * the payment state, works out whether an actions area is needed, and then wires up the header,
 * footer, CVV input, add-card row and actions slots. Each private builder only returns a lambda
 * that captures its arguments; nothing is drawn until SavedCardListView invokes it. One actions
 * lambda, or null, is shared by both the card list and the add-card row, so they always agree on
 * whether actions exist.
 */
package com.garvatro.components.rememberme.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.paymentmethods.core.savedcard.ComponentPayButtonView
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardListView
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardRowView
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.rememberme.footer.SecuredByCheckoutFooterContainer
import com.garvatro.components.rememberme.model.WalletCvvViewState
import com.garvatro.components.ui.model.ButtonItem
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.view.InputComponentContainerView
import com.garvatro.components.ui.view.TextLabelView
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun WalletListView(
    tokens: DesignTokens,
    showSecuredBy: Boolean,
    kmpRememberMe: CheckoutKMPRememberMe,
    getToKnowUsItem: TextLabelViewItem,
    onInfoClick: () -> Unit,
    selectedMethodId: String,
    logoutTextItem: TextLabelViewItem,
    emailItem: TextLabelViewItem,
    overflowImageStyle: ImageStyle,
    walletListItems: List<SavedCardRowItem>,
    addCardItem: SavedCardRowItem,
    onLogoutClick: () -> Unit,
    defaultPaymentItem: TextLabelViewItem,
    isDefaultPaymentChecked: Boolean,
    onDefaultPaymentChanged: (Boolean) -> Unit,
    walletCvvViewState: WalletCvvViewState,
    showPayButton: Boolean,
    buttonItem: ButtonItem,
    errorLabelViewItem: TextLabelViewItem,
    onPayButtonClick: () -> Unit,
    paymentStateFlow: StateFlow<PaymentState>,
) {
    // The State holder itself is passed on rather than its value, so the pay button reads the
    // current payment state each time the actions slot is drawn.
    val paymentState = paymentStateFlow.collectAsState()
    // An error counts as present only when the label text is non-empty; an empty string gives
    // false and hides the label.
    val hasError = errorLabelViewItem.state.text.value.isNotEmpty()
    // The actions area only exists when there is an error label or a pay button to show
    val actionsContent = if (showPayButton || hasError) {
        // For example, with showPayButton false and an empty error text this branch is skipped, so
        // both the list and the add-card row receive null and show no actions area.
        buildWalletActions(
            hasError,
            errorLabelViewItem,
            showPayButton,
            buttonItem,
            onPayButtonClick,
            tokens,
            paymentState,
        )
    } else {
        null
    }

    // The add-card row is passed separately from walletListItems, so it is not one of the rows
    // matched against selectedMethodId by the list itself.
    SavedCardListView(
        cardItems = walletListItems,
        selectedId = selectedMethodId,
        tokens = tokens,
        testTagPrefix = "rm_wallet_list_item_",
        actionsContent = actionsContent,
        cvvContent = buildCvvInput(walletCvvViewState),
        addCardContent = buildSavedCardRow(
            selectedMethodId,
            addCardItem,
            actionsContent,
            tokens,
            defaultPaymentItem,
            isDefaultPaymentChecked,
            onDefaultPaymentChanged,
        ),
        headerContent = buildWalletHeader(tokens, logoutTextItem, emailItem, overflowImageStyle, onLogoutClick),
        footerContent = buildSecuredByFooter(showSecuredBy, kmpRememberMe, tokens, getToKnowUsItem, onInfoClick),
    )
}

/**
 * Returns a slot that takes a row id, but it ignores the id and shows the same error label and pay
 * button under whichever row uses it.
 */
@Composable
private fun buildWalletActions(
    showErrorLabel: Boolean,
    errorLabelViewItem: TextLabelViewItem,
    showPayButton: Boolean,
    buttonItem: ButtonItem,
    onPayButtonClick: () -> Unit,
    tokens: DesignTokens,
    paymentState: State<PaymentState>,
): @Composable (String) -> Unit {
    return { _ ->
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The error label is placed above the pay button, with 16 dp between them when both
            // are shown.
            if (showErrorLabel) {
                TextLabelView(
                    style = errorLabelViewItem.style,
                    state = errorLabelViewItem.state,
                )
            }
            if (showPayButton) {
                // Button text, enabled flag and payment state are read from their State values
                // inside the lambda, so changes to them update the button without rebuilding the
                // slot.
                ComponentPayButtonView(
                    text = buttonItem.state.textState.text.value,
                    enabled = buttonItem.state.isEnabled.value,
                    onClick = onPayButtonClick,
                    tokens = tokens,
                    paymentState = paymentState.value,
                    testTag = "rm_wallet_pay_button",
                )
            }
        }
    }
}

/**
 * Wraps the CVV input so that its style, state and callbacks all come from one WalletCvvViewState;
 * the String argument the slot receives is not used.
 */
@Composable
private fun buildCvvInput(
    state: WalletCvvViewState,
): @Composable (String) -> Unit {
    return {
        InputComponentContainerView(
            style = state.style,
            inputViewState = state.state,
            onValueChange = state.onValueChange,
            onFocusChanged = state.onFocusChanged,
            testTag = "rm_wallet_cvv_input",
        )
    }
}

@Composable
private fun buildSavedCardRow(
    selectedId: String,
    item: SavedCardRowItem,
    actions: (@Composable (String) -> Unit)?,
    tokens: DesignTokens,
    defaultPaymentItem: TextLabelViewItem,
    isDefaultPaymentChecked: Boolean,
    onDefaultPaymentChanged: (Boolean) -> Unit,
): @Composable () -> Unit {
    return {
        // The row is selected only when selectedId equals this item's id, e.g. "new_card" ==
        // "new_card".
        SavedCardRowView(
            tokens = tokens,
            item = item,
            isSelected = selectedId == item.id,
            actionsContent = if (actions == null) {
                // A null actions slot stays null, so the row shows no actions area. Otherwise it
                // is wrapped so the row calls it with its own item.id.
                null
            } else {
                { actions(item.id) }
            },
            defaultPaymentItem = defaultPaymentItem,
            isDefaultPaymentChecked = isDefaultPaymentChecked,
            onDefaultPaymentChanged = onDefaultPaymentChanged,
            checkboxTestTag = "rm_set_default_card_checkbox",
            rowTestTag = "rm_wallet_add_card",
        )
    }
}

/**
 * Defers the header to WalletListHeaderView and passes the logout callback and the email and
 * overflow styling through unchanged.
 */
@Composable
private fun buildWalletHeader(
    tokens: DesignTokens,
    logoutTextItem: TextLabelViewItem,
    emailItem: TextLabelViewItem,
    overflowImageStyle: ImageStyle,
    onLogoutClick: () -> Unit,
): @Composable () -> Unit {
    return {
        WalletListHeaderView(
            tokens = tokens,
            logoutTextItem = logoutTextItem,
            emailItem = emailItem,
            overflowImageStyle = overflowImageStyle,
            onLogoutClick = onLogoutClick,
        )
    }
}

/**
 * The footer slot is always supplied. showSecuredBy is handed to the container, which decides what
 * to show, and the padding is wider on the start edge (24 dp) than on the others (16 dp).
 */
@Composable
private fun buildSecuredByFooter(
    showSecuredBy: Boolean,
    kmpRememberMe: CheckoutKMPRememberMe,
    tokens: DesignTokens,
    getToKnowUsItem: TextLabelViewItem,
    onInfoClick: () -> Unit,
): @Composable () -> Unit {
    return {
        SecuredByCheckoutFooterContainer(
            showSecuredBy = showSecuredBy,
            kmpRememberMe = kmpRememberMe,
            tokens = tokens,
            getToKnowUsItem = getToKnowUsItem,
            onInfoClick = onInfoClick,
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}
