/*
 * Renders the checkout pay-with lists in Jetpack Compose: saved credit cards and external payment
 * accounts. CardListPageScreen takes the card DataState and moves the selected, default and
 * last-used cards to the top. It then hands the list to CardList, or shows an empty page or a
 * shimmer skeleton for error payloads. ExternalPaymentCardListPageScreen reads its list and
 * selected index from CardViewModel and sends selection and deletion back to it. Remembered local
 * flags drive the delete popup and the Tabby dialog. Both screens read the order from
 * LocalOrderState and draw nothing when no order is provided.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.NewTabbyDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.getCardLabel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardStatus
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.valentinilk.shimmer.shimmer

/**
 * Compared with each external account's paymentType: a match gets an arrow that opens the Tabby
 * dialog instead of a delete icon.
 */
private const val TABBY_METHOD_ID = "Tabby"

/**
 * Chooses what to draw from the DataState: a Success payload becomes a reordered card list, an
 * Error payload of "empty" becomes the empty page, and a Throwable payload becomes a skeleton. Any
 * other state or payload draws nothing. Tapping a row goes to onEditCard, the radio button goes to
 * onCardSelect, and the add button goes to onNewCard.
 */
@Composable
fun CardListPageScreen(
    cardListState: DataState<List<CreditCardsItem>>,
    selectedCardId: String?,
    deleteState: CardErrorData?,
    onNewCard: () -> Unit,
    onCardSelect: (item: CreditCardsItem) -> Unit,
    onEditCard: (item: CreditCardsItem) -> Unit,
) {
    // Without an order in the composition local, the whole screen returns before drawing anything,
    // the error states included.
    val localOrder = LocalOrderState.current ?: return
    val lastPurchaseResponse = localOrder.lastPurchaseResponse
    // Comes from the order's last purchase; null when there is no last purchase, in which case no
    // card matches it.
    val latestUsedCardId: String? = lastPurchaseResponse?.lastPurchase?.creditCardId

    // set the order of card list
    // 1. get the selected card
    // 2. get the default card
    // 3. get the last used card

    if (cardListState is DataState.Success) {
        // A Success with a null payload draws nothing, not the empty page.
        val cardList = cardListState.payload

        if (cardList != null) {
            // Temporary cards held on the order are appended after the fetched ones. If a
            // temporary card shares an id with a fetched card, each find below returns the fetched
            // one because it comes first.
            val combineCardList = cardList + (LocalOrderState.current)?.temporaryCards.orEmpty()

            // A null selectedCardId only matches a card whose creditCardId is also null.
            val selectedCard = combineCardList.find {
                it.creditCardId == selectedCardId
            }

            // the default card of this user
            val defaultCard = combineCardList.find {
                it.isDefault == true
            }

            val lastUserCard = combineCardList.find {
                it.creditCardId == latestUsedCardId
            }

            // Keeps the fixed priority order selected, default, last used. All three come from the
            // same list, so a card found twice is the same instance, and toSet keeps only its
            // first position. Example: cards A,B,C,D with C selected, A default and C last used
            // give [C, A].
            val card2Show = listOf(selectedCard, defaultCard, lastUserCard).filterNotNull().toSet().toList()
            val cardIds = card2Show.map { it.creditCardId }
            // The remaining cards keep their original order, so the example list becomes C, A, B,
            // D. Cards that share an id with a promoted card are left out here.
            val otherCards = combineCardList.filter { !cardIds.contains(it.creditCardId) }

            CardList(
                list = card2Show + otherCards,
                selectedCardId = selectedCardId,
                data = deleteState,
                modifier = Modifier,
                onNewCard = onNewCard,
                onCardSelect = onCardSelect,
                onEditCard = onEditCard
            )

        }

    }

    // The Error payload is untyped, so each branch checks it separately; a payload that is neither
    // "empty" nor a Throwable draws nothing.
    if (cardListState is DataState.Error) {
        if (cardListState.payload == "empty") {
            AddressListEmptyPage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onNewAddress = onNewCard
            )
        }

        if (cardListState.payload is Throwable) {
            // Three shimmering placeholder blocks, each 245dp tall including its 20dp bottom
            // padding.
            AddressSkeleton(
                modifier =
                Modifier
                    .shimmer()
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(245.dp)
                    .padding(bottom = 20.dp),
                count = 3
            )
        }
    }

}

