/*
 * Renders a free-gift cart line item as a card with an image, a gift badge with an optional brand,
 * the name, the quantity, the price, an optional heat-sensitive button, warning messages, the
 * first state restriction and line-item errors. Each card composable keeps local remembered flags
 * that open dialogs when set, and sends the other user actions out through onDispatch as
 * CartIntent values. GWPProductCard is the cart version: it has a remove button that asks for
 * confirmation first, and it ends with a spacer or a divider. CheckoutGWPProductCard drops the
 * remove control, the inner padding and the trailing separator, and shows a free label when the
 * adjusted total is zero. GWPTags draws the badge row for both cards.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.showError
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.dialog.ConfirmationDialog

/**
 * Cart-list variant of the gift card. The index is passed only to the DeleteGift intent. When
 * infoDialogEnabled is true, the heat-sensitive button opens a local dialog; when it is false, the
 * button dispatches an intent so a caller can show the dialog instead. The card ends with a spacer
 * when lineItem.isLast and with a divider otherwise, which separates consecutive gift cards.
 */
@Composable
fun GWPProductCard(
    modifier: Modifier,
    index: Int,
    lineItem: LineItemViewState,
    infoDialogEnabled: Boolean,
    onDispatch: (CartIntent) -> Unit,
) {
    // These flags are held with remember, so they survive recomposition but reset to false when
    // the card leaves composition. Setting any flag to true composes its dialog on the next pass,
    // ahead of the card content.
    var ageRestrictionShown by remember { mutableStateOf(false) }
    var heatInfoShown by remember { mutableStateOf(false) }
    var removeDialogShown by remember { mutableStateOf(false) }
    // Deleting happens only through this dialog. The positive action clears the flag before it
    // dispatches DeleteGift with the line item, its index and the fixed "cart item" string. The
    // negative action only clears the flag, so cancelling dispatches nothing.
    if (removeDialogShown) {
        ConfirmationDialog(
            title = stringResource(R.string.ids_cart_remove_free_gift),
            message = stringResource(R.string.ids_cart_prompt_remove_free_gift),
            onPositiveAction = {
                removeDialogShown = false
                onDispatch(CartIntent.DeleteGift(lineItem, index, "cart item"))
            },
            onNegativeAction = { removeDialogShown = false },
            positiveText = stringResource(R.string.ids_btn_remove),
        )
    }
    // The title and body come from the first state restriction, and each falls back to an empty
    // string when the list is null or empty. Dismiss toggles the flag; because the modal is shown
    // only while the flag is true, the toggle always closes it.
    if (ageRestrictionShown) {
        AgeRestrictionModal(
            title = lineItem.stateRestrictions?.firstOrNull()?.message ?: "",
            productName = lineItem.prodName,
            content = lineItem.stateRestrictions?.firstOrNull()?.detail ?: "",
            onDismiss = { ageRestrictionShown = !ageRestrictionShown }
        )
    }
    // The title switches between two string resources on autoClimateControl. The body is a fixed
    // literal placed in contentSlot that does not depend on lineItem, and the content argument is
    // left empty. The flag becomes true only in the infoDialogEnabled branch of the button below.
    if (heatInfoShown) {
        CommonInfoDialog(
            title = if (lineItem.autoClimateControl) stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa) else stringResource(
                id = R.string.ids_cart_heat_sensitive_product_ksa_2
            ),
            content = "",
            operationName = stringResource(id = R.string.ids_lbl_close),
            onClick = { heatInfoShown = false },
            contentSlot = {
            CartText(
                "Shipping is suspended temporarily due to Eid holidays.\n" +
                        "\n- Orders on or after May 29 will ship on June 11.\n" +
                        "\n- The Nichif ketogenic product line will be discontinued." +
                        "\n\nBe sure to act quickly to get discounts on your favorite products.",

                textAlign = TextAlign.Start
            )
        })
    }

    // The inner column is clipped and filled using lineItem.prodShape, so the view state decides
    // the card's outline. End alignment applies to children that are narrower than the full width.
    // The trailing spacer or divider sits outside that shape.
    Column(modifier) {

        // Product Information
        Column(
            horizontalAlignment = Alignment.End, modifier = Modifier
                    .fillMaxWidth()
                    .clip(lineItem.prodShape)
                    .background(ICLTokens.colors.colorBgWhite, lineItem.prodShape)
                    .padding(16.dp).melvovanId("gift_product_card_container")
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The test id is computed here in composable scope and passed as the image's tag;
                // the image is fixed at 72dp square.
                val test = melvovanId("gift_product_image")

                // Product Image
                ImageComponent(
                    tag = test,
                    modifier = Modifier.size(72.dp),
                    imageUrl = lineItem.frontImg
                )
                // The text column beside the image stacks the badges, the name (at most two lines,
                // ellipsized), the quantity and price row, and the optional heat button.
                Column {
                    // Tags
                    GWPTags(
                        Modifier.fillMaxWidth(),
                        brandName = lineItem.brandName
                    )
                    CartText(
                        text = lineItem.prodName,
                        modifier = Modifier.padding(top = 4.dp).fillMaxWidth().melvovanId("gift_product_name"),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodyDefault.copy(
                            color = ICLTokens.colors.colorTextPrimary
                        ),
                    )
                    // Quantity and Price
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The quantity is prefixed with "x", so a prodQty of 2 renders as "x2".
                        CartText(
                            text = "x${lineItem.prodQty}",
                            modifier = Modifier.melvovanId("gift_quantity"),
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ).withoutLineHeight(),
                        )

                        // This button only opens the confirmation dialog. It toggles a flag that
                        // is false while the button can be tapped, and the dialog is what
                        // dispatches the delete.
                        ICLIconButton(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(32.dp),
                            res = painterResource(id = R.drawable.ic_icl_remove),
                            testId = melvovanId("product_card_remove"),
                            contentPadding = PaddingValues(6.dp),
                            colors = ICLButtonColors.outlinedGeneral,
                            onClick = { removeDialogShown = !removeDialogShown }
                        )

                        // weight(1f) gives the price all the width left after the quantity and the
                        // remove button, and TextAlign.End pushes it to the right edge. A null
                        // formatted total renders as an empty text.
                        CartText(
                            text = lineItem.formattedAdjustedTotal ?: "",
                            modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically).melvovanId("gift_discount_price"),
                            textAlign = TextAlign.End,
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                        )
                    }

                    // The chip is composed only when showHeatSensitive is true; otherwise the row
                    // has no heat control at all.
                    if(lineItem.showHeatSensitive){

                        // The click target chooses between the local info dialog and a
                        // ShowHeatSensitiveDialog intent, based on infoDialogEnabled. The label
                        // comes from the text parameter, so the trailing content lambda is empty.
                        ICLTextButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            onClick = {
                                if(infoDialogEnabled){
                                    heatInfoShown = !heatInfoShown
                                }
                                else {
                                    onDispatch(CartIntent.ShowHeatSensitiveDialog(lineItem))
                                }
                            },
                            testId = melvovanId("cart_product_heat_sensitive"),
                            shape = CircleShape,
                            colors = ButtonColors(
                                contentColor = colorResource(id = R.color.ColorBgGray),
                                disabledContainerColor = colorResource(id = R.color.ColorTextPrimary),
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            text = stringResource(id = R.string.ids_heat_sensitive_cart),
                            textStyle = ICLTokens.typography.bodyTinyB
                        ) {}

                    }
                }
            }

            // Messages
            lineItem.messages?.forEach {
                // One warning row is composed per message, in list order. A null list shows
                // nothing, and onDispatch is passed through so the rows can raise their own
                // intents.
                CartWarningMessages(
                    modifier = Modifier,
                    message = it,
                    onDispatch = onDispatch,
                )
            }

            // info messages
            lineItem.stateRestrictions?.firstOrNull()?.let {
                // Only the first restriction is shown. Tapping the line toggles the age
                // restriction modal, which uses the same first entry for its text.
                val clickModifier =
                    Modifier
                        .padding(top = 8.dp)
                        .clickable { ageRestrictionShown = !ageRestrictionShown }
                // The line is a bold, link-colored warning label followed by a space and the
                // restriction message, cut to one ellipsized line.
                CartText(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // stringResource can be called here because buildAnnotatedString is
                            // inline, so this lambda runs within the composable's scope.
                            append(stringResource(R.string.ids_txt_warning))
                        }
                        append(
                            " ${it.message}"
                        )
                    },
                    modifier = clickModifier.melvovanId("age_restriction_clickable"),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ICLTokens.typography.bodyTiny,
                    color = ICLTokens.colors.colorTextSecondary,
                )
            }

            // lineItemErrors are rendered only when the showError() extension returns true for
            // this item.
            if (lineItem.showError()) {
                LineItemWarnings(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    lineItem.lineItemErrors
                )
            }
        }
        // The last item gets 8dp of space instead of a divider, so no separator follows the final
        // card.
        if (lineItem.isLast) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            CartDivider(
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
    }
}

