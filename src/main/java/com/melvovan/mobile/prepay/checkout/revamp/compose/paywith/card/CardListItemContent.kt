/*
 * Draws one row of a lazy list of saved payment cards. The row has a selection radio, the card
 * logo, the name and digits, an optional expiry line, status labels and an edit icon. Only under
 * the selected card does it add error boxes with recovery actions. The class is itself a
 * composable function type with a LazyItemScope receiver and an index, so a lazy list can take an
 * instance as its per-item content. Each call reads items[index]. Tapping the row sends the item
 * to onCardSelect, while the edit icon and the billing box send it to onEditCard.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardLogo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.displayNameAndDigits
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.expDate
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isInvalidExpOfCheckoutPendingCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.getCardLabel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.compose.common.CheckoutRadio
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard

/**
 * Holds every input the row needs. selectedCardId is compared with each item's creditCardId.
 * selectedCardError supplies the expire, verify and billing flags. payMethods feeds the logo
 * lookup, and lastUsedCard feeds the label lookup. handler and shippingAddressId are passed only
 * to the card-number and expiry recovery actions.
 */
internal class CardListItemContent(
    private val items: List<CreditCardsItem>,
    private val onCardSelect: (item: CreditCardsItem) -> Unit,
    private val selectedCardId: String?,
    private val selectedCardError: CardErrorData?,
    private val order: Order,
    private val payMethods: List<CreditCardsItem>?,
    private val onEditCard: ((item: CreditCardsItem) -> Unit),
    private val lastUsedCard: String?,
    private val handler: OrderReviewActionHandler,
    private val shippingAddressId: String?,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Implements the function type's invoke, with the lazy item scope as the explicit first
     * argument and the scope brought into receiver position by with(scope).
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The index must be within the bounds of items, otherwise this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // The whole row is the tap target for selection; the radio below gets no click callback of
        // its own, so choosing a card depends on this singleClickable.
        Column(
            Modifier
                .fillMaxWidth()
                .singleClickable(onClick = cardSelectAction(onCardSelect, item))
                .padding(vertical = ICLTokens.dimensions.spacingSm, horizontal = 0.dp),
            horizontalAlignment = Alignment.Start, // 左對齊
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // 第一行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The radio's state uses the same equality test as the error boxes at the bottom,
                // so a radio drawn as selected and the error boxes for this item always go
                // together.
                CheckoutRadio(
                    modifier = Modifier
                        .size(size = 24.dp)
                        .melvovanId("addressSelector")
                        .semantics { cardIdSemantics(selectedCardId, item) },
                    selected = selectedCardId == item.creditCardId,
                )
                // The logo lookup takes the full payMethods list, and hasCheckoutComCreditCard is
                // computed over that whole list, not over this item alone. When payMethods is null
                // the image model is null, so no logo is loaded.
                AsyncImage(
                    model = payMethods?.let {
                        // Only this item's cardType distinguishes the logo between rows; the other
                        // two arguments are the same for every row.
                        getCardLogo(
                            items = it,
                            hasCheckoutComCreditCard = hasCheckoutComCreditCard(it),
                            cardType = item.cardType,
                        )
                    },
                    contentDescription = "svg",
                    imageLoader = AppImageLoader.get(LocalContext.current),
                    modifier = Modifier
                        .padding(1.dp)
                        .width(36.dp)
                        .height(24.dp),
                )
                // 卡號與標籤群組
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start, // 左對齊
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // 卡號
                    ICLText(
                        text = displayNameAndDigits(creditCardsItem = item),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB,
                        modifier = Modifier.melvovanId("contractInfo"),
                    )
                    // The expiry line needs a non-null, non-blank tokenID and must not be flagged
                    // by isInvalidExpOfCheckoutPendingCard. A card without a token never shows the
                    // expiry line.
                    if (!item.tokenID.isNullOrBlank() && !(item.isInvalidExpOfCheckoutPendingCard)) {
                        ICLText(
                            text = item.expDate(),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodySmall,
                            modifier = Modifier.melvovanId("contractInfo"),
                        )
                    }
                    // Computed once before the branch because both branches use it.
                    val showCardLabels = item.getCardLabel(lastUsedCard) != null
                    // The first row and all other rows show the expired state under different
                    // rules. At index 0 the expired label also needs
                    // selectedCardError.expireError, and the labels come from cardLabelRow, which
                    // receives the error. For example, an expired card with no other labels gets a
                    // label row at index 2 but none at index 0 when selectedCardError is null.
                    if (index == 0) {
                        // Comparing with true treats a null isExpired or a null error object as
                        // false.
                        val showErrorLabels = item.isExpired == true && selectedCardError?.expireError == true
                        val showSubscriptionLabels = item.orderSubscriptionUsed == true
                        // The FlowRow is left out entirely when no label applies, so its top
                        // padding adds no empty gap.
                        if (showCardLabels || showErrorLabels || showSubscriptionLabels) {
                            FlowRow(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalArrangement = Arrangement.spacedBy(
                                    4.dp,
                                    alignment = Alignment.CenterVertically,
                                ),
                                content = { cardLabelRow(item, lastUsedCard, selectedCardError) },
                            )
                        }
                    } else {
                        // Later rows ignore selectedCardError, so an expired card is labelled from
                        // isExpired alone.
                        val showSubscriptionLabels = item.orderSubscriptionUsed == true
                        val showExpiredDateLabel = item.isExpired == true
                        if (showCardLabels || showExpiredDateLabel || showSubscriptionLabels) {
                            // The labels come from cardLabelRowNoError, which gets no error data.
                            FlowRow(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalArrangement = Arrangement.spacedBy(
                                    4.dp,
                                    alignment = Alignment.CenterVertically,
                                ),
                                content = { cardLabelRowNoError(item, lastUsedCard) },
                            )
                        }
                    }
                }
                // 進入編輯卡片的 icon
                Image(
                    painter = painterResource(id = R.drawable.ic_checkout_edit),
                    contentDescription = "checkoutEdit",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clip(CircleShape)
                        .size(32.dp)
                        .clickable(onClick = editCardAction(onEditCard, item)),
                )
            }
            // The error boxes appear only under the selected card. The flags are checked
            // independently, so up to three boxes can stack when several are set.
            if (selectedCardId == item.creditCardId) {
                // The verify error offers a card-number re-entry action built from handler,
                // shippingAddressId and the item.
                if (selectedCardError?.verifyError == true) {
                    InfoBox(
                        modifier = Modifier
                            .padding(start = 24.dp, end = 12.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.ids_reenter_cc_number_prompt),
                        properties = InfoBoxDefaults.error,
                        action = { reenterCardNumberContent(handler, shippingAddressId, item) },
                    )
                }

                // The expire error offers an expiry-date update action, with the same inputs as
                // the verify action.
                if (selectedCardError?.expireError == true) {
                    InfoBox(
                        modifier = Modifier
                            .padding(start = 24.dp, end = 12.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.ids_text_update_expiry_date),
                        properties = InfoBoxDefaults.error,
                        action = { updateExpiryDateContent(handler, shippingAddressId, item) },
                    )
                }

                // The billing box also needs order.notHideBillingError. Its action goes through
                // onEditCard rather than handler, so it leads into the same edit flow as the edit
                // icon.
                if (selectedCardError?.billingError == true && order.notHideBillingError) {
                    InfoBox(
                        modifier = Modifier
                            .padding(start = 24.dp, end = 12.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.ids_reenter_billing_information),
                        properties = InfoBoxDefaults.error,
                        action = { reenterBillingContent(onEditCard, item) },
                    )
                }
            }
        }
    }
}
