/*
 * Renders one available cart line item as a Compose card and turns its taps into CartIntent values
 * sent through onDispatch. CartAvailableProductCard reads a LineItemViewState from top to bottom:
 * top warnings, a row with checkbox, image, ProductTags and info chips, then the
 * quantity/remove/save-for-later menu, PriceSection, discount labels, warning messages, the
 * subscription panel (NewSubscribeLayout or SubscriptionLayout), state restrictions and line
 * errors. A few flags are kept inside the composables: the age restriction modal, the
 * heat-sensitive dialog, the trial tooltip and the ineligible-reason drawer. Everything else is
 * read from the view state on each recomposition, so a dispatched change only shows once a new
 * LineItemViewState arrives. CartGroupTitle, CartPromoTag and CartMessageWithDetailLink build
 * group headers from GroupItem and OrderDiscount in the same dispatch style.
 */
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
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.showError
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState
import androidx.compose.foundation.layout.FlowRow
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.getDiscountLabelColors
import com.melvovan.mobile.prepay.compose.common.GeneralToolTip
import com.melvovan.mobile.prepay.compose.common.GeneralToolTipData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.style.TextAlign
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.theme.roundedCorners16
import androidx.compose.ui.platform.UriHandler
import com.melvovan.android.compose.ui.infobox.InfoBoxStartIcon
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.mobile.prepay.carticl.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.model.reachedMaxSubscription
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.compose.common.IHBSwitch
import androidx.compose.ui.graphics.painter.Painter
import com.melvovan.mobile.prepay.carticl.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.mobile.prepay.carticl.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.Color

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
    // The context is read once per composition and passed to the view-state helpers that build the
    // low-stock and quantity-limit texts; a null or blank result from either hides its line
    // further down.
    val context = LocalContext.current
    val lowStock = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQtyMsg = lineItemViewState.getLimitQuantity(context)
    // ageExpanded controls AgeRestrictionModal and heatSensitive controls the CommonInfoDialog at
    // the end of this function. Both start false and belong to this card instance only, so two
    // cards never share a modal flag.
    val ageExpanded = rememberAutoDismissState(false)
    val heatSensitive = rememberAutoDismissState(false)
    // The same shape is used for clip and background, so the white fill and the tap ripple share
    // one outline.
    val productCardShape = lineItemViewState.prodShape
    // Modifier order matters: clip and background come before singleClickable so the ripple is
    // clipped to the card, and padding comes after it so the padded border area also opens the
    // product page. horizontalAlignment End right-aligns every child narrower than the card, such
    // as the menu and the price row.
    Column(
        modifier = modifier.clip(productCardShape).background(colorResource(id = R.color.ColorBgWhite), productCardShape).singleClickable {
            // The zero-based index is passed through unchanged; openPdpClick adds one before
            // building the destination.
            openPdpClick(onDispatch, lineItemViewState, index)
        }.padding(16.dp).melvovanId("cart_available_product_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Each promo-eligible message becomes a warning InfoBox capped at 4 lines, followed by a
        // spacer. A null list draws nothing and leaves no gap.
        lineItemViewState.promoEligibleItems?.forEach { message ->
            InfoBox(
                Modifier.fillMaxWidth().id("line_item_top_warning_not_link"),
                message,
                4,
                InfoBoxDefaults.warning,
                linkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
            )
            Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingXs))
        }
        // Top warnings are drawn by TopWarningSection, whose style depends on warningMsgType; the
        // spacer after each one keeps the gap before the product row constant.
        lineItemViewState.topWarnings?.forEach { message2 ->
            message2.TopWarningSection(Modifier, onDispatch)
            Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingXs))
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox is drawn only when the drawable id is not -1 and isToggleVisible is
            // true; either condition alone hides it.
            val checkedIcon = lineItemViewState.checkedIcon.value
            if (checkedIcon != -1 && lineItemViewState.isToggleVisible) {
                // When the selector is disabled the icon keeps the same padding, size and clip but
                // loses clickable, so the layout does not shift between states while taps do
                // nothing.
                val checkIconModifier = if (!lineItemViewState.isSelectorDisabled) {
                    Modifier.padding(top = 24.dp, end = 4.dp).size(24.dp).clip(roundedCorners4).clickable { onDispatch(CartIntent.ToggleCheckBox(lineItemViewState)) }.melvovanId("product_card_check_box")
                } else {
                    Modifier.padding(top = 24.dp, end = 4.dp).size(24.dp).clip(roundedCorners4).melvovanId("product_card_check_box")
                }
                // The drawable id is used both as the painter and, as text, as the content
                // description.
                Image(
                    painter = painterResource(id = checkedIcon),
                    contentDescription = checkedIcon.toString(),
                    modifier = checkIconModifier
                )
            }
            // The thumbnail has a fixed 72dp size, so long names never squeeze the image.
            ImageComponent(
                modifier = Modifier.size(72.dp),
                imageUrl = lineItemViewState.frontImg
            )
            // weight(1f) gives this column all width left after the checkbox and image. Its
            // spacedBy 4dp adds to the 4dp top padding that several children also set, so for
            // example the gap above the weight text is 8dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Discount flags and the brand name render above the product name.
                ProductTags(
                    modifier = Modifier.fillMaxWidth(),
                    lineItemViewState = lineItemViewState
                )
                // The product name is limited to two lines and ellipsized after that.
                CartText(
                    text = lineItemViewState.prodName,
                    modifier = Modifier.fillMaxWidth().melvovanId("product_card_brand_name"),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The properties row appears only with non-blank text; tapping it dispatches
                // ShowMoreProperties, and the chevron tail marks it as tappable.
                if (!lineItemViewState.getProperties().isNullOrBlank()) {
                    TailText(
                        modifier = Modifier.melvovanId("adjustProperties").singleClickable { onDispatch(CartIntent.ShowMoreProperties(lineItemViewState)) },
                        text = lineItemViewState.getProperties().orEmpty(),
                        color = ICLTokens.colors.colorTextSecondary,
                        maxLines = 1,
                        style = ICLTokens.typography.bodySmall,
                        tail = Tail(ICLTokens.colors.colorTextSecondary, endImageIcon = R.drawable.ic_chevron_right)
                    )
                }
                // The localized weight text is shown only when the view state sets showWeight.
                if (lineItemViewState.showWeight) {
                    CartText(
                        text = lineItemViewState.getLocalWeight(context),
                        modifier = Modifier.padding(top = 4.dp).melvovanId("product_card_weight"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp
                        )
                    )
                }
                // Low-stock text uses the discount error color; a null or blank message hides the
                // line.
                if (lowStock != null && !lowStock.isBlank()) {
                    CartText(
                        text = lowStock,
                        modifier = Modifier.padding(top = 4.dp).melvovanId("product_card_low_special_deals_qty"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 16.sp
                        )
                    )
                }
                // The chip exists only when getLimitQuantity returned non-blank text; the intent
                // carries only maxAvailableCount, not the line item.
                if (limitQtyMsg != null && !limitQtyMsg.isBlank()) {
                    // Tapping the quantity-limit chip asks for the description of this line's limit.
                    ICLTextButton(
                        onClick = {
                            onDispatch(CartIntent.ShowQuantityLimitDesc(lineItemViewState.maxAvailableCount))
                        },
                        text = limitQtyMsg,
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        testId = melvovanId("cart_product_quantity_limit"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    ) {
                        // The label is kept to one ellipsized line so the chip stays a single row,
                        // followed by a 16dp info icon without a content description.
                        CartText(
                            text = limitQtyMsg,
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
                // The heat-sensitive chip is routed by withCoupon: with it, a dialog is requested
                // through ShowHeatSensitiveDialog; without it, the local heatSensitive flag flips
                // and the CommonInfoDialog after the card opens.
                if (lineItemViewState.showHeatSensitive) {
                    ICLTextButton(
                        onClick = {
                            if (withCoupon) {
                                onDispatch(CartIntent.ShowHeatSensitiveDialog(lineItemViewState))
                            } else {
                                // The dialog's close button sets the flag back to false, so a tap
                                // here normally turns it from false to true.
                                heatSensitive.value = !heatSensitive.value
                            }
                        },
                        text = stringResource(id = R.string.ids_heat_sensitive_cart),
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        testId = melvovanId("cart_product_heat_sensitive"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = colorResource(id = R.color.ColorTextPrimary)
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    ) {
                        CartText(
                            text = stringResource(id = R.string.ids_heat_sensitive_cart),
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
                // The message is copied into a local val so the null check smart-casts it to
                // String for the TailText below.
                val encourageMessage = lineItemViewState.encourageMessage
                if (encourageMessage != null && !encourageMessage.isBlank()) {
                    // The whole row, tag icon included, is the tap target and dispatches
                    // ShowBOGOEligibleAddOn for this line.
                    Row(
                        modifier = Modifier.padding(top = 4.dp).clickable { onDispatch(CartIntent.ShowBOGOEligibleAddOn(lineItemViewState)) }.melvovanId("encourage_message_container"),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The tag icon gets its size from 16.sp through toDp and is tinted with
                        // the same emphasis color as the message text.
                        Image(
                            painter = painterResource(id = R.drawable.ic_melvovan_tag),
                            contentDescription = "",
                            modifier = Modifier.size(16.sp.toDp()),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                        )
                        TailText(
                            modifier = Modifier.fillMaxWidth().melvovanId("encourage_message"),
                            text = encourageMessage,
                            color = ICLTokens.colors.colorTextEmphasisTrial,
                            maxLines = 2,
                            style = ICLTokens.typography.bodyTiny,
                            tail = Tail(ICLTokens.colors.colorTextEmphasisTrial, endImageId = "encourage_message_arrow", endImageIcon = R.drawable.icon_arrow_right)
                        )
                    }
                }
                // Discount messages are drawn as gray pill chips with an empty onClick, so they
                // are display only.
                lineItemViewState.discountMsgList?.forEach { msg ->
                    ICLTextButton(
                        onClick = {},
                        text = msg,
                        modifier = Modifier.padding(top = 4.dp).heightIn(min = 24.dp),
                        testId = melvovanId("cart_product_discount_msg"),
                        shape = CircleShape,
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary
                        ),
                        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingXs, vertical = 4.dp),
                        textStyle = ICLTokens.typography.bodyTinyB
                    )
                }
            }
        }
        // The menu row gets position index and locationDetail "cart item", the same location
        // string that openPdpClick sends.
        CartProductCardSaveForLaterAndWishListMenu(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), position = index, locationDetail = "cart item", lineItemViewState = lineItemViewState, onDispatch = onDispatch)
        // PriceSection decides whether one price or a discounted pair is shown.
        PriceSection(
            modifier = Modifier.padding(top = 14.dp),
            originPrice = lineItemViewState.formattedOriginalTotal,
            totalPrice = lineItemViewState.formattedAdjustedTotal
        )
        // One LineItemDiscountLabel is drawn per discount, in the order of
        // sortAllLineItemDiscounts.
        lineItemViewState.sortAllLineItemDiscounts?.forEach { discount ->
            LineItemDiscountLabel(lineItemView = lineItemViewState, discount = discount, onDispatch = onDispatch)
        }
        // Each warning gets its own CartWarningMessages, and so its own drawer state.
        lineItemViewState.messages?.forEach { warning ->
            CartWarningMessages(
                message = warning,
                modifier = Modifier,
                onDispatch = onDispatch
            )
        }
        // The shipment switch link appears only when a string resource id is set; tapping it
        // dispatches SwitchShipment.
        lineItemViewState.switchShipmentResourceId?.let { resId ->
            CartText(
                text = stringResource(resId),
                modifier = Modifier.padding(top = 12.dp).melvovanId("shipment_switcher").clickable { onDispatch(CartIntent.SwitchShipment(lineItemViewState)) },
                style = ICLTokens.typography.bodySmallB.copy(color = colorResource(id = R.color.ColorTextPrimary), textDecoration = TextDecoration.Underline),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Subscribable items get NewSubscribeLayout; the others get SubscriptionLayout inside a
        // gray rounded box. SubscriptionLayout only applies this modifier inside its Row, so a
        // blank next delivery date leaves no empty gray box.
        if (lineItemViewState.showSubscriptionPanel) {
            if (lineItemViewState.subscribable) {
                NewSubscribeLayout(
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
                    lineItemViewState = lineItemViewState,
                    onDispatch = onDispatch
                )
            } else {
                SubscriptionLayout(
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth().clip(roundedCorners8).background(colorResource(id = R.color.ColorBgGray), roundedCorners8).padding(12.dp),
                    lineItemViewState = lineItemViewState,
                    onDispatch = onDispatch
                )
            }
        }
        // Only the first state restriction is shown; any others in the list are ignored.
        val stateRestriction = lineItemViewState.stateRestrictions?.firstOrNull()
        if (stateRestriction != null) {
            // The label is a bold link-colored warning word followed by the restriction message on
            // one ellipsized line; tapping it flips ageExpanded.
            CartText(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = ICLTokens.colors.colorTextLink, fontWeight = FontWeight.Bold)) {
                        append(stringResource(id = R.string.ids_txt_warning))
                    }
                    append(" ${stateRestriction.message.orEmpty()}")
                },
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs).clickable { ageExpanded.value = !ageExpanded.value }.melvovanId("age_restriction_clickable"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The modal gets empty strings for a missing message or detail. Its onDismiss flips
            // the flag, which is true while the modal is shown, so dismissing closes it.
            if (ageExpanded.value) {
                val msg = stateRestriction.message ?: ""
                val prodName = lineItemViewState.prodName
                val detail = stateRestriction.detail ?: ""
                AgeRestrictionModal(
                    title = msg,
                    productName = prodName,
                    content = detail,
                    onDismiss = { ageExpanded.value = !ageExpanded.value }
                )
            }
        }
        // Line errors are drawn only when showError() says so, as full-width InfoBoxes below
        // everything else.
        if (lineItemViewState.showError()) {
            LineItemWarnings(
                Modifier.padding(top = 16.dp).fillMaxWidth(),
                lineItemViewState.lineItemErrors
            )
        }
    }
    // The dialog sits outside the card's Column, so it never takes space in the card layout. Its
    // text switches on autoClimateControl.
    if (heatSensitive.value) {
        val dialogText = if (lineItemViewState.autoClimateControl) {
            stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa)
        } else {
            stringResource(id = R.string.ids_cart_heat_sensitive_product_ksa_2)
        }
        // Closing sets the flag to false directly instead of flipping it.
        CommonInfoDialog(
            content = dialogText,
            operationName = stringResource(id = R.string.ids_lbl_close),
            onClick = { heatSensitive.value = false }
        )
    }
}

private fun flagValue(state: androidx.compose.runtime.MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun flagValue2(state: androidx.compose.runtime.MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue2(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Tracks the click, then dispatches OpenPdp with a PdpDestination. The position is index + 1 in
 * both the tracking bundle and the product, so the card at index 0 reports position 1 and the Long
 * index 1. The product carries quantity 1, the item's frequencyId and listPricePostDiscount as the
 * price.
 */
private fun openPdpClick(function: (CartIntent) -> Unit, state: LineItemViewState, index: Int) {
    CartTrackingUtils.trackProductWithPropertiesClick()
    function(
        CartIntent.OpenPdp(
            PdpDestination(
                bundle = state.getItemParam(
                    index = index + 1,
                    locationDetail = "cart item"
                ),
                location = "cart item",
                product = AddToCartRequestBody.Product(
                    pid = state.pid,
                    qty = 1,
                    frequencyId = state.frequencyId,
                    index = (index + 1).toLong(),
                    price = state.listPricePostDiscount
                )
            )
        )
    )
}

private fun toggleCheckBoxClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ToggleCheckBox(state))
}

private fun showMorePropertiesClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    CartTrackingUtils.trackProductWithPropertiesClick()
    function(CartIntent.ShowMoreProperties(state))
}

private fun showQuantityLimitDescClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ShowQuantityLimitDesc(state.maxAvailableCount))
}

