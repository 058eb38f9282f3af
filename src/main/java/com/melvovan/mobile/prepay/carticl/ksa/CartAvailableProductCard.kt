package com.melvovan.mobile.prepay.carticl.ksa

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBoxNew
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.bogo.model.isAutoShipSubscriptionDiscountApplied
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.showError
import com.melvovan.mobile.prepay.carticl.ksa.model.isNotNull
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AgeRestrictionModal
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import androidx.compose.ui.graphics.painter.Painter
import com.melvovan.mobile.prepay.carticl.ksa.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer

@Composable
fun CartAvailableProductCard(
    modifier: Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    hideActions: Boolean,
    actionHandler: ActionHandler,
    isSelected: Boolean
) {
    val context = LocalContext.current
    val lowSpecialDealMsg = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQuantity = lineItemViewState.getLimitQuantity(context)
    // Both flags live only while this card stays in composition. They are not saved across
    // configuration changes.
    val showAgeRestrictionModal = remember { mutableStateOf(false) }
    val heatSensitiveDialogShown = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            // Every promo line is followed by an 8dp spacer, including the last one, which
            // separates the list from the warnings and the product row.
            lineItemViewState.promoEligibleItems?.forEach { item ->
                InfoBox(
                    Modifier.fillMaxWidth().id("line_item_top_warning_not_link"),
                    item,
                    4,
                    InfoBoxDefaults.warning,
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Top warnings follow the promo lines, and each one likewise gets an 8dp gap after it.
            lineItemViewState.topWarnings?.forEach {
                TopWarningSection(
                    message = it,
                    modifier = Modifier,
                    actionHandler = actionHandler
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The check box is drawn only when checkedIcon holds a real drawable id and the
                // toggle is visible. -1 marks "no icon", and painterResource cannot load that id.
                if (lineItemViewState.checkedIcon.value != -1 && lineItemViewState.isToggleVisible) {
                    Image(
                        painter = painterResource(id = lineItemViewState.checkedIcon.value),
                        contentDescription = lineItemViewState.checkedIcon.value.toString(),
                        modifier = Modifier
                            .padding(top = 24.dp, end = 4.dp)
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .run {
                                // A disabled selector still shows its current icon, but the click
                                // handler is left off, so taps do nothing.
                                if (lineItemViewState.isSelectorDisabled) {
                                    this
                                } else {
                                    this.clickable {
                                        onCheckBoxClick(actionHandler, lineItemViewState)
                                    }
                                }
                            }
                            .melvovanId("product_card_check_box")
                    )
                }

                ICLImage(
                    modifier = Modifier.melvovanId("product_card_image"),
                    model = lineItemViewState.frontImg,
                    imageSize = ImageSize.xSmall
                )

                // weight(1f) makes the text column take whatever width the check box and image
                // leave over.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ProductTags(
                        Modifier,
                        lineItemViewState,
                        actionHandler
                    )

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {


                        ICLText(
                            modifier = Modifier.melvovanId("product_card_brand_name"),
                            text = lineItemViewState.prodName,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                fontWeight = FontWeight(400)
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )

                        // The properties line is omitted when blank, so no empty chevron row
                        // appears.
                        if (lineItemViewState.properties.isNotBlank()) {
                            TailText(
                                modifier = Modifier.melvovanId("adjustProperties"),
                                text = lineItemViewState.properties,
                                color = ICLTokens.colors.colorTextSecondary,
                                style = ICLTokens.typography.bodySmall,
                                softWrap = false,
                                maxLines = 1,
                                tail = Tail(
                                    endImageColor = ICLTokens.colors.colorTextSecondary,
                                    endImageIcon = R.drawable.ic_chevron_right
                                )
                            )
                        }
                    }

                    if (lineItemViewState.showWeight) {
                        val localWeight =
                            lineItemViewState.getLocalWeight(LocalContext.current)
                        ICLText(
                            modifier = Modifier.melvovanId("product_card_weight"),
                            text = localWeight,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }

                    // Only a non-blank message renders. Null and blank both hide the low-deal
                    // line.
                    if (!lowSpecialDealMsg.isNullOrBlank()) {
                        ICLText(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .melvovanId("product_card_low_special_deals_qty"),
                            text = lowSpecialDealMsg,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.ColorTextErrorDiscount),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                lineHeight = 16.sp
                            )
                        )
                    }

                    // A quantity limit shows as a tappable chip. Its click goes to
                    // onLimitQuantityClick.
                    if (!limitQuantity.isNullOrBlank()) {
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            text = limitQuantity,
                            buttonStyle = ButtonStyle(
                                endIconSize = 16.dp,
                                endIconColor = ICLTokens.colors.colorTextSecondary
                            ),
                            shape = CircleShape,
                            colors = ButtonColors(
                                containerColor = colorResource(id = R.color.ColorBgGray),
                                contentColor = ICLTokens.colors.colorTextPrimary
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            endIconRes = painterResource(id = R.drawable.ic_icl_info),
                            textStyle = ICLTokens.typography.bodyTinyB,
                            onClick = {
                                onLimitQuantityClick(actionHandler, lineItemViewState)
                            },
                            testTag = melvovanId("cart_product_quantity_limit")
                        )
                    }

                    if (lineItemViewState.showHeatSensitive) {
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            text = stringResource(id = R.string.ids_heat_sensitive_cart),
                            buttonStyle = ButtonStyle(
                                startIconSize = 16.dp,
                                endIconSize = 16.dp,
                                startIconColor = ICLTokens.colors.colorTextErrorDiscount,
                                endIconColor = ICLTokens.colors.colorTextSecondary
                            ),
                            shape = CircleShape,
                            colors = ButtonColors(
                                containerColor = colorResource(id = R.color.ColorBgGray),
                                contentColor = colorResource(id = R.color.ColorTextPrimary)
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            startIconRes = painterResource(id = R.drawable.icon_heat_indicator),
                            endIconRes = painterResource(id = R.drawable.ic_icl_info),
                            textStyle = ICLTokens.typography.bodyTinyB,
                            testTag = melvovanId("cart_product_heat_sensitive"),
                            onClick = {
                                onHeatSensitiveClick(
                                    isSelected,
                                    actionHandler,
                                    lineItemViewState,
                                    heatSensitiveDialogShown
                                )
                            }
                        )
                    }

                    val encourageMessage = lineItemViewState.encourageMessage
                    if (!encourageMessage.isNullOrBlank()) {
                        Row(
                            modifier = Modifier
                                .clickable { onEncourageClick(actionHandler, lineItemViewState) }
                                .melvovanId("encourage_message_container"),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                modifier = Modifier.size(16.sp.toDp()),
                                painter = painterResource(id = R.drawable.ic_melvovan_tag),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextEmphasisTrial)
                            )

                            TailText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .melvovanId("encourage_message"),
                                text = encourageMessage,
                                color = ICLTokens.colors.colorTextEmphasisTrial,
                                style = ICLTokens.typography.bodyTiny,
                                softWrap = false,
                                maxLines = 2,
                                tail = Tail(
                                    endImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                                    endImageIcon = R.drawable.icon_arrow_right,
                                    melvovanId = "encourage_message_arrow"
                                )
                            )
                        }
                    }

                    // Each discount message gets its own chip. A null list shows none.
                    lineItemViewState.discountMsgList?.forEach { discountMsg ->
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 24.dp),
                            text = discountMsg,
                            shape = CircleShape,
                            colors = ButtonColors(
                                containerColor = colorResource(id = R.color.ColorBgGray),
                                contentColor = ICLTokens.colors.colorTextPrimary
                            ),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            textStyle = ICLTokens.typography.bodyTinyB,
                            testTag = melvovanId("cart_product_discount_msg"),
                            // The chip only shows the message; a tap does nothing.
                            onClick = {},
                        )
                    }
                }
            }

            // hideActions also controls the subscription panel further down, so both disappear
            // together.
            if (hideActions.not()) {
                CartProductCardSaveForLaterAndWishListMenu(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    index = index,
                    cartSectionType = "cart item",
                    lineItemViewState = lineItemViewState,
                    actionHandler = actionHandler
                )
            }

            val originPrice = lineItemViewState.formattedOriginalTotal
            val totalPrice = lineItemViewState.formattedAdjustedTotal

            PriceSection(
                modifier = Modifier.padding(top = 14.dp),
                originPrice = originPrice,
                totalPrice = totalPrice
            )

            lineItemViewState.sortAllLineItemDiscounts?.forEach {
                val discountDisplayName = it.discountDisplayName
                val formattedAmount = it.formattedAmount
                // A discount row is skipped unless both its name and its amount are non-blank, so
                // half-filled entries never render.
                if (!discountDisplayName.isNullOrBlank() && !formattedAmount.isNullOrBlank()) {
                    LineItemDiscountDetailBogoVersion(
                        modifier = if (it.discountType == CartProductDiscountType.Trial.type) {
                            val trialTooltipTitle =
                                stringResource(R.string.ids_lbl_flag_trial_product)
                            val trialTooltipMsg =
                                stringResource(R.string.ids_cart_trial_product_tooltip)

                            // Keyed on context and both strings, so the callback is rebuilt when
                            // the locale or host changes. The dialog then never shows stale text.
                            val trialCb = remember(context, trialTooltipTitle, trialTooltipMsg) {
                                {
                                    invokeSafelyOnCart("trialCb") {
                                        // A NotificationDialog needs a FragmentManager. When the
                                        // context is not a FragmentActivity, the tap is silently
                                        // ignored.
                                        val activityContext = context as? FragmentActivity
                                        activityContext?.let { activity ->
                                            NotificationDialog.newInstance(
                                                title = trialTooltipTitle,
                                                body = trialTooltipMsg
                                            ).show(
                                                activity.supportFragmentManager,
                                                null
                                            )
                                        }
                                    }
                                }
                            }

                            Modifier.clickable {
                                trialCb()
                            }
                        } else {
                            Modifier
                        },
                        name = discountDisplayName,
                        amount = formattedAmount,
                        isAutoShip = lineItemViewState.isAutoShipSubscriptionDiscountApplied() && it.isAutoShipSubscriptionDiscountApplied(),
                        actionHandler = actionHandler
                    )
                }
            }

            lineItemViewState.messages?.forEach {
                CartWarningMessages(Modifier, message = it, handler = actionHandler)
            }

            lineItemViewState.switchShipmentResourceId?.let {
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .melvovanId("shipment_switcher")
                        .clickable {
                            onShipmentSwitchClick(actionHandler, lineItemViewState)
                        },
                    text = stringResource(it),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodySmallB.copy(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        textDecoration = TextDecoration.Underline
                    )
                )
            }

            if (!hideActions && lineItemViewState.showSubscriptionPanel) {
                // Subscribable items get the switch-based layout. All others get the grey boxed
                // SubscriptionLayout.
                if (lineItemViewState.subscribable) {
                    NewSubscribeLayout(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth(),
                        lineItemViewState = lineItemViewState,
                        actionHandler = actionHandler
                    )
                } else {
                    SubscriptionLayout(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth()
                            .clip(roundedCorners8)
                            .background(
                                colorResource(id = R.color.ColorBgGray),
                                roundedCorners8
                            )
                            .padding(12.dp),
                        item = lineItemViewState,
                        actionHandler = actionHandler
                    )
                }
            }

            // Only the first state restriction is shown. Any further entries in the list are not
            // displayed.
            lineItemViewState.stateRestrictions?.firstOrNull()?.let { restriction ->
                val clickHandler = remember {
                    {
                        // The same handler opens the modal and serves as its dismiss callback.
                        // Because it toggles, closing the modal flips the flag back to false.
                        showAgeRestrictionModal.value = !showAgeRestrictionModal.value
                    }
                }

                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(R.string.ids_txt_warning))
                    }
                    // A null restriction message still appends a space, so the text reads as the
                    // warning label plus " ".
                    append(" ${restriction.message ?: ""}")
                }

                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { clickHandler() }
                        .melvovanId("age_restriction_clickable"),
                    text = annotatedString,
                    color = ICLTokens.colors.colorTextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny
                )

                if (showAgeRestrictionModal.value) {
                    AgeRestrictionModal(
                        text = restriction.message ?: "",
                        productName = lineItemViewState.prodName,
                        link = restriction.detail ?: "",
                    ) {
                        clickHandler()
                    }
                }
            }


            if (lineItemViewState.showError()) {
                LineItemWarnings(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    lineItemViewState.lineItemErrors
                )
            }
        }
    }

    // The dialog is emitted outside the card's column, at the card's top level.
    // onHeatSensitiveClick sets the flag, and the close button clears it.
    if (heatSensitiveDialogShown.value) {
        CommonInfoDialog(
            title = stringResource(
                id = if (lineItemViewState.autoClimateControl) {
                    R.string.ids_cart_heat_sensitive_product_ksa
                } else {
                    R.string.ids_cart_heat_sensitive_product_ksa_2
                }
            ),
            btnTxt = stringResource(id = R.string.ids_lbl_close),
            onDismissRequest = remember {
                {
                    heatSensitiveDialogShown.value = false
                }
            },
            icon = {
                Image(
                    painter = painterResource(id = R.drawable.icon_heat_indicator),
                    contentDescription = null
                )
            }
        )
    }
}