/**
 * Checkout variant of the gift card. It has no index or remove control, no 16dp padding inside the
 * card, and no trailing separator. The heat button and restriction handling match the cart
 * variant.
 */
@Composable
fun CheckoutGWPProductCard(
    modifier: Modifier,
    lineItem: LineItemViewState,
    infoDialogEnabled: Boolean,
    onDispatch: (CartIntent) -> Unit,
) {
    // Same remembered flags as the cart card, minus the remove dialog, because this variant cannot
    // delete the gift.
    var ageRestrictionShown by remember { mutableStateOf(false) }
    var heatInfoShown by remember { mutableStateOf(false) }
    if (ageRestrictionShown) {
        AgeRestrictionModal(
            title = lineItem.stateRestrictions?.firstOrNull()?.message ?: "",
            productName = lineItem.prodName,
            content = lineItem.stateRestrictions?.firstOrNull()?.detail ?: "",
            onDismiss = { ageRestrictionShown = !ageRestrictionShown }
        )
    }

    // Same title choice and fixed body text as the cart card. The flag is set only when
    // infoDialogEnabled is true.
    if (heatInfoShown) {
        CommonInfoDialog(
            title = if (lineItem.autoClimateControl) stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa) else stringResource(
                id = R.string.ids_cart_heat_sensitive_product_ksa_2
            ),
            content = "",
            operationName = stringResource(id = R.string.ids_lbl_close),
            onClick = { heatInfoShown = false },
            contentSlot = {
            CartText(
                "Shipping is suspended temporarily due to Eid holidays.\n" +
                        "\n- Orders on or after May 29 will ship on June 11.\n" +
                        "\n- The Nichif ketogenic product line will be discontinued." +
                        "\n\nBe sure to act quickly to get discounts on your favorite products.",

                textAlign = TextAlign.Start
            )
        })
    }

    // The container is clipped to prodShape like the cart card, but it has no inner padding, so
    // content reaches the shape's edges.
    Column(modifier) {

        // Product Information
        Column(
            horizontalAlignment = Alignment.End, modifier = Modifier
                    .fillMaxWidth()
                    .clip(lineItem.prodShape)
                    .background(ICLTokens.colors.colorBgWhite, lineItem.prodShape).melvovanId("gift_product_card_container")
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val test = melvovanId("gift_product_image")

                // Product Image
                ImageComponent(
                    tag = test,
                    modifier = Modifier.size(72.dp),
                    imageUrl = lineItem.frontImg
                )
                Column {
                    // Tags
                    GWPTags(
                        Modifier.fillMaxWidth(),
                        brandName = lineItem.brandName
                    )
                    CartText(
                        text = lineItem.prodName,
                        modifier = Modifier.padding(top = 4.dp).fillMaxWidth().melvovanId("gift_product_name"),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodyDefault.copy(
                            color = ICLTokens.colors.colorTextPrimary
                        ),
                    )
                    // Quantity and Price
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        CartText(
                            text = "x${lineItem.prodQty}",
                            modifier = Modifier.melvovanId("gift_quantity"),
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ).withoutLineHeight(),
                        )

                        // The price defaults to the free-gift label and is replaced only when
                        // adjustedTotal is nonzero. An adjustedTotal of 0.0 shows the label; 5.0
                        // shows formattedAdjustedTotal, or an empty text if that is null.
                        var priceText = stringResource(R.string.ids_cart_gift_free)
                        if (lineItem.adjustedTotal != 0.0) {
                            priceText = lineItem.formattedAdjustedTotal ?: ""
                        }
                        CartText(
                            text = priceText,
                            modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically).melvovanId("gift_discount_price"),
                            textAlign = TextAlign.End,
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                        )
                    }

                    // As in the cart card, the chip appears only for items whose showHeatSensitive
                    // is true.
                    if(lineItem.showHeatSensitive){

                        ICLTextButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            onClick = {
                                if(infoDialogEnabled){
                                    // A local dialog is used only when infoDialogEnabled is true.
                                    heatInfoShown = !heatInfoShown
                                }
                                else {
                                    // Otherwise the dialog request is sent out as an intent for
                                    // the caller to handle.
                                    onDispatch(CartIntent.ShowHeatSensitiveDialog(lineItem))
                                }
                            },
                            testId = melvovanId("cart_product_heat_sensitive"),
                            shape = CircleShape,
                            colors = ButtonColors(
                                contentColor = colorResource(id = R.color.ColorBgGray),
                                disabledContainerColor = colorResource(id = R.color.ColorTextPrimary),
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            text = stringResource(id = R.string.ids_heat_sensitive_cart),
                            textStyle = ICLTokens.typography.bodyTinyB
                        ) {}

                    }
                }
            }

            // Messages
            lineItem.messages?.forEach {
                // One warning row is composed per message; a null list composes none.
                CartWarningMessages(
                    modifier = Modifier,
                    message = it,
                    onDispatch = onDispatch,
                )
            }

            // info messages
            lineItem.stateRestrictions?.firstOrNull()?.let {
                // Only the first state restriction gets a clickable warning line, and tapping it
                // toggles the modal above.
                val clickModifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { ageRestrictionShown = !ageRestrictionShown }
                CartText(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // This call is valid inside the builder for the same reason as in the
                            // cart card: buildAnnotatedString is inline.
                            append(stringResource(R.string.ids_txt_warning))
                        }
                        append(
                            " ${it.message}"
                        )
                    },
                    modifier = clickModifier.melvovanId("age_restriction_clickable"),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ICLTokens.typography.bodyTiny,
                    color = ICLTokens.colors.colorTextSecondary,
                )
            }

            // Errors are listed only when showError() is true for this line item.
            if (lineItem.showError()) {
                LineItemWarnings(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    lineItem.lineItemErrors
                )
            }
        }
    }
}