// When z is set the popup flag is toggled, otherwise the heat sensitive dialog is requested.
private fun heatSensitiveClick(
    z: Boolean,
    function: (CartIntent) -> Unit,
    state: LineItemViewState,
    heatSensitivePopupState: androidx.compose.runtime.MutableState<Boolean>
) {
    if (z) {
        setFlagValue2(heatSensitivePopupState, !flagValue2(heatSensitivePopupState))
    } else {
        function(CartIntent.ShowHeatSensitiveDialog(state))
    }
}

private fun bogoAddOnClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ShowBOGOEligibleAddOn(state))
}

private fun switchShipmentClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.SwitchShipment(state))
}

@Suppress("LongMethod")
@Composable
fun ProductTags(modifier: Modifier, lineItemViewState: LineItemViewState) {
    // A non-null value in this state shows the tooltip; null hides it. Only the trial info icon
    // sets it.
    val tooltipState = rememberAutoDismissState<GeneralToolTipData?>(initialValue = null)
    // The tooltip is composed before the FlowRow, and its onDismiss clears the state only when
    // something is set.
    productTagsState(tooltipState)?.let { data ->
        GeneralToolTip(
            data = data,
            onDismiss = {
                if (productTagsState(tooltipState) != null) {
                    setProductTooltip(tooltipState, null)
                }
            }
        )
    }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // For each flag, a prefix copy is built by putting formattedAmount into the "{0}" slot of
        // the apply-off string. That copy is never drawn; it only decides whether the ending
        // message may appear. A blank amount gives no prefix copy.
        lineItemViewState.discountFlags?.forEach { flag ->
            val flagPrefixCopy = flag.formattedAmount
                ?.takeIf { it.isNotBlank() }
                ?.let { amount ->
                    stringResource(R.string.ids_txt_apply_off).replace("{0}", amount)
                }
            // A flag's own config wins; otherwise colors come from getDiscountLabelColors for the
            // selected state. If both are null, the flag is skipped entirely.
            val flagConfig = flag.flagConfig ?: flag.getDiscountLabelColors(
                checked = lineItemViewState.isSelected
            ) ?: return@forEach
            // The ending message is only shown when there is no prefix copy.
            val showEndingMessage = flagPrefixCopy.isNullOrBlank().not()
            // Both tooltip strings are read here because stringResource is composable and cannot
            // be called inside the click lambda that shows the tooltip.
            val trialTooltipTitle = stringResource(R.string.ids_lbl_trial_price)
            val trialTooltipMessage = stringResource(R.string.ids_new_cart_trial_product_tooltip)
            // A flag with a null or blank display name is skipped, together with its countdown and
            // ending message.
            val discountDisplayText = flag.discountDisplayName?.takeIf { it.isNotBlank() }
                ?: return@forEach
            // The label, an optional countdown and the ending message share one row, with 6dp
            // between them.
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only Trial flags get a trailing info icon, and takeIf gives the click lambda
                // only to them, so other flags have neither icon nor action.
                DiscountLabel(
                    modifier = Modifier,
                    config = flagConfig,
                    discountMessage = discountDisplayText,
                    trailingIcon = if (flag.discountType == CartProductDiscountType.Trial.type) {
                        painterResource(R.drawable.ic_icl_info)
                    } else {
                        null
                    },
                    trailingIconFunction = {
                        setProductTooltip(
                            tooltipState,
                            GeneralToolTipData(
                                title = trialTooltipTitle,
                                toolTip = trialTooltipMessage
                            )
                        )
                    }.takeIf { flag.discountType == CartProductDiscountType.Trial.type }
                )
                // FlashDeal flags add a countdown for this product's pid next to the label.
                if (flag.discountType == CartProductDiscountType.FlashDeal.type) {
                    CountDownText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("count_down_text"),
                        pid = lineItemViewState.pid,
                    )
                }
                // For example, with formattedAmount "$5" there is a prefix copy and the ending
                // message is hidden; with a null amount it is shown in the config's ending color
                // on one line.
                flag.discountEndingMessage
                    ?.takeIf { it.isNotBlank() && showEndingMessage.not() }
                    ?.let { endingMessage ->
                        CartText(
                            text = endingMessage,
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(flagConfig.endingMessageFontColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            textStyle = ICLTokens.typography.bodyTinyB,
                        )
                    }
            }
        }
        // The brand name comes last in the flow, after all flags, and only when it is not blank.
        lineItemViewState.brandName?.takeIf { it.isNotBlank() }?.let {
            CartText(
                text = it,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("prodBrandName"),
                color = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = ICLTokens.typography.bodyTiny
            )
        }
    }
}