/**
 * Centred empty state with a tinted search icon, a no-saved-card message and the add button. The
 * button calls onNewAddress when clicked.
 */
@Composable
fun AddressListEmptyPage(modifier: Modifier, onNewAddress: () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The 104dp size is applied before the grey circle background, and the inner 20dp padding
        // shrinks the drawn icon inside that circle.
        Image(
            painter = painterResource(R.drawable.ic_magnifier_search_no_result),
            contentDescription = "",
            modifier =
            Modifier
                .padding(top = 16.dp)
                .size(104.dp, 104.dp)
                .background(color = ICLTokens.colors.colorBgGray, shape = CircleShape)
                .padding(20.dp)
                .melvovanId("empty_indicator_icon"),
            colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextSecondary)
        )

        ICLText(
            modifier = Modifier
                .padding(top = 16.dp)
                .melvovanId("empty_indicator_text"),
            text = stringResource(id = R.string.ids_txt_you_dont_have_saved_card),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodyDefault
        )

        // alpha 0 in graphicsLayer draws the button fully transparent while it still takes its
        // layout space.
        AddCard(modifier =
        Modifier
            .graphicsLayer {
                alpha = 0f
            }
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
            onNewCard = onNewAddress
        )
    }
}

/**
 * Draws each card as a bordered row with a radio button, the card digits, an optional status label
 * and an arrow. The list sits in a column that sizes to its content, at least 225dp, above the add
 * button.
 */
@Composable
private fun CardList(
    modifier: Modifier,
    list: List<CreditCardsItem>,
    selectedCardId: String?,
    data: CardErrorData?,
    onNewCard: () -> Unit,
    onCardSelect: (item: CreditCardsItem) -> Unit,
    onEditCard: (item: CreditCardsItem) -> Unit,
) {
    // Returns without drawing when there is no order.
    val viewModel: Order = LocalOrderState.current ?: return
    val paymentMethodModels = viewModel.payWithData.paymentWrapper?.paymentMethodModels
    val orderReviewForm = viewModel.orderReviewModel
    val lastUsedAddressId = orderReviewForm?.shippingAddress?.addressId
    val lastUsedAddressIdStr: String? = lastUsedAddressId?.toString()
    // A missing action handler also makes the list draw nothing.
    val handler: OrderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return
    val lastPurchaseResponse = viewModel.lastPurchaseResponse
    // Repeats the last-used lookup from CardListPageScreen, so the label below marks the same card
    // that was promoted there.
    val latestUsedCardId: String? = lastPurchaseResponse?.lastPurchase?.creditCardId
    paymentMethodModels?.getCardStatus()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, false) lets the list shrink so the add button stays in the column, without
        // forcing the list to fill the free space.
        PaginationLazyColumn(
            modifier = Modifier
                .weight(1f, false)
                .heightIn(min = 225.dp),
            verticalArrangement = Arrangement.spacedBy(space = 0.dp),
        ) {
            // Items are keyed by position, so a reorder gives a key to whichever card now sits at
            // that index.
            itemsIndexed(
                items = list,
                key = { index, _ -> index }
            ) { _, item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable { onEditCard(item) },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(
                        color = if (item.creditCardId == selectedCardId) ICLTokens.colors.selectionColorSelected else ICLTokens.colors.colorBorder,
                        width = if (item.creditCardId == selectedCardId) 2.dp else 1.dp
                    ),
                    colors = CardColors(
                        containerColor = ICLTokens.colors.colorBgWhite,
                        contentColor = ICLTokens.colors.colorBgWhite,
                        disabledContainerColor = ICLTokens.colors.colorBgWhite,
                        disabledContentColor = ICLTokens.colors.colorBgWhite,
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(intrinsicSize = IntrinsicSize.Min)
                            .padding(all = 16.dp),
                    ) {
                        // Only the radio button selects a card. The selected state is derived from
                        // selectedCardId rather than held here, so it updates only when the caller
                        // passes a new id.
                        RadioButton(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .clip(CircleShape)
                                .melvovanId("first_address_radio_btn"),
                            selected = item.creditCardId == selectedCardId,
                            onClick = {
                                onCardSelect(item)
                            },
                            colors = RadioButtonColors(
                                selectedColor = ICLTokens.colors.selectionColorSelected,
                                unselectedColor = ICLTokens.colors.selectionColorSelected,
                                disabledSelectedColor = ICLTokens.colors.selectionColorBgDisable,
                                disabledUnselectedColor = ICLTokens.colors.selectionColorBgDisable
                            )
                        )

                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Missing digits show as an empty string; expired cards are drawn in
                            // the disabled text colour.
                            ICLText(
                                modifier = Modifier
                                    .melvovanId("control_card_bank_et"),
                                text = item.cardDigits ?: "",
                                style = ICLTokens.typography.bodyDefault,
                                color = if (item.isExpired == true) ICLTokens.colors.colorTextDisabled else ICLTokens.colors.colorTextPrimary,
                            )
                            // Expired wins over last used, so an expired last-used card shows only
                            // the expired tag.
                            if (item.isExpired == true) {
                                ExpireLabel()
                            } else if (item.creditCardId == latestUsedCardId) {
                                // latestUsedCardId cannot be null in this branch, because the card
                                // matched it and the card's id was compared with it. The empty
                                // fallback only satisfies the non-null parameter.
                                LastUsedLabel(
                                    card = item,
                                    lastUsedCard = latestUsedCardId ?: ""
                                )
                            }
                        }

                        Icon(
                            modifier = Modifier
                                .melvovanId("next_address")
                                .padding(start = 8.dp)
                                .size(size = 24.dp),
                            imageVector = Icons.Default.KeyboardArrowRight,
                            contentDescription = "right",
                            tint = ICLTokens.colors.colorTextSecondary
                        )

                    }
                }
            }

        }

        // Same zero-alpha add button as on the empty page, placed after the list.
        AddCard(modifier = Modifier
            .graphicsLayer {
                alpha = 0f
            }
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
            onNewCard = onNewCard)
    }
}

