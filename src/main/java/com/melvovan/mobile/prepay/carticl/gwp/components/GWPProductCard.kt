/*
 * Renders the card for a free gift line item in the cart, in two variants that share one layout:
 * CheckoutGWPProductCard is read-only, and GWPProductCard adds a remove button with a confirmation
 * step and a trailing divider. Each card keeps its own dialog flags in remembered Compose state.
 * Taps either flip those flags, which opens a dialog on the next recomposition, or pass a
 * CartIntent to the ActionHandler. Neither card changes lineItem itself. Warning messages, the
 * first state restriction and line item errors are listed under the main row. GWPTags draws the
 * gift badge and the optional brand name for both cards.
 */
package com.melvovan.mobile.prepay.carticl.gwp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.components.CartWarningMessages
import com.melvovan.mobile.prepay.carticl.ksa.components.CommonInfoDialog
import com.melvovan.mobile.prepay.carticl.ksa.components.LineItemWarnings
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.showError
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AgeRestrictionModal
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.dialog.ConfirmationDialog
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader

/**
 * Read-only gift card: it has no remove control and no divider, and the container has no inner
 * padding. A zero adjustedTotal is shown as the free-gift label instead of a price. Image loading
 * uses the cart's CompositionLocal loader when one is provided.
 */
@Composable
fun CheckoutGWPProductCard(
    modifier: Modifier,
    lineItem: LineItemViewState,
    showHeatSensitiveInfo: Boolean,
    handler: ActionHandler
) {
    // These remember calls have no key, so the flags belong to this position in the composition
    // and not to a particular lineItem. If a different item is later composed in the same slot, it
    // takes over any open dialog.
    var showAgeRestriction by remember { mutableStateOf(false) }
    var showHeatSensitive by remember { mutableStateOf(false) }

    // The modal is placed before the card layout only so it is composed alongside it. It shows
    // while the flag is true and is removed as soon as the flag goes back to false.
    if (showAgeRestriction) {
        // Only the first state restriction is used, which matches the single warning line drawn
        // further down. When the list is null or empty, the modal gets empty message and detail
        // strings.
        val stateRestriction = lineItem.stateRestrictions?.firstOrNull()
        AgeRestrictionModal(
            ageRestriction = stateRestriction?.message.orEmpty(),
            productName = lineItem.prodName,
            detail = stateRestriction?.detail.orEmpty()
        ) {
            // This callback runs only while the modal is shown, when the flag is true, so flipping
            // it always sets it to false and closes the modal.
            showAgeRestriction = !showAgeRestriction
        }
    }

    // The title is the only content this dialog has, because infoContent is empty.
    // autoClimateControl picks which of the two heat-sensitive strings is used.
    if (showHeatSensitive) {
        CommonInfoDialog(
            title = if (lineItem.autoClimateControl)
                stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa)
            else stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa_2),
            btnText = stringResource(id = R.string.ids_lbl_close),
            onDismiss = { showHeatSensitive = false },
            infoContent = { }
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shape is applied twice. Clip cuts the children to prodShape and background fills
        // that same shape, so the card's corners come from the view state.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(lineItem.prodShape)
                .background(ICLTokens.colors.colorBgWhite, lineItem.prodShape)
                .melvovanId("gift_product_card_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The image sits in a 72dp white rounded box. The 4dp padding comes after clip and
                // background, so the picture is inset inside the white area. The gray painter
                // covers both loading and failure.
                AsyncImage(
                    model = lineItem.frontImg,
                    contentDescription = lineItem.prodName,
                    modifier = Modifier
                        .size(72.dp)
                        .clip(roundedCorners6)
                        .background(Color.White, roundedCorners6)
                        .padding(4.dp).melvovanId("gift_product_image"),
                    placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                    error = ColorPainter(colorResource(R.color.compose_gray)),
                    imageLoader = LocalCartImageLoader.current
                        ?: AppImageLoader.get(LocalContext.current)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tags row takes the full width of the text column, so a long brand name
                    // wraps below the gift badge instead of squeezing the product name.
                    GWPTags(
                        Modifier.fillMaxWidth(),
                        brandName = lineItem.brandName
                    )
                    // Product names are capped at two lines with an ellipsis, which keeps the card
                    // height bounded next to the 72dp image.
                    CartText(
                        text = lineItem.prodName,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .melvovanId("gift_product_name"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The quantity is built by string concatenation, so a prodQty of 2 shows
                        // as "x2". This text has no weight and keeps its natural width on the
                        // left.
                        CartText(
                            text = "x" + lineItem.prodQty,
                            modifier = Modifier
                                .melvovanId("gift_quantity"),
                            style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight()
                        )
                        // The label is resolved on every composition, whether or not the branch
                        // below uses it.
                        val giftFreeText = stringResource(R.string.ids_cart_gift_free)
                        // The comparison is exact against 0.0. An adjustedTotal of 0.0 shows the
                        // free-gift label, and 5.0 shows formattedAdjustedTotal. If
                        // formattedAdjustedTotal is null for a non-zero total, the text is empty.
                        // The 1f weight takes the rest of the row and the text is aligned to the
                        // end, so the price sits at the right edge.
                        CartText(
                            text = if (lineItem.adjustedTotal != 0.0)
                                lineItem.formattedAdjustedTotal ?: ""
                            else
                                giftFreeText,
                            textAlign = TextAlign.End,
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .melvovanId("gift_discount_price")
                        )
                    }
                    // The heat-sensitive pill is added only when the view state asks for it.
                    // CircleShape with a 24dp minimum height gives it rounded ends.
                    if (lineItem.showHeatSensitive)
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            shape = CircleShape,
                            colors = ButtonColors(
                                containerColor = colorResource(R.color.ColorBgGray),
                                contentColor = colorResource(R.color.ColorTextPrimary)
                            ),
                            testTag = melvovanId("cart_product_heat_sensitive"),
                            paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            style = ButtonStyle(
                                iconHeightDp = 16.dp,
                                iconWidthDp = 16.dp,
                                iconColor = ICLTokens.colors.colorTextErrorDiscount,
                                border = ICLTokens.colors.colorTextSecondary
                            ),
                            typography = ICLTokens.typography.bodyTinyB,
                            text = stringResource(R.string.ids_heat_sensitive_cart),
                            start = painterResource(R.drawable.icon_heat_indicator),
                            end = painterResource(R.drawable.ic_icl_info)
                        ) {
                            // showHeatSensitiveInfo chooses who handles the tap. When it is true,
                            // the card toggles its own dialog. When it is false, a
                            // ShowHeatSensitiveDialog intent carrying this lineItem goes to the
                            // handler, and the local flag is not changed.
                            if (showHeatSensitiveInfo)
                                showHeatSensitive = !showHeatSensitive
                            else
                                handler.dispatch(CartIntent.ShowHeatSensitiveDialog(lineItem))
                        }
                }
            }

            // One CartWarningMessages is drawn for each message, in list order, and each one gets
            // the same handler. A null list draws nothing.
            lineItem.messages?.forEach {
                CartWarningMessages(
                    modifier = Modifier,
                    warningMessage = it,
                    handler = handler
                )
            }

            // The block runs only when there is at least one state restriction, and it uses only
            // the first one.
            lineItem.stateRestrictions?.firstOrNull()?.let {
                val annotatedString = with(AnnotatedString.Builder()) {
                    // Only the warning label is styled, in bold link color. The message after it
                    // takes the CartText color passed below.
                    withStyle(
                        SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(id = R.string.ids_txt_warning))
                    }
                    // The leading space separates the message from the bold label. For example, a
                    // label "Warning" and a message "21+ only" give "Warning 21+ only".
                    append(" ${it.message}")
                    toAnnotatedString()
                }
                CartText(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            // Tapping the one-line summary opens the full AgeRestrictionModal with
                            // the detail text that is cut off here.
                            showAgeRestriction = !showAgeRestriction
                        }
                        .melvovanId("age_restriction_clickable"),
                    color = ICLTokens.colors.colorTextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny
                )
            }

            // LineItemWarnings is shown only when the showError extension accepts the item. It
            // gets the whole lineItemErrors value, not a filtered one.
            if(lineItem.showError()){
                LineItemWarnings(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    lineItemErrors = lineItem.lineItemErrors
                )
            }
        }
    }
}