/**
 * Reads the current tooltip data; null means no tooltip is showing.
 */
private fun productTagsState(state: androidx.compose.runtime.MutableState<GeneralToolTipData?>): GeneralToolTipData? {
    return state.value
}

/**
 * Shows the given tooltip, or hides it when data is null.
 */
private fun setProductTooltip(state: androidx.compose.runtime.MutableState<GeneralToolTipData?>, data: GeneralToolTipData?) {
    state.value = data
}

@Composable
internal fun CartProductCardBaseMenu(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
    locationDetail: String,
    position: Int,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
) {
    // The row defaults to 16dp gaps aligned to the end, vertically centered; callers can override
    // both.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
    ) {
        // The quantity pill shows prodQty and dispatches ShowQuantitySelector with the position.
        // It is disabled when the line is in an unavailable group or its selector is disabled.
        ICLTextButton(
            onClick = {
                onDispatch(
                    CartIntent.ShowQuantitySelector(
                        position,
                        lineItemViewState,
                    ),
                )
            },
            modifier = Modifier.sizeIn(minWidth = 82.dp, minHeight = 32.dp),
            enabled = !lineItemViewState.isInUnavailableGroup && 
                      lineItemViewState.isSelectorDisabled.not(),
            testId = melvovanId("product_card_quantity_spinner"),
            shape = CircleShape,
            colors = OutlinedButtonColors.general,
            textStyle = ICLTokens.typography.bodyDefault,
            content = {
                CartText(
                    text = lineItemViewState.prodQty.toString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    painter = painterResource(R.drawable.product_card_spinner_expand),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            text = lineItemViewState.prodQty.toString(),
        )
        // The 32dp remove button dispatches DeleteProduct with the line, its position and
        // locationDetail.
        ICLIconButton(
            modifier = Modifier.size(32.dp),
            res = painterResource(R.drawable.ic_icl_remove),
            testId = melvovanId("product_card_remove"),
            contentPadding = PaddingValues(6.dp),
            colors = ICLButtonColors.outlinedGeneral,
            onClick = {
                onDispatch(
                    CartIntent.DeleteProduct(
                        lineItemViewState,
                        position,
                        locationDetail,
                    ),
                )
            },
        )
    }
}

@Composable
internal fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier = Modifier,
    position: Int,
    locationDetail: String,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
) {
    // FlowRow lets the save-for-later pill wrap below the quantity and remove buttons when the row
    // is too narrow; wrapped lines keep the spacingXs vertical gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(
            MelvovanTheme.measures.spacingXs,
            Alignment.CenterVertically,
        ),
    ) {
        // The base menu is given a bare Modifier so only the FlowRow spacing positions it.
        CartProductCardBaseMenu(
            modifier = Modifier,
            lineItemViewState = lineItemViewState,
            onDispatch = onDispatch,
            locationDetail = locationDetail,
            position = position,
        )
        // The save-for-later pill is at least 32dp high like the buttons beside it, with a 1dp
        // border. Because padding comes after clickable, the padded area is also tappable.
        CartText(
            text = stringResource(R.string.ids_lbl_cart_save_for_later),
            modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .heightIn(min = 32.dp)
                    .clip(shape = roundedCorners16)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.ColorBorder),
                        shape = CircleShape,
                    )
                    .clickable {
                        // Tapping the label saves this line for later, with the same locationDetail
                        // and position that the delete button sends.
                        onDispatch(
                            CartIntent.SaveForLater(
                                lineItem = lineItemViewState,
                                locationDetail = locationDetail,
                                index = position,
                            ),
                        )
                    }
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .melvovanId("product_card_save_for_later"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ICLTokens.typography.bodySmallB.copy(
                color = colorResource(id = R.color.ColorTextPrimary),
                textAlign = TextAlign.Center,
            ),
        )
    }
}