/**
 * Draws the pill that getCardLabel returns for this card and last-used id, using its name, colours
 * and text style. When getCardLabel returns null, nothing is drawn.
 */
@Composable
fun LastUsedLabel(card: CreditCardsItem, lastUsedCard: String) {
    card.getCardLabel(lastUsedCard)?.apply {
        Text(
            text = this.name,
            modifier = Modifier
                .heightIn(min = 20.dp)
                .background(color = this.bgColor, shape = CircleShape)
                .wrapContentHeight()
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .melvovanId("address_label"),
            color = this.textColor,
            style = this.textStyle
        )
    }

}

/**
 * Upper-cased expired tag in the error tag colours. It shares its test id with LastUsedLabel, and
 * only one of the two is drawn per card.
 */
@Composable
fun ExpireLabel() {
    Text(
        text = stringResource(R.string.ids_lbl_expired).uppercase(),
        modifier = Modifier
            .heightIn(min = 20.dp)
            .background(color = ICLTokens.colors.tagColorBgError, shape = CircleShape)
            .wrapContentHeight()
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .melvovanId("address_label"),
        color = ICLTokens.colors.tagColorTextError,
        style = ICLTokens.typography.bodyTinyB
    )
}

/**
 * Pill with the autoship icon and upper-cased autoship text, spaced 4dp apart and centred
 * vertically.
 */
@Composable
fun AutoshipLabel() {
    Row(
        modifier = Modifier
            .heightIn(min = 20.dp)
            .background(color = ICLTokens.colors.tagColorBgDefault, shape = CircleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_checkout_label_as),
            contentDescription = "as_icon",
            modifier = Modifier.size(12.dp)
        )
        Text(
            text = stringResource(R.string.ids_app_lbl_autoship).uppercase(),
            modifier = Modifier.melvovanId("address_as_label"),
            style = ICLTokens.typography.bodyTinyB,
            color = ICLTokens.colors.colorTextPrimary
        )
    }
}

/**
 * Outlined button whose content is only a plus icon; a click calls onNewCard.
 * ExternalPaymentCardListPageScreen uses this form, passing its PaymentMethodModel.
 */