/**
 * Editable gift card used in the cart list. Compared with the checkout card, it adds 16dp inner
 * padding, a remove button guarded by a confirmation dialog, and an 8dp spacer or a divider after
 * the card depending on isLast. The price is always formattedAdjustedTotal, with no free-gift
 * fallback.
 */
@Composable
fun GWPProductCard(
    modifier: Modifier,
    index: Int,
    lineItem: LineItemViewState,
    showHeatSensitiveInfo: Boolean,
    handler: ActionHandler
) {
    var showAgeRestriction by remember { mutableStateOf(false) }
    var showHeatSensitive by remember { mutableStateOf(false) }
    // This flag is a third piece of local state. The remove button flips it, and both dialog
    // outcomes set it back to false.
    var showRemoveConfirmation by remember { mutableStateOf(false) }

    // The dialog is composed only while the flag is true. Dismissing it clears the flag without
    // sending anything, so the gift stays in the cart.
    if (showRemoveConfirmation) {
        ConfirmationDialog(
            title = stringResource(id = R.string.ids_cart_remove_free_gift),
            text = stringResource(id = R.string.ids_cart_prompt_remove_free_gift),
            btnPositiveText = stringResource(id = R.string.ids_btn_remove),
            btnPositiveAction = {
                showRemoveConfirmation = false
                handler.dispatch(CartIntent.DeleteGift(lineItem, index,"cart item"))
            },
            onDismissRequest = { showRemoveConfirmation = false }
        )
    }
    if (showAgeRestriction) {
        val stateRestriction = lineItem.stateRestrictions?.firstOrNull()
        AgeRestrictionModal(
            ageRestriction = stateRestriction?.message.orEmpty(),
            productName = lineItem.prodName,
            detail = stateRestriction?.detail.orEmpty()
        ) {
            showAgeRestriction = !showAgeRestriction
        }
    }

    // This is the same heat-sensitive dialog as in the checkout card. The title depends on
    // autoClimateControl.
    if (showHeatSensitive) {
        CommonInfoDialog(
            title = if (lineItem.autoClimateControl)
                stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa)
            else stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa_2),
            btnText = stringResource(id = R.string.ids_lbl_close),
            onDismiss = { showHeatSensitive = false },
            infoContent = {}
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after background, so the 16dp inset sits inside the white shaped area, and
        // the content stays clear of the clipped corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(lineItem.prodShape)
                .background(ICLTokens.colors.colorBgWhite, lineItem.prodShape)
                .padding(16.dp)
                .melvovanId("gift_product_card_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // No imageLoader argument is passed, so Coil picks its own loader here instead of
                // LocalCartImageLoader.
                AsyncImage(
                    model = lineItem.frontImg,
                    contentDescription = lineItem.prodName,
                    modifier = Modifier
                        .size(72.dp)
                        .clip(roundedCorners6)
                        .background(Color.White, roundedCorners6)
                        .padding(4.dp).melvovanId("gift_product_image"),
                    placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                    error = ColorPainter(colorResource(R.color.compose_gray))
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    GWPTags(
                        Modifier.fillMaxWidth(),
                        brandName = lineItem.brandName
                    )
                    CartText(
                        text = lineItem.prodName,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .melvovanId("gift_product_name"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CartText(
                            text = "x" + lineItem.prodQty,
                            modifier = Modifier.melvovanId("gift_quantity"),
                            style = ICLTokens.typography.bodyDefaultB
                                .copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight()
                        )

                        // The 32dp outlined remove button sits between the quantity and the
                        // weighted price. The extra 8dp start padding adds to the row's 8dp
                        // spacing.
                        ICLIconButton(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(32.dp),
                            testTag = melvovanId("product_card_remove"),
                            contentPaddingValues = PaddingValues(6.dp),
                            colors = ICLButtonColors.outlinedGeneral,
                            icon = painterResource(id = R.drawable.ic_icl_remove),
                        ) {
                            // The button is shown only when the dialog flag is false, so this
                            // toggle effectively opens the confirmation dialog.
                            showRemoveConfirmation = !showRemoveConfirmation
                        }

                        // A null formattedAdjustedTotal gives an empty price. Unlike the checkout
                        // card, a zero total is not replaced with the free-gift label.
                        CartText(
                            text = lineItem.formattedAdjustedTotal ?: "",
                            textAlign = TextAlign.End,
                            style = ICLTokens.typography.bodyDefaultB.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .melvovanId("gift_discount_price")
                        )
                    }
                    if (lineItem.showHeatSensitive)
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            shape = CircleShape,
                            colors = ButtonColors(
                                containerColor = colorResource(R.color.ColorBgGray),
                                contentColor = colorResource(R.color.ColorTextPrimary)
                            ),
                            testTag = melvovanId("cart_product_heat_sensitive"),
                            paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            style = ButtonStyle(
                                iconHeightDp = 16.dp,
                                iconWidthDp = 16.dp,
                                iconColor = ICLTokens.colors.colorTextErrorDiscount,
                                border = ICLTokens.colors.colorTextSecondary
                            ),
                            typography = ICLTokens.typography.bodyTinyB,
                            text = stringResource(R.string.ids_heat_sensitive_cart),
                            start = painterResource(R.drawable.icon_heat_indicator),
                            end = painterResource(R.drawable.ic_icl_info)
                        ) {
                            // This uses the same routing as the checkout card: a local dialog when
                            // showHeatSensitiveInfo is true, otherwise a ShowHeatSensitiveDialog
                            // intent to the handler.
                            if (showHeatSensitiveInfo)
                                showHeatSensitive = !showHeatSensitive
                            else handler.dispatch(CartIntent.ShowHeatSensitiveDialog(lineItem))
                        }
                }
            }

            lineItem.messages?.forEach {
                CartWarningMessages(
                    modifier = Modifier,
                    warningMessage = it,
                    handler = handler
                )
            }

            // The warning line is built the same way as in the checkout card: a bold link-colored
            // label, a space and the first restriction's message.
            lineItem.stateRestrictions?.firstOrNull()?.let {
                val annotatedString = with(AnnotatedString.Builder()) {
                    withStyle(
                        SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(id = R.string.ids_txt_warning))
                    }
                    append(" ${it.message}")
                    toAnnotatedString()
                }
                CartText(
                    text = annotatedString,
                    modifier = Modifier.padding(top = 8.dp)
                        .clickable {
                            // The tap toggles the age restriction flag. While the modal is open,
                            // its own callback is what clears the flag.
                            showAgeRestriction = !showAgeRestriction
                        }
                        .melvovanId("age_restriction_clickable"),
                    color = ICLTokens.colors.colorTextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny
                )
            }

            if(lineItem.showError()){
                LineItemWarnings(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    lineItemErrors = lineItem.lineItemErrors
                )
            }
        }

        // This sits outside the padded container, so it separates cards in the list. The last item
        // gets only 8dp of space, and every other item gets a divider inset 8dp on each side.
        if (lineItem.isLast) Spacer(modifier = Modifier.height(8.dp))
        else CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
    }
}