private fun dispatchSaveForLater(
    onDispatch: (CartIntent) -> Unit,
    lineItem: LineItemViewState,
    inventorySubscriptionId: Int,
    productName: String
) {
    onDispatch(
        CartIntent.SaveForLater(
            lineItem = lineItem,
            index = inventorySubscriptionId,
            locationDetail = productName
        )
    )
}

/**
 * Renders one top warning as an InfoBox with a bold details link to "cart/showMessage". The link
 * is caught by a custom UriHandler that dispatches ShowPopupMessage with this warning and reports
 * exceptions through HandleExceptionUtils.
 */
@Composable
fun WarningMessage.TopWarningSection(modifier: Modifier, onDispatch: (CartIntent) -> Unit) {
    // The branches differ only in InfoBox style and in whether displayCode is prefixed. Type 0
    // uses the general style, 6 the info style with a primary-tinted info icon, 7 the warning
    // style, and every other value the warning style with the code prefix.
    when (warningMsgType) {
        0 -> {
            InfoBox(
                message = "${this.warningMsg} ${stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink(url = "cart/showMessage")?.bold()}"
                    .toHtmlText().orEmpty(),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                properties = InfoBoxDefaults.general,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                uriHandler = object : UriHandler {
                    // Any uri other than "cart/showMessage" is ignored. A failure while
                    // dispatching is caught and reported with the "openUri" and "Checkout" labels
                    // instead of crashing the click.
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        // The info style is copied only to replace its start icon with the info drawable in the
        // primary text color.
        6 -> {
            InfoBox(
                message = "${this.warningMsg} ${stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink(url = "cart/showMessage")?.bold()}"
                    .toHtmlText().orEmpty(),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                properties = InfoBoxDefaults.info.copy(
                    startIcon = InfoBoxStartIcon(
                        icon = R.drawable.ic_icl_info,
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                ),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        // Same message as type 0, but in the warning style.
        7 -> {
            InfoBox(
                message = "${this.warningMsg} ${stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink(url = "cart/showMessage")?.bold()}"
                    .toHtmlText().orEmpty(),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                properties = InfoBoxDefaults.warning,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        else -> {
            // The displayCode and a colon are bolded before the message, so a code of "X1" reads
            // "X1: " followed by the warning text and the details link.
            InfoBox(
                message = "${"${this.displayCode}: ".bold()}${this.warningMsg} ${stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink(url = "cart/showMessage")?.bold()}"
                    .toHtmlText().orEmpty(),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                properties = InfoBoxDefaults.warning,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }
    }
}

/**
 * Shows one bold price, or a current price followed by a smaller struck-through original price.
 */
@Composable
fun PriceSection(
    modifier: Modifier,
    originPrice: String? = null,
    totalPrice: String? = null,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(4.dp, Alignment.End),
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontal,
    ) {
        // A single price is shown when either value is null or both are equal. For example, origin
        // "$10.00" with total "$10.00" shows just "$10.00"; a null origin shows empty text.
        if (originPrice == null || totalPrice == null || originPrice == totalPrice) {
            CartText(
                text = originPrice ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                )
            )
        } else {
            // For origin "$10.00" and total "$8.00", "$8.00" comes first in the primary color and
            // "$10.00" follows struck through in the secondary color.
            CartText(
                text = totalPrice,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_total_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextPrimary)
                )
            )
            CartText(
                text = originPrice,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    }
}

@Composable
private fun TagTest(modifier: Modifier) {
    FlowRow(modifier) {

    }
}

/**
 * Every field is a String, so quantities and prices are carried as text rather than numbers.
 */
data class CompoundProductModel(
    val id: String,
    val productName: String,
    val imageUrl: String,
    val compoundQuantity: String,
    val compoundEachPrice: String,
    val compoundTotalPrice: String,
)

/**
 * Shows a discount name and amount, right-aligned; with hasInfoIcon the name gets an info icon
 * that dispatches ShowBOGOASDiscountDetail through the handler.
 */
@Composable
fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    hasInfoIcon: Boolean,
    handler: ActionHandler,
) {
    /**
     * The two branches differ only in the name: TailText with a tappable icon versus plain
     * ellipsized CartText.
     */
    if (hasInfoIcon) {
        Row(
            modifier = modifier
                .melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, false) lets the name shrink and ellipsize first, so the amount always
            // keeps its full width.
            TailText(
                modifier = Modifier
                    .weight(1f, false)
                    .melvovanId("discount_name"),
                text = name,
                color = ICLTokens.colors.colorTextSecondary,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                tail = Tail(
                    endImageColor = ICLTokens.colors.colorTextSecondary,
                    endImageIcon = R.drawable.ic_icl_info,
                    endImageId = melvovanId("discount_info_icon"),
                ) {
                    // The icon click goes through handler.dispatch rather than an onDispatch
                    // lambda.
                    handler.dispatch(CartIntent.ShowBOGOASDiscountDetail)
                },
            )
            CartText(
                modifier = Modifier
                    .melvovanId("discount_amount"),
                text = amount,
                style = ICLTokens.typography.bodyTiny.copy(
                    color = ICLTokens.colors.colorTextSecondary,
                ),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    } else {
        // Same layout and test ids as above, without the info icon or any click.
        Row(
            modifier = modifier
                .melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CartText(
                modifier = Modifier
                    .weight(1f, false)
                    .melvovanId("discount_name"),
                text = name,
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            CartText(
                modifier = Modifier
                    .melvovanId("discount_amount"),
                text = amount,
                style = ICLTokens.typography.bodyTiny.copy(
                    color = ICLTokens.colors.colorTextSecondary,
                ),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws the name in the secondary color and the amount in the discount color as one right-aligned
 * text, with the font scaled by a measured ratio.
 */
@Composable
fun LineItemDiscountDetail(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
) {
    // A space is placed before the amount, so "Promo" and "-$2" read "Promo -$2".
    val textAnnotate = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = ICLTokens.colors.colorTextSecondary,
            )
        ) {
            append(name)
        }
        withStyle(
            style = SpanStyle(
                color = ICLTokens.colors.colorTextErrorDiscount,
            )
        ) {
            append(" $amount")
        }
    }
    // The ratio is measured on the same "name amount" text that is drawn, with 48.dp passed as the
    // third argument.
    val ratio = measureFontReducedRatio(
        ICLTokens.typography.bodyTiny,
        "$name $amount",
        48.dp,
    )
    // The base size is 12sp times the ratio; a ratio of 0.9 gives 10.8sp.
    CartText(
        modifier = modifier
            .wrapContentHeight()
            .melvovanId("discount_type_on_item"),
        text = textAnnotate,
        textAlign = TextAlign.End,
        style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
            fontSize = (12 * ratio).sp,
            color = ICLTokens.colors.colorTextSecondary,
        )
    )
}

// Shows a product's warning message and, when it has an ineligible reason, a details link that opens a drawer.
@Composable
fun CartWarningMessages(modifier: Modifier = Modifier, message: WarningMessage, onDispatch: (CartIntent) -> Unit) {
    // The drawer flag uses plain remember, so it lasts across recompositions of this message but
    // not if the composable leaves composition.
    val expanded = remember { mutableStateOf(false) }
    val reason = message.ineligibleReason
    // The details link appears only when the ineligible reason exists and its text is not blank;
    // otherwise the message is shown alone.
    if (reason != null && reason.text.isNotNullOrBlank()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            // The message is the display code and the warning joined by a space, on one ellipsized
            // line that shrinks before the link.
            CartText(
                text = "${message.displayCode} ${message.warningMsg}",
                modifier = Modifier.weight(1f, false)
                    .melvovanId("ineligible_message"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End,
            )
            CartText(
                text = stringResource(R.string.ids_lbl_details),
                modifier = Modifier
                    .clickable {
                        // A tap both flips the local drawer flag and dispatches CartWarning for
                        // this message, so the drawer and the dispatched intent open together.
                        expanded.value = !expanded.value
                        onDispatch(CartIntent.CartWarning(message))
                    }
                    .melvovanId("ineligible_item_details"),
                color = ICLTokens.colors.colorTextLink,
                style = ICLTokens.typography.bodyTiny,
                textAlign = TextAlign.End,
            )
        }
    } else {
        // Without a usable reason there is no link, so the drawer below can never open for this
        // message.
        CartText(
            text = "${message.displayCode} ${message.warningMsg}",
            modifier = modifier.melvovanId("product_card_warning_message"),
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.End,
        )
    }
    // The fallbacks keep the drawer's strings non-null. The exclusions callback is remembered per
    // onDispatch and dismiss per composition, so the drawer gets stable lambdas and dismiss always
    // sets the flag false.
    if (expanded.value) {
        IneligibleReasonDrawer(
            modifier = Modifier,
            title = stringResource(R.string.ids_discount_details),
            subTitle = message.ineligibleReason?.subTitle ?: "",
            text = message.ineligibleReason?.text ?: "is not available",
            exclusions = remember(onDispatch) { { onDispatch(CartIntent.ClickIneligibleReasonLink) } },
            dismiss = remember { { expanded.value = false } },
        )
    }
}

/**
 * Shows the subscription prompt or current frequency for a subscribable item, with an optional
 * caption.
 */
@Composable
fun NewSubscribeLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit
) {

    // The parameter is shadowed: the card becomes clickable only for an autoship new customer who
    // has not reached the subscription limit, and otherwise keeps the caller's modifier unchanged.
    val modifier = if (lineItemViewState.isAutoshipNewCustomer == true && !lineItemViewState.reachedMaxSubscription())
        modifier.clickable {
            // The card-level click goes through the subscribe-content check; the frequency text
            // clicks open the subscribe drawer directly.
            onDispatch(CartIntent.ClickSubscribeContent(lineItemViewState))
        } else modifier

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        // The frequency label is read up front, with an empty-string fallback, and is only used in
        // the second branch.
        val frequencyText = lineItemViewState.getFrequencyLabel().orEmpty()
        val prodFrequencyText = lineItemViewState.prodFrequencyText
        // Without a frequency text the upgrade prompt is shown instead of the current frequency
        if (prodFrequencyText == null || !prodFrequencyText.isNotNullOrBlank()) {
            // The upgrade string resource is parsed as HTML and turned back into plain text, so
            // the markup is stripped before measuring and building the spannable.
            val subscribeFrequencyText =
                HtmlCompat.fromHtml(
                    stringResource(id = R.string.ids_autoship_upgrade),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()

            // The ratio is measured on the plain upgrade text with 16.sp converted to dp plus
            // 50dp; the font below becomes 14sp times this ratio, e.g. 0.8 gives 11.2sp.
            val widthDp = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                subscribeFrequencyText,
                16.sp.toDp() + 50.dp
            )

            // buildSpannable returns a pair: the text with a 20sp start icon placeholder first,
            // and the inline content for that icon second; both are passed to CartText.
            val subscribeFrequencyPair =
                buildSpannable(
                    subscribeFrequencyText,
                    SpanImages(
                        startImageIcon = R.drawable.icon_ans_label,
                        startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                        startImageSize = 20.sp
                    )
                )

            // The prompt is underlined, limited to two lines and right-aligned; tapping it
            // dispatches ShowSubscribeDrawer.
            CartText(
                text = subscribeFrequencyPair.first,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                    }
                    .melvovanId("tv_subscribed_frequency_desc"),
                style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                    .copy(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = (14 * widthDp).sp
                    ),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                textDecoration = TextDecoration.Underline,
                inlineContent = subscribeFrequencyPair.second,
                maxLines = 2
            )
        } else {
            // Here the ratio is measured on prodFrequencyText, while the text shown is the
            // frequency label.
            val widthDp = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                prodFrequencyText,
                16.sp.toDp() + 50.dp
            )

            val subscribeFrequencyPair =
                buildSpannable(
                    frequencyText,
                    SpanImages(
                        startImageIcon = R.drawable.icon_ans_label,
                        startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                        startImageSize = 20.sp
                    )
                )

            // The current frequency gets the same start icon and drawer click, but no line limit,
            // color override or underline.
            CartText(
                text = subscribeFrequencyPair.first,
                modifier = Modifier
                    .melvovanId("tv_subscribed_frequency_desc")
                    .clickable {
                        onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                    },
                style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                    .copy(fontSize = (14 * widthDp).sp),
                textAlign = TextAlign.End,
                inlineContent = subscribeFrequencyPair.second
            )
        }

        // The caption shows only when it is not blank and there is no frequency text, i.e.
        // together with the upgrade prompt.
        if (!lineItemViewState.subscriptionCaption.isNullOrBlank() && lineItemViewState.prodFrequencyText.isNullOrBlank()) {
            CartText(
                text = lineItemViewState.subscriptionCaption,
                modifier = Modifier.padding(top = 4.dp)
                    .melvovanId("subscriptionDescription"),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight()
                    .copy(color = ICLTokens.colors.colorTextSecondary),
                textAlign = TextAlign.End
            )
        }
    }
}

// Subscription row of an available product card: frequency or next delivery text with a toggle.
@Composable
fun SubscriptionLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit
) {
    // Nothing is drawn unless a non-blank next delivery date exists; the caller's modifier is used
    // only inside the Row.
    val nextDeliveryDate = lineItemViewState.nextDeliveryDate
    if (nextDeliveryDate != null && nextDeliveryDate.isNotNullOrBlank()) {
        Row(
            modifier = modifier.consumeTouchEvents(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes all width left of the switch.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                horizontalAlignment = Alignment.Start
            ) {
                // With a frequency label, the subscribed "every" text with a linked label is
                // shown; without one, the next delivery title and linked date are shown.
                val frequencyLabel = lineItemViewState.getFrequencyLabel()
                if (frequencyLabel.isNullOrBlank().not()) {
                    // The label link is drawn in the link color. Clicks come to onLinkClick, which
                    // compares the url only with "-1".
                    ICLHtmlText(
                        htmlText = "${stringResource(R.string.ids_txt_autoship_every)} ${
                            frequencyLabel?.appendHyperLink(
                                url = ""
                            )
                        }".toHtmlText(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        linkStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextLink),
                            underline = true
                        ),
                        // A link url of "-1" opens nothing
                        onLinkClick = { url ->
                            if (url != "-1") {
                                onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                            }
                        }
                    )
                } else {
                    // The date is linked to the mobile web url but styled in the primary text
                    // color; its click handler also compares only with "-1" and otherwise
                    // dispatches ShowSubscribeDrawer.
                    ICLHtmlText(
                        htmlText = "${lineItemViewState.nextDeliveryTitle} ${lineItemViewState.nextDeliveryDate?.appendHyperLink(url = Paths.getMobileWebUrl())}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_not_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        linkStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            underline = true
                        ),
                        onLinkClick = {
                            if (it != "-1") {
                                onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                            }
                        }
                    )
                }
                // The explanation shows only when it is not blank and there is no frequency text.
                if (lineItemViewState.explanationText.isBlank().not() && lineItemViewState.prodFrequencyText.isNullOrBlank()) {
                    // The font is 12sp scaled by the ratio measured on the explanation text; a
                    // ratio of 0.75 gives 9sp.
                    val fontSize = (12 * measureFontReducedRatio(
                        ICLTokens.typography.bodyTiny,
                        lineItemViewState.explanationText,
                        48.dp
                    )).sp

                    CartText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .id("com.melvovan:id/item_subscribe_box_explanation"),
                        text = lineItemViewState.explanationText,
                        style = ICLTokens.typography.bodyTiny.copy(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = fontSize
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The switch shows isToggleOn and ignores the new value passed to onCheckedChange: it
            // only dispatches ToggleSubscription, so the switch moves only when a new view state
            // arrives.
            IHBSwitch(
                checked = lineItemViewState.isToggleOn,
                onCheckedChange = { onDispatch(CartIntent.ToggleSubscription(lineItemViewState)) },
                enabled = true,
                modifier = Modifier
                    .padding(start = MelvovanTheme.measures.spacingXs)
                    .size(width = 52.dp, height = 32.dp)
                    .melvovanId("subscribe_toggle_button")
                    .semantics {
                        // The spoken description follows the same isToggleOn value as the switch,
                        // so it matches what is drawn.
                        contentDescription = if (lineItemViewState.isToggleOn) "Subscribe toggle: On" else "Subscribe toggle: Off"
                    }
            )
        }
    }
}

/**
 * Draws one full-width InfoBox per error, capped at 4 lines; an empty list leaves only the empty
 * tagged column.
 */
@Composable
fun LineItemWarnings(
    modifier: Modifier = Modifier,
    list: List<LineItemError>
) {
    Column(
        modifier = modifier.melvovanId("product_card_error_message"),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
    ) {
        for (error in list) {
            // errorType is compared with the ordinal of ErrorType.BusinessWarning: a match gets
            // the warning style, any other value the error style. A null message shows as empty
            // text.
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                properties = if (error.errorType == ErrorType.BusinessWarning.ordinal) {
                    InfoBoxDefaults.warning
                } else {
                    InfoBoxDefaults.error
                },
                message =  error.errorMessage ?: "",
                maxLines = 4,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }
    }
}

/**
 * Draws a discount flag as a small label with optional leading and trailing icons; the label
 * itself has an empty onClick, so only the icons can react to taps.
 */
@Composable
internal fun DiscountLabel(
    modifier: Modifier = Modifier,
    config: DiscountFlagConfig,
    discountMessage: String,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    leadingIconFunction: (() -> Unit)? = null,
    trailingIconFunction: (() -> Unit)? = null
) {
    // Colors come from the config's resource ids, and config.isEnabled switches the button to its
    // disabled colors.
    ICLTextButton(
            onClick = {},
            modifier = modifier,
            enabled = config.isEnabled,
            testId = "LabelId",
            shape = roundedCorners4,
            colors = com.melvovan.android.compose.ui.button.v3.ButtonColors(
                containerColor = colorResource(config.flagColor),
                contentColor = colorResource(config.flagFontColor),
                borderColor = ICLTokens.colors.buttonColorBgDisabled,
                disabledContentColor = ICLTokens.colors.buttonColorTextDisabled
            ),
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
            text = discountMessage,
            textStyle = ICLTokens.typography.bodyTinyB,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // A leading icon is drawn at 13dp only when a painter is given; it becomes clickable only
        // when leadingIconFunction is also set.
        leadingIcon?.let {
            val iconModifier = Modifier.size(13.dp).then(
                if (leadingIconFunction != null) {
                    Modifier.clickable(onClick = leadingIconFunction)
                } else {
                    Modifier
                }
            )
            Icon(
                painter = it,
                contentDescription = null,
                modifier = iconModifier)
        }
        // The message is kept to one ellipsized line between the icons.
        CartText(
                text = discountMessage,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )
        // A trailing icon follows the same rule as the leading one, based on trailingIconFunction.
        trailingIcon?.let {
            val iconModifier = Modifier.size(13.dp).then(
                if (trailingIconFunction != null) {
                    Modifier.clickable(onClick = trailingIconFunction)
                } else {
                    Modifier
                }
            )
            Icon(
                painter = it,
                contentDescription = null,
                modifier = iconModifier)
        }
    }
}

/**
 * Draws a one-line bold tag with a leading icon, in the success text color with a primary-tinted
 * icon.
 */
@Composable
fun CartPromoTag(
    icon: Int,
    text: String
) {
    LeadingIconCartText(
        imageRes = icon,
        content = text,
        modifier = Modifier.id("LabelId"),
        maxLines = 1,
        iconSize = 2.sp,
        textColor = CartNewColorTokens.textSuccess,
        style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold, lineHeight = 16.sp),
        iconTint = MelvovanTheme.colors.textPrimary
    )

}

/**
 * Builds a group header for promo and bundle groups; any other group type renders nothing.
 */
@Composable
fun CartGroupTitle(
    modifier: Modifier = Modifier,
    groupItem: GroupItem,
    discount: OrderDiscount?,
    onDispatch: (CartIntent) -> Unit,
) {
    // Without a discount the code text is empty, so no promo tag is drawn.
    val codeDisplayText = discount?.codeDisplayText ?: ""

    // An ending message is taken only for promo groups that have a discount.
    val endingMsg = if (groupItem.groupType == ItemGroupType.PROMO.type && discount != null) {
        discount.discountEndingMessage
    } else {
        null
    }

    when (groupItem.groupType) {
        ItemGroupType.PROMO.type -> {
            // A non-blank ending message switches to a two-line layout: tag plus ending message in
            // one row, then the group title with its details link.
            val showRatKitTag = endingMsg != null && endingMsg.isNotNullOrBlank()
            if (showRatKitTag) {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (codeDisplayText.isNotBlank()) {
                            CartPromoTag(
                                icon = R.drawable.ic_melvovan_cart_promo_code_eligible,
                                text = codeDisplayText,
                            )
                        }
                        // The ending message is HTML-aware text limited to one ellipsized line
                        // after the tag.
                        AnnotatedHtmlText(
                            text = endingMsg,
                            color = ICLTokens.colors.colorTextPrimary,
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                    // The details link dispatches PromoDetailClick with the discount as passed in,
                    // so for a bundle group it can be null.
                    CartMessageWithDetailLink(
                        modifier = Modifier.fillMaxWidth(),
                        text = groupItem.groupTitle.orEmpty(),
                        linkText = stringResource(R.string.ids_lbl_details),
                        messageTestTag = melvovanId("promo_description"),
                        labelTestTag = melvovanId("promoLabel"),
                        onLinkClickListener = { onDispatch(CartIntent.PromoDetailClick(discount)) },
                    )
                }
            } else {
                // Without an ending message, the tag and the title with its link share a single
                // row.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (codeDisplayText.isNotBlank()) {
                        CartPromoTag(
                            icon = R.drawable.ic_melvovan_cart_promo_code_eligible,
                            text = codeDisplayText,
                        )
                    }

                    CartMessageWithDetailLink(
                        modifier = Modifier.fillMaxWidth(),
                        text = groupItem.groupTitle.orEmpty(),
                        linkText = stringResource(R.string.ids_lbl_details),
                        messageTestTag = melvovanId("promo_description"),
                        labelTestTag = melvovanId("promoLabel"),
                        onLinkClickListener = { onDispatch(CartIntent.PromoDetailClick(discount)) },
                    )
                }
            }
        }

        // Bundle groups always show the bundle tag, whatever the discount is, and use their own
        // label test tag.
        ItemGroupType.BUNDLE_GROUP.type -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CartPromoTag(
                    icon = R.drawable.ic_melvovan_cart_discount_bundle,
                    text = stringResource(R.string.ids_cart_txt_bundle),
                )

                CartMessageWithDetailLink(
                    modifier = Modifier.fillMaxWidth(),
                    text = groupItem.groupTitle.orEmpty(),
                    linkText = stringResource(R.string.ids_lbl_details),
                    messageTestTag = melvovanId("promo_description"),
                    labelTestTag = melvovanId("bundleLabel"),
                    onLinkClickListener = { onDispatch(CartIntent.PromoDetailClick(discount)) },
                )
            }
        }
    }
}

/**
 * Single-line message followed by a link text; the link only reacts to clicks when [onLinkClickListener] is set.
 */
@Composable
fun CartMessageWithDetailLink(
    modifier: Modifier = Modifier,
    text: String,
    linkText: String,
    style: TextStyle = LocalTextStyle.current,
    labelTestTag: String = melvovanId("label"),
    messageTestTag: String = melvovanId("message"),
    textColor: Color = ICLTokens.colors.colorTextPrimary,
    linkColor: Color = ICLTokens.colors.colorTextLink,
    onLinkClickListener: (() -> Unit)? = null,
) {
    // The message has weight(1f) and takes the width left over, so the link is never squeezed; a
    // long message is ellipsized first.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The message is drawn as HTML-aware text on one line.
        AnnotatedHtmlText(
            Modifier
                .weight(1f)
                .id(messageTestTag),
            text,
            textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
        // singleClickable is enabled only when a listener exists, and the safe call keeps the
        // lambda null-safe.
        CartText(
            linkText,
            Modifier
                .singleClickable(onLinkClickListener != null) { onLinkClickListener?.invoke() }
                .id(labelTestTag),
            linkColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