@Composable
fun AddCard(
    modifier: Modifier,
    model: PaymentMethodModel?,
    onNewCard: () -> Unit = {},
) {
    ICLTextButton(
        onClick = { onNewCard() },
        modifier = modifier,
        testId = melvovanId("createNewCard"),
        colors = ICLButtonColors.outlinedSecondaryColors,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

/**
 * Same plus-icon button without the model parameter, used by the empty page and the saved-card
 * list.
 */
@Composable
fun AddCard(
    modifier: Modifier,
    onNewCard: () -> Unit = {},
) {
    ICLTextButton(
        onClick = { onNewCard() },
        modifier = modifier,
        testId = melvovanId("createNewCard"),
        colors = ICLButtonColors.outlinedSecondaryColors,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

/**
 * Lists external payment accounts from CardViewModel and marks the row whose position equals
 * selectedExternalPaymentIndex. Tapping a row or its radio button calls selectExternal with the
 * row's account id. Tabby rows open a widget dialog, and other rows offer deletion through a
 * confirm popup.
 */
@Composable
fun ExternalPaymentCardListPageScreen(
    modifier: Modifier,
    scrollState: LazyListState,
    model: PaymentMethodModel?,
    cardViewModel: CardViewModel,
) {
    val localOrder = LocalOrderState.current ?: return
    val lastPurchaseAccountId = localOrder.lastPurchaseAccountId
    val externalPaymentList: List<ExternalPaymentModel> = cardViewModel.externalPaymentList
    val selectedIndex: Int = cardViewModel.selectedExternalPaymentIndex
    // Holds the account waiting for delete confirmation; a non-null value shows the popup and null
    // hides it.
    var accountId2Delete: ExternalPaymentModel? by remember {
        mutableStateOf(null)
    }
    // The action handler must be present, otherwise nothing is drawn.
    val handler: OrderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return
    accountId2Delete?.apply {
        // Both texts replace the "{0}" placeholder with the method's display name, or with an
        // empty string when the method model is missing.
        DeletePopup(
            title = stringResource(R.string.ids_txt_delete_place_holder).replace("{0}", this.paymentMethodModel?.paymentTypeDisplayName ?: ""),
            message = stringResource(R.string.ids_txt_delete_place_holder_content).replace("{0}", this.paymentMethodModel?.paymentTypeDisplayName ?: ""),
            onDelete = {
                cardViewModel.deletePayAccount(accountId = this.paymentAccountsModel, paymentMethodModel = this.paymentMethodModel, order = localOrder, handler as CheckoutHandler) { accountId2Delete = null }
            },
            onDismissRequest = { accountId2Delete = null }
        )
    }
    // Set only by the arrow on a Tabby row and cleared by the dialog's dismiss callback.
    var showTarbby by remember { mutableStateOf(false) }
    if (showTarbby) {
        // If no review view model is provided, the whole screen returns here, so the list is not
        // drawn while the dialog flag is set.
        val viewModel = LocalOrderReviewViewModel.current ?: return
        val orderReviewResult = viewModel.orderReviewResult
        // When rawTotal or the whole review result is missing, the price parameter becomes "0.0".
        val price = orderReviewResult?.rawTotal ?: 0.00
        val countryCode = orderReviewResult?.shippingAddress?.countryCode
        // The widget address comes from a string resource. Query parameters add the price, the
        // account currency, source "sdk", a public key and a merchant code. The merchant code
        // depends only on whether the shipping country code equals "SA".
        val url = Uri.parse(stringResource(id = R.string.snippet_widget__url))
            .buildUpon()
            .appendQueryParameter("price", price.toString())
            .appendQueryParameter(
                "currency",
                MelvoVanAccountManager.getCurrencyCode()
            )
            .appendQueryParameter("source", "sdk")
            .appendQueryParameter(
                "public_key",
                "pk_YOUR_PUBLIC_KEY"
            )
            .appendQueryParameter(
                "merchant_code",
                if (countryCode == "SA") "IHKSA" else "IHUAE"
            )
            .build()
            .toString()
        NewTabbyDialog(url = url) { showTarbby = false }
    }

    // An empty list shows the empty page with a no-op add callback instead of the list.
    if (externalPaymentList.isNotEmpty()) {

        // Runs again whenever the selected index changes. It scrolls to that row only when the
        // index is above 0 and within the laid-out item count; index 0 is already at the top.
        LaunchedEffect(selectedIndex) {

            if (scrollState.layoutInfo.totalItemsCount > selectedIndex && selectedIndex > 0) {
                scrollState.scrollToItem(selectedIndex)
            }

        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PaginationLazyColumn(
                state = scrollState,
                modifier = Modifier
                    .weight(1f, false)
                    .heightIn(min = 225.dp),
                verticalArrangement = Arrangement.spacedBy(space = 12.dp),
            ) {
                // Keys are positions. The index given to each row is its place in the full list,
                // so it lines up with selectedExternalPaymentIndex even when rows are skipped.
                itemsIndexed(
                    items = externalPaymentList,
                    key = { index, _ -> index }
                ) { index, item ->
                    if (item.paymentAccountsModel.paymentAccountId == lastPurchaseAccountId) {
                        return@itemsIndexed
                    }
                    // The same "selected"/"unselected" string feeds both the accessibility
                    // description and the test tag.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                this.contentDescription =
                                    if (selectedIndex == index) {
                                        "selected"
                                    } else {
                                        "unselected"
                                    }
                            }
                            .testTag(
                                if (selectedIndex == index) {
                                    "selected"
                                } else {
                                    "unselected"
                                }
                            )
                            .clickable {
                                cardViewModel.selectExternal(localOrder, item.paymentAccountsModel.paymentAccountId)
                            },
                        shape = RoundedCornerShape(8.dp),
                        colors = CardColors(
                            containerColor = ICLTokens.colors.tagColorBgDefault,
                            contentColor = ICLTokens.colors.tagColorBgDefault,
                            disabledContainerColor = ICLTokens.colors.tagColorBgDefault,
                            disabledContentColor = ICLTokens.colors.tagColorBgDefault,
                        ),
                        border = BorderStroke(
                            color = if (selectedIndex == index) ICLTokens.colors.selectionColorSelected else ICLTokens.colors.colorBorder,
                            width = if (selectedIndex == index) 2.dp else 1.dp
                        )
                    ) {

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(intrinsicSize = IntrinsicSize.Min)
                                .padding(all = 16.dp),
                        ) {
                            RadioButton(
                                selected = selectedIndex == index,
                                onClick = { cardViewModel.selectExternal(localOrder, item.paymentAccountsModel.paymentAccountId) },
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .clip(CircleShape),
                                colors = RadioButtonColors(
                                    selectedColor = ICLTokens.colors.selectionColorSelected,
                                    unselectedColor = ICLTokens.colors.selectionColorSelected,
                                    disabledSelectedColor = ICLTokens.colors.selectionColorBgDisable,
                                    disabledUnselectedColor = ICLTokens.colors.selectionColorBgDisable
                                )
                            )

                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Missing method models show an empty name.
                                ICLText(
                                    text = item.paymentMethodModel?.paymentTypeDisplayName ?: "",
                                    style = ICLTokens.typography.bodyDefault,
                                    color = ICLTokens.colors.colorTextPrimary
                                )
                            }

                            // Tabby rows get an arrow that sets the dialog flag; all other rows
                            // get a delete icon that stores the row as the account to confirm.
                            if (item.paymentAccountsModel.paymentType == TABBY_METHOD_ID) {
                                Icon(
                                    modifier = Modifier
                                        .melvovanId("item_first_editable")
                                        .padding(start = 8.dp)
                                        .size(size = 24.dp)
                                        .clickable {
                                            showTarbby = true
                                        },
                                    imageVector = Icons.Default.KeyboardArrowRight,
                                    contentDescription = "right",
                                    tint = ICLTokens.colors.colorTextSecondary
                                )

                            } else {
                                Image(
                                    painter = painterResource(R.drawable.ic_image_delete),
                                    contentDescription = "icon",
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .size(24.dp)
                                        .melvovanId("ext_payment_icon_delete")
                                        .clickable {
                                            accountId2Delete = item
                                        }
                                )
                            }

                        }
                    }
                }
            }

            // This local shadows the modifier parameter, so the button gets its own zero-alpha,
            // padded, full-width modifier and not the screen's.
            val modifier = Modifier
                .graphicsLayer {
                    alpha = 0f
                }
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp)
                .fillMaxWidth()

            // The trailing lambda is empty, so clicking this button does nothing.
            AddCard(modifier, model = model) {}
        }
    } else {
        // Passes the screen modifier through and gives the empty page's button a no-op callback.
        AddressListEmptyPage(modifier = modifier, {})
    }

}