/**
 * Badge row shared by both cards: a gift badge, then the brand when one is present. FlowRow moves
 * the brand to a new line when the width runs out, using 8dp horizontal and 4dp vertical gaps by
 * default.
 */
@Composable
private fun GWPTags(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    brandName: String?,
) {
    FlowRow(
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        modifier = modifier
    ) {
        // The badge is a rounded green chip with at least 20dp of height, holding a 16dp tinted
        // gift icon and the gift label, 2dp apart.
        Row(
            Modifier
                .align(Alignment.CenterVertically)
                .clip(roundedCorners4)
                .background(
                    color = green100,
                    shape = roundedCorners4
                )
                .sizeIn(minHeight = 20.dp)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_melvovan_gift),
                contentDescription = "cartGift",
                colorFilter = ColorFilter.tint(
                    color = green700
                ),
                modifier = Modifier.size(16.dp)
            )
            CartText(
                text = stringResource(id = R.string.ids_ttl_gift),
                style = ICLTokens.typography.bodyTinyB,
                color = green700
            )
        }
        // A null, empty or whitespace-only brand adds nothing. Inside this branch, brandName is
        // smart-cast to a non-null String and passed as the text, cut to one ellipsized line.
        if (!brandName.isNullOrBlank()) {
            CartText(
                text = brandName,
                modifier = Modifier.align(Alignment.CenterVertically).melvovanId("prodBrandName"),
                color = ICLTokens.colors.colorTextSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = ICLTokens.typography.bodyTiny,
            )
        }
    }
}