/**
 * FlowRow puts the green gift badge first and, when present, the brand name after it. When both do
 * not fit on one line, the brand moves to the next line. The default arrangements give 8dp between
 * items and 4dp between wrapped lines.
 */
@Composable
private fun GWPTags(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    brandName: String?,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement
    ) {
        // Inside the badge, clip and background use the same 4dp rounded shape. sizeIn keeps the
        // badge at least 20dp tall before the padding is applied.
        Row(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clip(roundedCorners4)
                .background(green100, roundedCorners4)
                .sizeIn(minHeight = 20.dp)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The gift icon is tinted with the same green700 used for the label text, so both
            // parts of the badge match.
            Image(
                painterResource(id = R.drawable.ic_melvovan_gift),
                contentDescription = "cartGift",
                modifier = Modifier
                    .size(16.dp),
                colorFilter = ColorFilter.tint(green700)
            )
            CartText(
                text = stringResource(id = R.string.ids_ttl_gift),
                color = green700,
                style = ICLTokens.typography.bodyTinyB
            )
        }
        // Blank or null brand names are skipped. isNullOrBlank smart-casts brandName to a non-null
        // String, which is why it can be passed straight to CartText.
        if (!brandName.isNullOrBlank())
            CartText(
                text = brandName,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("prodBrandName"),
                color = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny
            )
    }
}