@Composable
private fun LineItemWarnings(modifier: Modifier, errors: List<String>?) {
    val textModifier = Modifier
        .melvovanId("err_cotnent")
        .wrapContentHeight()
    // Errors are numbered from 1 and joined by newlines. For example, ["Out of stock", "Limit 2"]
    // becomes "1, Out of stock\n2, Limit 2". A null list passes null text.
    val errorsText = errors?.mapIndexed { index, error ->
        "${index + 1}, $error"
    }?.joinToString("\n")
    ICLText(
        modifier = textModifier,
        text = errorsText,
        color = colorResource(id = R.color.ColorCommonError500),
        textStyle = ICLTokens.typography.bodySmall
    )
}

@Composable
private fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier,
    name: String,
    amount: String?,
    isAutoShip: Boolean,
    actionHandler: ActionHandler
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TailText(
            modifier = Modifier.weight(1f),
            text = name,
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            tail = Tail(
                endImageColor = ICLTokens.colors.colorTextSecondary,
                endImageIcon = R.drawable.product_card_tips,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
                tailPaddings = PaddingValues(0.dp),
                endClick = remember {
                    {
                        actionHandler.sendAction(ActionHandler.Actions.InfoDialog(name))
                    }
                },
                melvovanId = "discount_tips"
            )
        )

        // The amount takes weight 0.175 against the name's 1f, about 15% of the row (0.175 / 1.175
        // ≈ 0.149). A blank amount lets the name use the full width.
        if (!amount.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.175f)
                    .wrapContentHeight(),
                text = amount,
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.End,
            )
        }
    }

    // The auto-ship tag is a separate row emitted after the discount row, not inside it.
    if (isAutoShip) {
        val labelColor =
            colorResource(id = R.color.ColorTextPrimary).copy(alpha = 0.8f)
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .melvovanId("promo_excluded_auto_ship")
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 6.dp)
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The parentheses, icon and link are separate children, so all of them share
            // labelColor and the 8sp size to stay aligned.
            Text(
                text = "(",
                color = labelColor,
                fontSize = 8.sp,
                lineHeight = 8.sp,
                letterSpacing = 0.sp,
            )
            Image(
                modifier = Modifier.size(8.dp),
                painter = painterResource(id = R.drawable.icon_recurring),
                contentDescription = "recurring",
                colorFilter = ColorFilter.tint(color = labelColor)
            )
            TailText(
                modifier = Modifier.padding(start = 2.dp, end = 6.dp),
                text = stringResource(id = R.string.ids_btn_auto_ship),
                style = TextStyle(
                    color = labelColor,
                    fontSize = 8.sp,
                    lineHeight = 8.sp,
                    letterSpacing = 0.sp,
                    textDecoration = TextDecoration.Underline
                ),
                tail = Tail(
                    endImageColor = labelColor,
                    endImageIcon = R.drawable.ic_chevron_right_small,
                    endClick = remember {
                        {
                            actionHandler.sendAction(ActionHandler.Actions.GoToAutoShip)
                        }
                    }
                )
            )
            Text(
                text = ")",
                color = labelColor,
                fontSize = 8.sp,
                lineHeight = 8.sp,
                letterSpacing = 0.sp,
            )
        }
    }
}

