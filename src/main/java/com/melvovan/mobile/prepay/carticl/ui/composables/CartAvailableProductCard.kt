package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartNavTarget
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.LineViewItem
import com.melvovan.mobile.prepay.carticl.model.showError
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState

// Card for one available cart line item: product info, prices, discounts,
// subscription options, warnings and the related dialogs.
@Composable
fun CartAvailableProductCard(
    modifier: Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
    withCoupon: Boolean
) {
    val context = LocalContext.current
    // The low-stock and quantity-limit texts are resolved once per composition from the context.
    // Each is shown only when it is non-null and not blank.
    val lowStock = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQtyMsg = lineItemViewState.getLimitQuantity(context)
    // Both flags come from rememberAutoDismissState with false as the start value. The age flag
    // drives the restriction modal and the heat flag drives the dialog drawn after the card.
    val ageExpanded = rememberAutoDismissState(false)
    val heatSensitive = rememberAutoDismissState(false)
    val productCardShape = lineItemViewState.prodShape
    Column(
        modifier = modifier.clip(productCardShape).background(colorResource(id = R.color.ColorBgWhite), productCardShape).singleClickable {
            onDispatch(CartIntent.OnLineItemClick(lineItemViewState.id, index))
        }.padding(16.dp).melvovanId("cart_available_product_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Promo eligibility boxes are drawn above the top warnings, each followed by an
        // extra-small spacer. A null list draws nothing.
        lineItemViewState.promoEligibleItems?.forEach { message ->
            InfoBox(
                Modifier.fillMaxWidth().id("line_item_top_warning_not_link"),
                message,
                4,
                InfoBoxDefaults.warning,
                textLinkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
            )
            Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingXs))
        }
        lineItemViewState.topWarnings?.forEach { message2 ->
            TopWarningSection(message2, Modifier, onDispatch)
            Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingXs))
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalAlignment = Alignment.Top
        ) {
            val checkedIcon = lineItemViewState.checkedIcon
            // A checkedIcon of -1 means there is no checkbox drawable, so the checkbox is skipped
            // even when isToggleVisible is true. Passing -1 to painterResource would fail.
            if (checkedIcon != -1 && lineItemViewState.isToggleVisible) {
                // A disabled selector keeps the same size, padding and test id but has no click
                // handler, so the layout does not shift between the two states.
                val checkIconModifier = if (!lineItemViewState.isSelectorDisabled) {
                    Modifier.padding(top = 24.dp, end = 4.dp).size(24.dp).clip(roundedCorners4).clickable { onDispatch(CartIntent.ToggleLineItemSelection(lineItemViewState)) }.melvovanId("product_card_check_box")
                } else {
                    Modifier.padding(top = 24.dp, end = 4.dp).size(24.dp).clip(roundedCorners4).melvovanId("product_card_check_box")
                }
                Image(
                    painter = painterResource(id = checkedIcon),
                    contentDescription = checkedIcon.toString(),
                    modifier = checkIconModifier
                )
            }
            ImageComponent(
                modifier = Modifier.size(72.dp),
                imgStr = lineItemViewState.frontImg
            )
            // Weight 1f makes the text column take whatever width is left after the checkbox and
            // the 72dp image.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProductTags(
                    modifier = Modifier.fillMaxWidth(),
                    lineItemViewState = lineItemViewState
                )
                CartText(
                    message = lineItemViewState.prodName,
                    modifier = Modifier.fillMaxWidth().melvovanId("product_card_brand_name"),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The properties row appears only when properties has non-whitespace text, and
                // tapping it opens the property selector for this line.
                if (!lineItemViewState.properties.isBlank()) {
                    TailText(
                        modifier = Modifier.melvovanId("adjustProperties").singleClickable { onDispatch(CartIntent.OpenProperties(lineItemViewState)) },
                        message = lineItemViewState.properties,
                        messageColor = ICLTokens.colors.colorTextSecondary,
                        maxLines = 1,
                        messageStyle = ICLTokens.typography.bodySmall,
                        tail = Tail(ICLTokens.colors.colorTextSecondary, icon = R.drawable.ic_chevron_right)
                    )
                }
                if (lineItemViewState.showWeight) {
                    CartText(
                        message = lineItemViewState.getLocalWeight(context),
                        modifier = Modifier.padding(top = 4.dp).melvovanId("product_card_weight"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp
                        )
                    )
                }
                // An empty or whitespace-only low-stock message is treated the same as null.
                if (lowStock != null && !lowStock.isBlank()) {
                    CartText(
                        message = lowStock,
                        modifier = Modifier.padding(top = 4.dp).melvovanId("product_card_low_special_deals_qty"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 16.sp
                        )
                    )
                }
                if (limitQtyMsg != null && !limitQtyMsg.isBlank()) {
                    // Tapping the quantity-limit chip sends a LineViewItem that carries only this
                    // line's sku. Every other field is zero, empty or null and index is -1, so
                    // handlers of OnClickLineItem cannot rely on those fields here.
                    ICLTextButton(
                        onClick = {
                            onDispatch(
                                CartIntent.OnClickLineItem(
                                    item = LineViewItem(
                                        sku = lineItemViewState.id,
                                        itemId = null,
                                        properties = "",
                                        propertyNames = "",
                                        productShape = null,
                                        baseNumCode = "",
                                        peSupplier = "",
                                        peLocIdList = "",
                                        unitPrice = 0.0,
                                        moneyDiscount = 0.0,
                                        rewardDiscount = 0.0,
                                        lbs = 0.0,
                                        kg = 0.0,
                                        unitMsrp = 0.0,
                                        unitPplus = 0.0,
                                        unitVp = 0.0,
                                        weight = 0.0,
                                        maxQty = 0,
                                        orderQty = 0,
                                        autoShipOrderQty = 0,
                                        index = -1
                                    )
                                )
                            )
                        },
                        text = limitQtyMsg,
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        melvovanId = melvovanId("cart_product_quantity_limit"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerSecondaryColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    ) {
                        CartText(
                            message = limitQtyMsg,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_icl_info),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(16.dp),
                            tint = ICLTokens.colors.colorTextSecondary
                        )
                    }
                }
                if (lineItemViewState.showHeatSensitive) {
                    ICLTextButton(
                        onClick = {
                            if (withCoupon) {
                                onDispatch(CartIntent.OnNavigate(CartNavTarget.HeatSensitiveGuidline(lineItemViewState)))
                            } else {
                                onDispatch(CartIntent.ToggleLineItemSelection(lineItemViewState))
                                heatSensitive.value = !heatSensitive.value
                            }
                        },
                        text = stringResource(id = R.string.ids_heat_sensitive_cart),
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        melvovanId = melvovanId("cart_product_heat_sensitive"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerSecondaryColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = colorResource(id = R.color.ColorTextPrimary)
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    ) {
                        CartText(
                            message = stringResource(id = R.string.ids_heat_sensitive_cart),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_icl_info),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(16.dp),
                            tint = ICLTokens.colors.colorTextSecondary
                        )
                    }
                }
                val encourageMessage = lineItemViewState.encourageMessage
                if (encourageMessage != null && !encourageMessage.isBlank()) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp).clickable { onDispatch(CartIntent.OnLineItemClick(lineItemViewState.id, -1)) }.melvovanId("encourage_message_container"),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The tag icon is sized from 16.sp, so it scales with the user's font size
                        // together with the message text next to it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_melvovan_tag),
                            contentDescription = "",
                            modifier = Modifier.size(16.sp.toDp()),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                        )
                        TailText(
                            modifier = Modifier.fillMaxWidth().melvovanId("encourage_message"),
                            message = encourageMessage,
                            messageColor = ICLTokens.colors.colorTextEmphasisTrial,
                            maxLines = 2,
                            messageStyle = ICLTokens.typography.bodyTiny,
                            tail = Tail(ICLTokens.colors.colorTextEmphasisTrial, id = "encourage_message_arrow", icon = R.drawable.icon_arrow_right)
                        )
                    }
                }
                // Discount messages are drawn as chips with an empty onClick, so they show the
                // chip style but do nothing when tapped.
                lineItemViewState.discountMsgList?.forEach { msg ->
                    ICLTextButton(
                        onClick = {},
                        text = msg,
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        melvovanId = melvovanId("cart_product_discount_msg"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerSecondaryColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    )
                }
            }
        }
        // The save-for-later and wish-list menu gets the card's own index, so its actions refer to
        // this position in the list.
        CartProductCardSaveForLaterAndWishListMenu(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), index = index, text = "cart item", lineItemViewState = lineItemViewState, onIntent = onDispatch)
        PriceSection(
            modifier = Modifier.padding(top = 14.dp),
            itemOriginalFormattedTotal = lineItemViewState.formattedOriginalTotal,
            itemFormattedTotal = lineItemViewState.formattedAdjustedTotal
        )
        lineItemViewState.sortAllLineItemDiscounts?.forEach { discount ->
            LineItemDiscountLabel(lineItemViewState = lineItemViewState, lineItemDiscount = discount, onIntent = onDispatch)
        }
        lineItemViewState.messages?.forEach { warning ->
            CartWarningMessages(
                messages = warning,
                modifier = Modifier,
                onIntent = onDispatch
            )
        }
        // The shipment switch link appears only when a string resource id is present, and its
        // click sends just the line id.
        lineItemViewState.switchShipmentResourceId?.let { resId ->
            CartText(
                message = stringResource(resId),
                modifier = Modifier.padding(top = 12.dp).melvovanId("shipment_switcher").clickable { onDispatch(CartIntent.OnClickSwitchShipment(lineItemViewState.id)) },
                style = ICLTokens.typography.bodySmallB.copy(color = colorResource(id = R.color.ColorTextPrimary), textDecoration = TextDecoration.Underline),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The subscription panel is drawn only when showSubscriptionPanel is true. Subscribable
        // lines get NewSubscribeLayout; others get SubscriptionLayout inside a gray, rounded,
        // padded box.
        if (lineItemViewState.showSubscriptionPanel) {
            if (lineItemViewState.subscribable) {
                NewSubscribeLayout(
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
                    lineItemViewState = lineItemViewState,
                    onIntent = onDispatch
                )
            } else {
                SubscriptionLayout(
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth().clip(roundedCorners8).background(colorResource(id = R.color.ColorBgGray), roundedCorners8).padding(12.dp),
                    lineItemViewState = lineItemViewState,
                    onIntent = onDispatch
                )
            }
        }
        // Only the first state restriction is shown. Any further entries in stateRestrictions are
        // not rendered.
        val stateRestriction = lineItemViewState.stateRestrictions?.firstOrNull()
        if (stateRestriction != null) {
            CartText(
                message = buildAnnotatedString {
                    withStyle(SpanStyle(color = ICLTokens.colors.colorTextLink, fontWeight = FontWeight.Bold)) {
                        append(stringResource(id = R.string.ids_txt_warning))
                    }
                    // A null message becomes an empty string, so the line still shows the bold
                    // warning label followed by a single space.
                    append(" ${stateRestriction.message.orEmpty()}")
                },
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs).clickable { ageExpanded.value = !ageExpanded.value }.melvovanId("age_restriction_clickable"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (ageExpanded.value) {
                // Null message and detail are passed to the modal as empty strings, because the
                // modal takes non-null text.
                val msg = stateRestriction.message ?: ""
                val prodName = lineItemViewState.prodName
                val detail = stateRestriction.detail ?: ""
                AgeRestrictionModal(
                    message = msg,
                    productName = prodName,
                    detail = detail,
                    onDismissRequest = { ageExpanded.value = !ageExpanded.value }
                )
            }
        }
        // The error list is rendered only when showError() holds for this state.
        if (lineItemViewState.showError()) {
            LineItemWarnings(
                Modifier.padding(top = 16.dp).fillMaxWidth(),
                lineItemViewState.lineItemErrors
            )
        }
    }
    // Drawn after the outer Column so the dialog is not laid out inside the card. It opens only
    // from the heat-sensitive chip when withCoupon is false, and closing sets the flag to false
    // rather than toggling it.
    if (heatSensitive.value) {
        // The dialog text depends on autoClimateControl, which chooses between the two
        // heat-sensitive product strings.
        val dialogText = if (lineItemViewState.autoClimateControl) {
            stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa)
        } else {
            stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa_2)
        }
        CommonInfoDialog(
            message = dialogText,
            buttonMessage = stringResource(id = R.string.ids_lbl_close),
            onCloseRequest = { heatSensitive.value = false },
            innerContent = {}
        )
    }
}