/**
 * Shows a right-aligned warning line made of the display code and the message, adding a Details
 * link and drawer when an ineligible reason is present.
 */
@Composable
fun CartWarningMessages(
    modifier: Modifier = Modifier,
    message: WarningMessage,
    handler: ActionHandler,
) {
    // Whether the ineligible reason drawer is shown
    var show by remember { mutableStateOf(false) }
    // A local val lets the compiler smart-cast the reason to non-null inside the branch.
    val ineligibleReason = message.ineligibleReason
    // The details link and drawer appear only when the ineligible reason has non-null, non-blank
    // text; a null reason or blank text falls through to the plain single-line warning.
    if (ineligibleReason?.text != null && ineligibleReason.text.isNotNullOrBlank()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = modifier
                    .weight(1f, fill = false)
                    .melvovanId("ineligible_message"),
                text = message.displayCode + " " + message.warningMsg,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End,
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
            )

            Text(
                modifier = modifier
                    .clickable(onClick = remember(message, handler) {
                        {
                            // The local flag is set before the intent is dispatched, so the drawer
                            // opens from this composable's own state regardless of how the handler
                            // reacts to the intent.
                            show = true
                            handler.dispatch(
                                CartIntent.CartWarning(message)
                            )
                        }
                    })
                    .melvovanId("ineligible_item_details"),
                text = stringResource(R.string.ids_lbl_details),
                textAlign = TextAlign.End,
                color = ICLTokens.colors.colorTextLink,
                style = ICLTokens.typography.bodyTiny,
            )
        }
    } else {
        // Same text as the linked row, but with no Details link, so no drawer can be opened from
        // this branch.
        Text(
            modifier = modifier.melvovanId("product_card_warning_message"),
            text = message.displayCode + " " + message.warningMsg,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
        )
    }

    // The drawer stays in composition only while show is true; its close callback is the only
    // place that resets the flag.
    if (show) {
        IneligibleReasonDrawer(
            modifier = Modifier,
            title = stringResource(R.string.ids_discount_details),
            goldMsg = message.ineligibleReason?.subTitle ?: "GOLD60",
            discountMsg = message.ineligibleReason?.text ?: "is not available",
            onClick = remember(handler) { {
                handler.dispatch(CartIntent.ClickIneligibleReasonLink)
            } },
            close = remember { {
                show = false
            } }
        )
    }
}

@SuppressLint("ParamExtension")
@Composable
private fun NewSubscribeLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler
) {
    val guaranteedDiscountOff = lineItemViewState.discountOn
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val headModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ICLTokens.spacing.s125px)
        Row(
            modifier = headModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            val tailModifier = Modifier.padding(end = ICLTokens.spacing.s125px)
            TailText(
                modifier = Modifier.fillMaxWidth(),
                text = guaranteedDiscountOff(),
                style = ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextPrimary
                ),
                tail = Tail(
                    style = ICLTokens.typography.bodyTiny,
                    endImageIcon = R.drawable.product_card_tips,
                    modifier = tailModifier,
                    maxLines = 2,
                    endClick = remember {
                        {
                            actionHandler.sendAction(ActionHandler.Actions.AboutAutoShip)
                        }
                    },
                    melvovanId = "autoShipTips"
                )
            )

            // This remember has no keys, so the lambda keeps the first actionHandler and the first
            // isDev() result for the life of this composition. Later changes to either are not
            // picked up.
            val showGoLabel = remember {
                {
                    ICLOutLabel(
                        text = stringResource(id = R.string.ids_btn_auto_ship_simple),
                        style = LabelStyle.NEW_CTA,
                        modifier = Modifier.clickable {
                            actionHandler.sendAction(ActionHandler.Actions.GoToAutoShip)
                        }
                    )
                }.withSafeInvoke(
                    isDev = lineItemViewState.isDev()
                ) {
                    it
                }
            }
            // BOGO items get the auto-ship link label in place of the switch, so they have no
            // on/off toggle here.
            if (lineItemViewState.isBOGOItem) {
                showGoLabel.invoke()
            } else {
                // The switch does not write subscribeOn itself. It stores the choice in
                // selectedToSubscribe and sends SubscriptionChanged. The checked state then
                // follows whatever subscribeOn becomes.
                Switch(
                    lineItemViewState.subscribeOn,
                    onCheckedChange = { selected ->
                        lineItemViewState.selectedToSubscribe = selected
                        actionHandler.sendAction(ActionHandler.Actions.SubscriptionChanged)
                    },
                    enabled = lineItemViewState.subscribe.value,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = LocalICLColors.current.colorBgLandingPrimary,
                        checkedTrackColor = LocalICLColors.current.colorBgContactUsCtaPrimaryDisable,
                        uncheckedThumbColor = LocalICLColors.current.colorCommonWhite,
                        uncheckedTrackColor = LocalICLColors.current.colorTextTertiary
                    )
                )
            }
        }

        lineItemViewState.autoShipReminderText?.let {
            val remindModifier =
                Modifier.padding(start = ICLTokens.spacing.s125px, top = ICLTokens.spacing.s125px)
            ICLText(
                text = it,
                modifier = remindModifier,
                color = ICLTokens.colors.colorTextTertiary,
                textStyle = ICLTokens.typography.bodyTiny
            )
        }
        // The details block needs both conditions: subscription on and newSubscribeData non-null.
        // If either fails, only the header and reminder text show.
        if (lineItemViewState.subscribeOn) {
            lineItemViewState.newSubscribeData.let { productCardData ->
                if (productCardData != null) {
                    Column(
                        modifier = Modifier.padding(top = ICLTokens.spacing.s50px),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        val blockModifier = Modifier
                            .height(0.5.dp)
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBorderNeutral)
                        Spacer(
                            modifier = blockModifier
                        )
                        val columnContentModifier = Modifier
                            .padding(ICLTokens.spacing.marginPadding.margin150px)
                            .fillMaxWidth()
                        Column(
                            modifier = columnContentModifier,
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(ICLTokens.spacing.s75px)
                        ) {
                            val firstTextsModifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ICLTokens.spacing.s125px)
                            SubscribeLabels(
                                modifier = firstTextsModifier,
                                baseTitle = {
                                    val autoShipText =
                                        if (productCardData.UpdatePrice == null || productCardData.UpdatePrice.isEmpty()) {
                                            when {
                                                lineItemViewState.isBOGOItem -> stringResource(id = R.string.ids_cart_new_subscribe_get_label)
                                                productCardData.discountPreview -> stringResource(id = R.string.ids_cart_new_subscribe_set_label)
                                                else -> stringResource(id = R.string.ids_price_lbl_auto_ship)
                                            }
                                        } else {
                                            stringResource(id = R.string.ids_cart_new_subscribe_upadte_label)
                                        }
                                    ICLText(
                                        text = autoShipText,
                                        color = ICLTokens.colors.colorTextPrimary,
                                        textStyle = ICLTokens.typography.labelSmallB
                                    )
                                },
                                trailSubTitle = {
                                    val tailModifier =
                                        Modifier.size(ICLTokens.spacing.marginPadding.margin100px)
                                    TailText(
                                        text = stringResource(id = R.string.ids_btn_auto_ship_simple),
                                        color = ICLTokens.colors.colorTextLink,
                                        style = ICLTokens.typography.labelSmallB,
                                        tail = Tail(
                                            endImageColor = ICLTokens.colors.colorTextLink,
                                            endImageIcon = R.drawable.ic_chevron_right_small,
                                            modifier = tailModifier,
                                            endClick = remember {
                                                {
                                                    actionHandler.sendAction(
                                                        ActionHandler.Actions.GoToAutoShip
                                                    )
                                                }
                                            }
                                        )
                                    )
                                }
                            )
                            if (lineItemViewState.isBOGOItem) {
                                // getBOGOSchedule is called once for the null check and again for
                                // the text, so both calls must return the same value within one
                                // composition.
                                if (lineItemViewState.getBOGOSchedule(LocalContext.current) != null) {
                                    val bogoModifier = Modifier.fillMaxWidth()
                                    ICLText(
                                        text = lineItemViewState.getBOGOSchedule(LocalContext.current),
                                        modifier = bogoModifier,
                                        color = ICLTokens.colors.colorTextTertiary,
                                        textStyle = ICLTokens.typography.bodyTiny
                                    )
                                }
                            } else {
                                SubscribeLabels(
                                    modifier = Modifier,
                                    baseTitle = { switchData ->
                                        ICLText(
                                            text = productCardData.Title,
                                            color = ICLTokens.colors.colorTextPrimary,
                                            textStyle = ICLTokens.typography.bodyLargeB
                                        )
                                    },
                                    trailSubTitle = {
                                        ICLText(
                                            text = productCardData.SubTitle,
                                            color = ICLTokens.colors.colorTextPrimary,
                                            textStyle = ICLTokens.typography.bodyLargeB
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PriceSection(
    modifier: Modifier,
    originPrice: CharSequence?,
    totalPrice: CharSequence?
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.End
    ) {
        // Each price line is left out when its value is null. The total always sits above the
        // struck-through original price.
        totalPrice?.let {
            ICLText(
                modifier = Modifier.melvovanId("product_card_price"),
                text = totalPrice.toString(),
                textStyle = ICLTokens.typography.bodyLargeB.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    lineHeight = 24.sp
                ),
                textAlign = TextAlign.End
            )
        }

        originPrice?.run {
            ICLText(
                modifier = Modifier.melvovanId("product_card_old_price"),
                text = this.toString(),
                textStyle = ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextTertiary,
                    textDecoration = TextDecoration.LineThrough
                ),
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun TopWarningSection(
    message: WarningMessage,
    modifier: Modifier,
    actionHandler: ActionHandler
) {
    return; // 屏蔽提示文字
    val textColor = when (message.level) {
        MessageLevel.Information -> colorResource(id = R.color.ColorTextLink)
        MessageLevel.Warning -> ICLTokens.colors.colorAlertWarningText
        MessageLevel.Danger -> ICLTokens.colors.colorAlertErrorText
        MessageLevel.Success -> ICLTokens.colors.colorAlertSuccessText
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TailText(
            modifier = Modifier.weight(1f),
            text = message.text(),
            color = textColor,
            style = ICLTokens.typography.bodySmall,
            textDecoration = TextDecoration.None,
            tail = Tail(
                endImageColor = textColor,
                endImageIcon = R.drawable.ic_link_right
            )
        )

        message.actions?.forEach { action ->
            Spacer(modifier = Modifier.width(4.dp))
            ICLFilledButton(
                text = action.getText(LocalContext.current),
                modifier = Modifier
                    .padding(end = 12.dp, bottom = 8.dp),
                style = ButtonStyle.SMALL,
                onClick = {
                    actionHandler.sendAction(
                        ActionHandler.Actions.BarClickAction(
                            action,
                            message.box2
                        )
                    )
                }
            )
        }
    }
}

@Composable
private fun ProductTags(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler
) {
    // Tags render only for partial BOGO features. Otherwise the function emits nothing.
    BOGOHelper.isPartialBogo(lineItemViewState.feature).takeIf {
        it
    }?.run {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                com.melvovan.android.compose.ui.theme.UtilsKt.toDp(
                    com.melvovan.android.compose.ui.theme.UIConfigKt.bogo_tags_it.spacing
                )
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            com.melvovan.mobile.prepay.bogo.ui.common.TagItem(
                tag = com.melvovan.mobile.prepay.bogo.models.Tag(
                    text = "bogo", style = com.melvovan.mobile.prepay.bogo.BOGOThemesKt.bogoTagTheme
                )
            )
            com.melvovan.mobile.prepay.bogo.ui.common.TagItem(
                tag = com.melvovan.mobile.prepay.bogo.models.Tag(
                    text = "free",
                    style = com.melvovan.mobile.prepay.bogo.BOGOThemesKt.freeTagTheme.copy(
                        onBackgroundColor = com.melvovan.mobile.prepay.bogo.BOGOColorsKt.getGreenBogoOnBackgroundColors(),
                        style = com.melvovan.mobile.prepay.bogo.models.TagStyle.Filled,
                        arrow = 1,
                        onButtonTagClick = {
                            actionHandler.sendAction(ActionHandler.Actions.OnAddAllFreeItemTagClick)
                        }
                    )
                )
            )
        }
    }
}

// Title row of a cart group: promo discount label, promo code flag with a details link,
// or the BOGO description with a details tail link.
@Composable
fun NewGroupTitle(
    modifier: Modifier = Modifier, 
    groupItem: GroupItem,
    orderDiscount: OrderDiscount?, 
    handler: ActionHandler
) {
    // A null discount yields an empty code, so the flag and DiscountLabel always get a string
    // rather than null.
    val orderDiscountCode = orderDiscount?.codeDisplayText ?: ""
    // The ending message is looked up only for promo groups; for every other group type
    // discountLab stays null.
    val discountLab = if (groupItem.groupType == ItemGroupType.PROMO.type) orderDiscount?.discountEndingMessage else null

    when {
        groupItem.groupType == ItemGroupType.PROMO.type -> {
            // The promo label path is taken only when the discount has a non-blank ending message;
            // otherwise the plain flag-and-title row is drawn, even for a promo group with no
            // discount at all.
            if (discountLab?.isNotNullOrBlank() == true) {
                // Use the DiscountLabel function
                DiscountLabel(
                    modifier = modifier,
                    config = DiscountFlagConfig(
                        Color.Transparent.toArgb(),
                        R.color.ColorPrimary, 
                        R.color.ColorTextWhite,
                        R.color.ColorTextEmphasisTrial,
                        R.color.ColorTextPrimary, 
                        isEnabled = true
                    ),
                    content = {
                        val actualTitle = if (!groupItem.groupTitle.isNullOrBlank()) {
                            "${groupItem.groupTitle} ${stringResource(R.string.ids_lbl_details).appendHyperLink("")}"
                        } else {
                            // A blank group title drops the whole title, including the "details"
                            // link, so the label then has no tappable link.
                            null
                        }

                        if (actualTitle != null && actualTitle.isNotNullOrBlank()) {
                            // The title is one line with ellipsis, and the "details" link sits at
                            // its end, so a long title can cut off the link.
                            ICLHtmlText(
                                html = actualTitle,
                                modifier = Modifier,
                                textStyle = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                hyperlinkTextStyle = HyperlinkTextStyle(
                                    color = colorResource(R.color.ColorTextLink),
                                ),
                                onLinkClick = {
                                    // Fires on a tap on the "details" link; orderDiscount may be null
                                    // here and is passed through as is.
                                    handler.dispatch(CartIntent.PromoDetailClick(orderDiscount))
                                }
                            )
                        }
                    },
                    label = orderDiscountCode,
                    endingMessage = discountLab
                )
            } else {
                // Simple discount title
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier
                ) {
                    // With no discount the flag gets an empty message.
                    ICLFlag(text = orderDiscountCode)
                    // Unlike the label path, the title is not checked for blank here; a null
                    // groupTitle is inserted as the text "null" before the link.
                    ICLHtmlText(
                        html = "${groupItem.groupTitle} ${stringResource(R.string.ids_lbl_details).appendHyperLink("")}",
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        ),
                        hyperlinkTextStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextLink),
                        ),
                        onLinkClick = {
                            handler.dispatch(CartIntent.PromoDetailClick(orderDiscount))
                        }
                    )
                }
            }
        }

        // Any group type other than promo or BOGO matches no branch and draws nothing.
        groupItem.groupType == ItemGroupType.BOGO.type -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = modifier
            ) {
                // The empty content description gives the tag icon no label for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_melvovan_tag_solid),
                    contentDescription = "",
                    modifier = Modifier.size(20.sp.toDp()),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                )
                // The "details" tail is appended with a leading space, and the text wraps to at
                // most two lines; tapping it dispatches a BOGO detail intent for this group.
                CheckoutTextWithTailLink(
                    modifier = Modifier.melvovanId("bogo_description"),
                    text = groupItem.groupTitle.orEmpty(),
                    onLinkClick = {
                        handler.dispatch(CartIntent.ShowBOGODiscountDetail(groupItem))
                    },
                    linkText = " ${stringResource(R.string.ids_lbl_details)}",
                    maxLines = 2,
                    style = ICLTokens.typography.bodySmall,
                    textColor = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Draws a row with an optional colored label button, an optional bold ending message and optional
 * trailing content. Colors come from the config's resource ids.
 */
@Composable
fun DiscountLabel(
    modifier: Modifier = Modifier,
    config: DiscountFlagConfig,
    content: (@Composable () -> Unit)? = null,
    label: String? = null,
    endingMessage: String? = null,
    startIcon: Painter? = null,
    endIcon: Painter? = null,
    onClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {

        // The row is clipped to the same rounded shape as its background, so children are cut at
        // the corners.
        Row(
            modifier =
                modifier
                    .clip(roundedCorners4)
                    .background(Color.Transparent, roundedCorners4),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or blank label drops the button entirely, and onClick and onSecondaryClick go
            // with it. They are wired only to this button.
            if (label.isNullOrBlank().not())
                // The button's enabled state follows config.isEnabled. When it is disabled, the
                // theme's disabled tokens replace the config's colors.
                ICLFilledButton(
                    shape = roundedCorners4,
                    colors =
                        ButtonColors(
                            containerColor = colorResource(config.flagColor),
                            contentColor = colorResource(config.flagFontColor),
                            disabledContainerColor =
                                ICLTokens.colors.buttonColorBgDisabled,
                            disabledContentColor =
                                ICLTokens.colors.buttonColorTextDisabled,
                        ),
                    // ICLFilledButton has no long-press slot, so onSecondaryClick is not wired.
                    onClick = { onClick?.invoke() },
                    contentPadding =
                        PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                    horizontalArrangement =
                        Arrangement.spacedBy(4.dp),
                    testTag = "LabelId",
                    enabled = config.isEnabled,
                    startIconRes = startIcon,
                    text = label,
                    modifier = Modifier,
                    endIconRes = endIcon,
                    textStyle = ICLTokens.typography.bodyTinyB,
                )
            // A null or blank ending message is skipped. Otherwise it is kept to one line and
            // ellipsized when the row runs out of width.
            if (!endingMessage.isNullOrBlank())
                ICLText(
                    text = endingMessage,
                    style =
                        TextStyle(
                            color = colorResource(config.endingMessageFontColor),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            // Custom content is always placed last, after the label and the message, with the same
            // 4dp spacing.
            content?.invoke()
        }

}
