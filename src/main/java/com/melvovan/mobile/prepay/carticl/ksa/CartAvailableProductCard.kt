/*
 * Renders one available cart product as a Compose card, plus the smaller composables it is built
 * from: tags, price, discount rows, warnings, group titles and subscription panels.
 * CartAvailableProductCard reads a LineItemViewState top to bottom and hands slices of it to the
 * child composables, which read the same state object. Taps become CartIntent values sent through
 * ActionHandler.dispatch, with two exceptions: the trial discount row opens a NotificationDialog
 * itself, and a selected heat-sensitive item toggles a local dialog. The only local UI state is a
 * few remembered flags: the age-restriction modal, the heat-sensitive dialog and the
 * ineligible-reason drawer. Several click paths go through helpers that catch exceptions, report
 * them to HandleExceptionUtils under the "Checkout" tag and return null instead of rethrowing.
 */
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
import androidx.compose.runtime.MutableState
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
import com.melvovan.mobile.prepay.carticl.ui.composables.AgeRestrictionModal
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import androidx.compose.ui.graphics.painter.Painter
import com.melvovan.mobile.prepay.carticl.model.ErrorType
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer
import androidx.compose.foundation.layout.FlowRow
import com.melvovan.mobile.prepay.carticl.ksa.model.getDiscountLabelColors
import androidx.compose.foundation.layout.sizeIn
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.ksa.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription
import androidx.compose.foundation.border
import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.underline
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable

/**
 * Lays out the whole card in a fixed order. From the top: promo and top warnings, then the
 * checkbox, image and details row, the action menu, the price, line discounts, warning messages,
 * the shipment switcher, the subscription panel, the age restriction notice and line item errors.
 * hideActions removes both the save-for-later menu and the subscription panel. isSelected only
 * changes how the heat-sensitive chip reacts to a tap.
 */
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
    // Both messages are resolved once per composition with the local context, so the blank checks
    // below and the texts they show use the same values.
    val lowSpecialDealMsg = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQuantity = lineItemViewState.getLimitQuantity(context)
    // Remembered per card instance. The age restriction notice flips this flag, and its modal
    // flips it back through the same click handler.
    val showAgeRestrictionModal = remember { mutableStateOf(false) }
    // Only onHeatSensitiveClick sets this flag, and only for a selected item. The dialog's dismiss
    // callback clears it. The dialog itself is drawn after the outer Column, so it is not part of
    // the card's layout flow.
    val heatSensitiveDialogShown = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // End alignment right-aligns the narrower children of this column, such as the price row,
        // the shipment switcher and the discount rows. Full-width children such as the info boxes
        // are unaffected.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            // Each promo-eligible message becomes its own warning box, shown with up to 4 lines
            // and an underlined link style, followed by an 8dp gap. A null list draws nothing.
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

            // The style of each top warning box depends on the message's warningMsgType, which
            // TopWarningSection resolves. Each box is followed by the same 8dp gap as the promo
            // boxes.
            lineItemViewState.topWarnings?.forEach {
                it.TopWarningSection(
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
                // The checkbox image is drawn only when the icon value is not -1 and the toggle is
                // visible. Because the painter reads checkedIcon.value, a change to that value
                // recomposes the image with the new drawable.
                if (lineItemViewState.checkedIcon.value != -1 && lineItemViewState.isToggleVisible) {
                    Image(
                        painter = painterResource(id = lineItemViewState.checkedIcon.value),
                        contentDescription = lineItemViewState.checkedIcon.value.toString(),
                        modifier = Modifier
                            .padding(top = 24.dp, end = 4.dp)
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .run {
                                // A disabled selector leaves the image without a click handler.
                                // Otherwise a tap dispatches ToggleCheckBox. Because clickable
                                // comes after clip, its press indication is clipped to the 4dp
                                // rounded corners.
                                if (lineItemViewState.isSelectorDisabled) {
                                    this
                                } else {
                                    this.clickable {
                                        actionHandler.dispatch(CartIntent.ToggleCheckBox(lineItemViewState))
                                    }
                                }
                            }
                            .melvovanId("product_card_check_box")
                    )
                }

                ICLImage(
                    modifier = Modifier.melvovanId("product_card_image"),
                    imageUrl = lineItemViewState.frontImg,
                    size = ImageSize.xSmall
                )

                // weight(1f) gives this column whatever width is left after the checkbox and the
                // image, so long names ellipsize instead of pushing the row wider.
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

                        // The properties line is a single unwrapped line with a chevron tail. It
                        // is skipped when getProperties returns null or blank, and orEmpty below
                        // only satisfies the non-null parameter.
                        if (!lineItemViewState.getProperties().isNullOrBlank()) {
                            TailText(
                                modifier = Modifier.melvovanId("adjustProperties"),
                                text = lineItemViewState.getProperties().orEmpty(),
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

                    // The weight line is shown only when showWeight is set. Its text is formatted
                    // by getLocalWeight with the current context.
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

                    // Shown in the discount-error colour, and only for a non-blank message
                    // computed at the top of the card.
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

                    // The quantity-limit chip carries an info icon. A tap sends maxAvailableCount
                    // along with ShowQuantityLimitDesc, so the receiver gets the limit without
                    // reading the line item.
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
                                actionHandler.dispatch(CartIntent.ShowQuantityLimitDesc(lineItemViewState.maxAvailableCount))
                            },
                            testTag = melvovanId("cart_product_quantity_limit")
                        )
                    }

                    // The heat-sensitive chip carries a heat icon at the start and an info icon at
                    // the end. The tap goes through onHeatSensitiveClick, which opens the local
                    // dialog for a selected item and dispatches ShowHeatSensitiveDialog otherwise.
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

                    // The encourage message is read into a local so the blank check and the
                    // TailText use the same value. The whole row is clickable and dispatches
                    // ShowBOGOEligibleAddOn.
                    val encourageMessage = lineItemViewState.encourageMessage
                    if (!encourageMessage.isNullOrBlank()) {
                        Row(
                            modifier = Modifier
                                .clickable { actionHandler.dispatch(CartIntent.ShowBOGOEligibleAddOn(lineItemViewState)) }
                                .melvovanId("encourage_message_container"),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The tag icon size is 16.sp converted to dp, so it scales with the
                            // user's font size together with the text beside it.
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
                                    endImageId = "encourage_message_arrow"
                                )
                            )
                        }
                    }

                    // One grey pill per discount message, in list order. A null list draws
                    // nothing.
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

            // The quantity and save-for-later/wishlist menu is hidden when hideActions is set.
            // locationDetail is passed as the fixed text "cart item".
            if (hideActions.not()) {
                CartProductCardSaveForLaterAndWishListMenu(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    index = index,
                    locationDetail = "cart item",
                    lineItemViewState = lineItemViewState,
                    actionHandler = actionHandler
                )
            }

            // Both formatted totals go to PriceSection unchanged. It decides whether to show a
            // struck-through original price or only one price.
            val originPrice = lineItemViewState.formattedOriginalTotal
            val totalPrice = lineItemViewState.formattedAdjustedTotal

            PriceSection(
                modifier = Modifier.padding(top = 14.dp),
                originalPrice = originPrice,
                totalPrice = totalPrice
            )

            // A discount row is drawn only when both its display name and formatted amount are
            // non-blank. A discount missing either is skipped silently. The info icon needs two
            // things: the line item has an auto-ship subscription discount applied, and this
            // particular discount reports it too.
            lineItemViewState.sortAllLineItemDiscounts?.forEach {
                val discountDisplayName = it.discountDisplayName
                val formattedAmount = it.formattedAmount
                if (!discountDisplayName.isNullOrBlank() && !formattedAmount.isNullOrBlank()) {
                    LineItemDiscountDetailBogoVersion(
                        modifier = if (it.discountType == CartProductDiscountType.Trial.type) {
                            // Only trial discounts get a clickable modifier. Every other discount
                            // type gets a plain Modifier, so tapping those rows does nothing.
                            val trialTooltipTitle =
                                stringResource(R.string.ids_lbl_flag_trial_product)
                            val trialTooltipMsg =
                                stringResource(R.string.ids_cart_trial_product_tooltip)

                            // The callback is remembered with the context and both strings as
                            // keys, so a configuration change that alters the strings rebuilds it
                            // rather than showing stale text.
                            val trialCb = remember(context, trialTooltipTitle, trialTooltipMsg) {
                                {
                                    invokeSafelyOnCart("trialCb") {
                                        // The dialog needs a FragmentManager. If the local context
                                        // is not a FragmentActivity, the cast yields null and the
                                        // tap does nothing. The safe call after newInstance also
                                        // skips showing when no dialog is returned.
                                        val activityContext = context as? FragmentActivity
                                        activityContext?.let { activity ->
                                            NotificationDialog.newInstance(
                                                title = trialTooltipTitle,
                                                message = trialTooltipMsg
                                            )?.show(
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
                        showInfoIcon = lineItemViewState.isAutoShipSubscriptionDiscountApplied() && it.isAutoShipSubscriptionDiscountApplied,
                        handler = actionHandler
                    )
                }
            }

            // Each warning message gets its own row. CartWarningMessages chooses between a plain
            // line and a line with a Details link.
            lineItemViewState.messages?.forEach {
                CartWarningMessages(Modifier, message = it, handler = actionHandler)
            }

            // The shipment switcher is shown only when a string resource id is present. The
            // underlined one-line text dispatches SwitchShipment with the whole line item.
            lineItemViewState.switchShipmentResourceId?.let {
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .melvovanId("shipment_switcher")
                        .clickable {
                            actionHandler.dispatch(CartIntent.SwitchShipment(lineItemViewState))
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

            // The subscription panel requires actions to be visible and showSubscriptionPanel to
            // be set. subscribable then picks between the newer right-aligned NewSubscribeLayout
            // and the grey boxed SubscriptionLayout.
            if (!hideActions && lineItemViewState.showSubscriptionPanel) {
                if (lineItemViewState.subscribable) {
                    NewSubscribeLayout(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth(),
                        state = lineItemViewState,
                        handler = actionHandler
                    )
                } else {
                    // The modifier order matters here. The top padding sits outside the grey
                    // rounded background, and the 12dp padding after background insets the content
                    // inside it.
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
                        lineItemViewState = lineItemViewState,
                        handler = actionHandler
                    )
                }
            }

            // Only the first state restriction is shown. Any further entries in the list are
            // ignored.
            lineItemViewState.stateRestrictions?.firstOrNull()?.let { restriction ->
                val clickHandler = remember {
                    {
                        // The handler is remembered without keys. That is safe because it only
                        // closes over the remembered showAgeRestrictionModal state, which is
                        // itself stable for the card's lifetime.
                        showAgeRestrictionModal.value = !showAgeRestrictionModal.value
                    }
                }

                // The bold link-coloured warning word comes first, followed by the restriction
                // message. A null message leaves only a trailing space after the warning word.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(R.string.ids_txt_warning))
                    }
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

                // The same click handler closes the modal, so dismissing it flips the flag back to
                // false.
                if (showAgeRestrictionModal.value) {
                    AgeRestrictionModal(
                        title = restriction.message ?: "",
                        productName = lineItemViewState.prodName,
                        content = restriction.detail ?: "",
                    ) {
                        clickHandler()
                    }
                }
            }


            // showError decides whether any line item errors are drawn. The errors list itself is
            // passed straight to LineItemWarnings.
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

    // The dialog text depends on autoClimateControl: one of two heat-sensitive strings. The close
    // label and the heat icon are the same in both cases.
    if (heatSensitiveDialogShown.value) {
        CommonInfoDialog(
            content = stringResource(
                id = if (lineItemViewState.autoClimateControl) {
                    R.string.ids_cart_heat_sensitive_product_ksa
                } else {
                    R.string.ids_cart_heat_sensitive_product_ksa_2
                }
            ),
            operationName = stringResource(id = R.string.ids_lbl_close),
            onDismiss = remember {
                {
                    heatSensitiveDialogShown.value = false
                }
            },
            extraContent = {
                Image(
                    painter = painterResource(id = R.drawable.icon_heat_indicator),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Draws one warning line. When the message has a non-blank ineligible reason, the line gets a
 * Details link that opens a local drawer and also dispatches CartWarning. The same modifier from
 * the caller is applied to both texts of the Details row.
 */
@Composable
fun CartWarningMessages(
    modifier: Modifier = Modifier,
    message: WarningMessage,
    handler: ActionHandler,
) {
    // Whether the ineligible reason drawer is shown
    var show by remember { mutableStateOf(false) }
    // ineligibleReason is read into a local so that the smart cast after the null check holds for
    // text.
    val ineligibleReason = message.ineligibleReason
    if (ineligibleReason?.text != null && ineligibleReason.text.isNotNullOrBlank()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top
        ) {
            // weight with fill = false lets the message shrink and ellipsize on one line, while
            // the Details link keeps its full width at the end. The text is displayCode, a space,
            // then warningMsg.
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
        // Without an ineligible reason text, the warning is a single right-aligned line with no
        // tap action.
        Text(
            modifier = modifier.melvovanId("product_card_warning_message"),
            text = message.displayCode + " " + message.warningMsg,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
        )
    }

    // The drawer falls back to an empty subtitle and to the text "is not available" when the
    // reason fields are null. Its link dispatches ClickIneligibleReasonLink, and closing it only
    // clears the local flag.
    if (show) {
        IneligibleReasonDrawer(
            modifier = Modifier,
            title = stringResource(R.string.ids_discount_details),
            subTitle = message.ineligibleReason?.subTitle ?: "",
            text = message.ineligibleReason?.text ?: "is not available",
            linkClick = remember(handler) { {
                handler.dispatch(CartIntent.ClickIneligibleReasonLink)
            } },
            onClose = remember { {
                show = false
            } }
        )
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
    // With no order discount, the code is an empty string. In the label path below, that empty
    // label hides DiscountLabel's flag button.
    val orderDiscountCode = orderDiscount?.codeDisplayText ?: ""
    // The ending message is only read for promo groups. For a BOGO group it stays null.
    val discountLab = if (groupItem.groupType == ItemGroupType.PROMO.type) orderDiscount?.discountEndingMessage else null

    // Only promo and BOGO group types render anything. Any other groupType value produces no title
    // at all.
    when {
        groupItem.groupType == ItemGroupType.PROMO.type -> {
            // A non-blank ending message selects the DiscountLabel layout: promo code flag, bold
            // ending message, then the title with its link. Without one, a plain flag and title
            // row is used.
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
                            // A null or blank group title yields no HTML text, so the label shows
                            // only the code flag and the ending message.
                            null
                        }

                        if (actualTitle != null && actualTitle.isNotNullOrBlank()) {
                            // The Details text is inserted as a hyperlink with an empty target.
                            // The click handler ignores the link value and always dispatches
                            // PromoDetailClick with the current orderDiscount.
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
                    // The code flag is given orderDiscountCode even when it is empty, because this
                    // path does not check it for blank.
                    ICLFlag(text = orderDiscountCode)
                    // Unlike the label path, the title is not checked for blank here; a null
                    // groupTitle is inserted as empty text before the link.
                    ICLHtmlText(
                        html = "${groupItem.groupTitle.orEmpty()} ${stringResource(R.string.ids_lbl_details).appendHyperLink("")}",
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

        // The BOGO title is a solid tag icon followed by the group title with a trailing "
        // Details" link. A tap on the link dispatches ShowBOGODiscountDetail for this group.
        groupItem.groupType == ItemGroupType.BOGO.type -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = modifier
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_melvovan_tag_solid),
                    contentDescription = "",
                    modifier = Modifier.size(20.sp.toDp()),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                )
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
 * Draws an optional coloured flag, an optional bold ending message and an optional caller-supplied
 * content slot, in that order in one row. config supplies the resource ids that colorResource
 * turns into the flag colour, the flag text colour and the ending-message colour.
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

        Row(
            modifier =
                modifier
                    .clip(roundedCorners4)
                    .background(Color.Transparent, roundedCorners4),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag is drawn only for a non-blank label. Its tap calls onClick when one is
            // given; a null onClick still leaves the button tappable, with no effect.
            // config.isEnabled switches it to the disabled button colours.
            if (label.isNullOrBlank().not())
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
            // The ending message stays on one ellipsized line in 12sp bold.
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
            // The content slot is invoked last, inside the same row, so it always appears after
            // the flag and the ending message.
            content?.invoke()
        }

}

/**
 * Wraps the discount flags and the brand name in a FlowRow, with 4dp gaps both ways.
 * hasDiscountText carries the last flag's result past the loop, and the brand name uses it to
 * decide whether to take a full line of its own.
 */
@Suppress("LongMethod", "LambdaType")
@Composable
fun ProductTags(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    handler: ActionHandler,
) {
    val horizontalSpacing = 4.dp

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(horizontalSpacing, Alignment.CenterVertically),
    ) {
        // A plain var, not Compose state. Each flag overwrites it, so after the loop it reflects
        // only the last flag processed. That includes a flag later skipped for lacking a colour
        // config.
        var hasDiscountText = false
        lineItemViewState.discountFlags?.forEach { discountFlag ->
            val discountTag =
                discountFlag.formattedAmount.takeIf {
                    !it.isNullOrBlank()
                }?.let { stringResource(id = R.string.ids_txt_apply_off).replace("{0}", it) }

            hasDiscountText = discountTag?.isNotBlank() == true

            val title = stringResource(R.string.ids_lbl_trial_price)
            val content = stringResource(R.string.ids_cart_trial_product_tooltip)

            // Only trial discounts get a tap action. It dispatches ShowNotificationMessage with
            // the trial price title and tooltip text. The lambda is remembered with the handler
            // and both strings as keys.
            val tooltipContent: (() -> Unit)? =
                if (
                    discountFlag.discountType == CartProductDiscountType.Trial.type
                ) {
                    remember(handler, title, content) {
                        { handler.dispatch(CartIntent.ShowNotificationMessage(title, content)) }
                    }
                } else {
                    null
                }

            // The colour config comes from the flag itself, otherwise from getDiscountLabelColors
            // for the current selection. If both are null, return@forEach skips this flag and
            // moves to the next one.
            DiscountLabel(
                modifier =
                    Modifier.align(
                        alignment = Alignment.CenterVertically
                    ),
                config = discountFlag.flagConfig
                    ?: discountFlag.getDiscountLabelColors(lineItemViewState.isSelected)
                    ?: return@forEach,
                content = {
                    // The discount amount is only shown when a non-blank tag was built
                    if (hasDiscountText) {
                        Text(
                            text = discountTag.orEmpty(),
                            style = ICLTokens.typography.bodyTiny,
                        )
                    }
                },
                label = discountFlag.discountDisplayName,
                endingMessage = if (hasDiscountText) null else discountFlag.discountEndingMessage,
                endIcon =
                    if (discountFlag.discountType == CartProductDiscountType.Trial.type) {
                        painterResource(R.drawable.ic_icl_info)
                    } else {
                        null
                    },
                onClick = tooltipContent,
            )
        }

        // When the last flag produced discount text, fillMaxWidth makes the brand name take a full
        // line of the FlowRow. Otherwise it flows beside the flags on one ellipsized line.
        if (lineItemViewState.brandName.isNullOrBlank().not()) {
            Text(
                modifier =
                    (if (hasDiscountText) Modifier.fillMaxWidth() else Modifier)
                        .align(
                            alignment = Alignment.CenterVertically,
                        ),
                text = lineItemViewState.brandName.orEmpty(),
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

// A row holding the quantity spinner and the remove button of a cart product card.
@Composable
fun CartProductCardBaseMenu(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
    locationDetail: String,
    index: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The quantity button shows prodQty and is disabled when the item sits in an unavailable
        // group or its selector is disabled. A tap goes through showQuantitySelectorClick with
        // this card's index.
        ICLOutlinedButton(
            modifier = Modifier.sizeIn(minWidth = 82.dp, minHeight = 32.dp),
            testTag = melvovanId("product_card_quantity_spinner"),
            shape = CircleShape,
            textStyle = ICLTokens.typography.bodyDefault,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            colors = OutlinedButtonColors.general,
            endIconRes = painterResource(R.drawable.product_card_spinner_expand),
            horizontalArrangement = Arrangement.SpaceBetween,
            enabled = !lineItemViewState.isInUnavailableGroup && !lineItemViewState.isSelectorDisabled,
            text = lineItemViewState.prodQty.toString(),
            onClick = { showQuantitySelectorClick(actionHandler, index, lineItemViewState) }
        )

        // The remove button sends the index and locationDetail through deleteProductClick, so the
        // receiver knows which row and which screen area the removal came from.
        ICLIconButton(
            modifier = Modifier.size(32.dp),
            testId = melvovanId("product_card_remove"),
            contentPadding = PaddingValues(6.dp),
            res = painterResource(R.drawable.ic_icl_remove),
            colors = ICLButtonColors.outlinedGeneral,
            onClick = {
                deleteProductClick(actionHandler, lineItemViewState, index, locationDetail)
            }
        )
    }
}
/**
 * Returns Unit when the dispatch succeeds. If dispatch throws, it returns null after reporting the
 * exception under a fixed label and the "Checkout" tag, so the click handler never rethrows.
 */
private fun showQuantitySelectorClick(
    actionHandler: ActionHandler,
    index: Int,
    lineItemViewState: LineItemViewState,
): Unit? = try {
    actionHandler.dispatch(
        CartIntent.ShowQuantitySelector(
            index,
            lineItemViewState
        )
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "CartProductCardBaseMenu\$lambda\$47\$lambda\$44\$lambda\$43",
        e,
        "Checkout"
    )
    null
}
/**
 * Follows the same catch-and-report pattern as showQuantitySelectorClick, but dispatches
 * DeleteProduct. Exceptions are reported under their own label.
 */
private fun deleteProductClick(
    actionHandler: ActionHandler,
    lineItemViewState: LineItemViewState,
    index: Int,
    locationDetail: String,
): Unit? = try {
    actionHandler.dispatch(
        CartIntent.DeleteProduct(
            lineItemViewState,
            index,
            locationDetail
        )
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "CartProductCardBaseMenu\$lambda\$47\$lambda\$46\$lambda\$45",
        e,
        "Checkout"
    )
    null
}

// Shows the warning popup unless the clicked value is "-1".
private fun topWarningSectionLambda50(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$51\$lambda\$50", e, "Checkout")
        return null
    }
}

/**
 * Same behaviour as topWarningSectionLambda50. It serves the warningMsgType 0 branch of
 * TopWarningSection and reports under its own label.
 */
private fun topWarningSectionLambda52(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$53\$lambda\$52", e, "Checkout")
        return null
    }
}

/**
 * Same behaviour again. It serves the warningMsgType 6 branch, the one with the bordered info
 * background.
 */
private fun topWarningSectionLambda54(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$55\$lambda\$54", e, "Checkout")
        return null
    }
}

/**
 * Same behaviour again. It serves the fallback branch for every other warningMsgType value.
 */
private fun topWarningSectionLambda56(handler: ActionHandler, message: WarningMessage, it: String): Unit? {
    try {
        if (it != "-1") {
            handler.dispatch(CartIntent.ShowPopupMessage(message))
        }
        return Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("TopWarningSection\$lambda\$57\$lambda\$56", e, "Checkout")
        return null
    }
}

// Shows the total price with the struck-through original price when both are known and differ,
// otherwise only the original price in bold.
@Composable
fun PriceSection(
    modifier: Modifier,
    originalPrice: String? = null,
    totalPrice: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(4.dp, Alignment.End)
) {
    // Both price texts are vertically centred in a FlowRow, so on a narrow card the struck-through
    // price can wrap below the total.
    FlowRow(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        // Both prices are shown only when both are present and differ. For example, original
        // "20.00" and total "15.00" show "15.00" in bold and a struck-through "20.00". Equal
        // values such as "20.00" and "20.00" fall through to the single bold price.
        if (originalPrice != null && totalPrice != null && originalPrice != totalPrice) {
            Text(
                text = totalPrice,
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_total_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextPrimary)
                ),
            )
            Text(
                text = originalPrice,
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextSecondary),
                    textDecoration = TextDecoration.LineThrough
                ),
            )
        } else {
            // When the original price is null, this prints an empty string even if a total is
            // present. The single price is always the original.
            Text(
                text = originalPrice ?: "",
                modifier = Modifier.align(Alignment.CenterVertically).id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

// When showInfoIcon is set, the name gets a trailing info icon that opens the BOGO discount detail.
@Composable
fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    showInfoIcon: Boolean,
    handler: ActionHandler,
) {
    // The two branches differ only in the name. With the icon, the name is a TailText whose info
    // icon dispatches ShowBOGOASDiscountDetail. Without it, the name is a plain Text. Both keep
    // the amount at the end and let the name shrink.
    if (showInfoIcon) {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TailText(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                name,
                tail = Tail(
                    endImageColor = ICLTokens.colors.colorTextSecondary,
                    endImageIcon = R.drawable.ic_icl_info,
                    endClick = { handler.dispatch(CartIntent.ShowBOGOASDiscountDetail) },
                    endImageId = melvovanId("discount_info_icon"),
                ),
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
            )

            // In Material 3 Text an explicit color argument takes precedence over the style's
            // colour, so the amount draws in the discount colour rather than the secondary colour
            // given in the style copy.
            Text(
                amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny
                    .copy(color = ICLTokens.colors.colorTextSecondary)
            )
        }
    } else {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
            )

            Text(
                amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny
                    .copy(color = ICLTokens.colors.colorTextSecondary),
            )
        }
    }
}

/**
 * Draws a discount name and amount as one right-aligned annotated line, with the name in the
 * secondary colour and the amount in the discount colour.
 */
@Composable
fun LineItemDiscountDetail(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
) {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = ICLTokens.colors.colorTextSecondary)) {
            append(name)
        }
        withStyle(SpanStyle(color = ICLTokens.colors.colorTextErrorDiscount)) {
            // The leading space separates the amount from the name within the single annotated
            // string.
            append(" $amount")
        }
    }
    // Shrinks the 12sp base size so the whole line fits the available width.
    val textSizeRatio = measureFontReducedRatio(
        style = ICLTokens.typography.bodyTiny,
        text = "$name $amount",
        width = 48.dp,
    )

    // The base size is 12sp multiplied by the measured ratio. For example, a ratio of 0.75 gives
    // 9sp, and a ratio of 1 keeps 12sp.
    Text(
        text = text,
        modifier = modifier
            .wrapContentHeight()
            .melvovanId("discount_type_on_item"),
        style = ICLTokens.typography.bodyTiny.withoutLineHeight()
            .copy(
                fontSize = 12.times(textSizeRatio).sp,
                color = ICLTokens.colors.colorTextSecondary,
            ),
        textAlign = TextAlign.End,
    )
}

// The subscription box of a cart item: the frequency and next-delivery text,
// the explanation text, and the subscription toggle switch with its click handlers.
private fun onSubscriptionTitleClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$81\$lambda\$80") {
    // Dispatches ClickSubscriptionTitle inside catching. An exception is reported under the given
    // label, and the call then returns null instead of throwing.
    handler.dispatch(CartIntent.ClickSubscriptionTitle(state))
}

/**
 * Used by the frequency text in NewSubscribeLayout. It dispatches ClickSubscribeFrequency with the
 * same catch-and-report behaviour.
 */
private fun onSubscribeFrequencyClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$89\$lambda\$86\$lambda\$85") {
    handler.dispatch(CartIntent.ClickSubscribeFrequency(state))
}

/**
 * Used by the upgrade prompt in NewSubscribeLayout. It dispatches ClickSubscribeContent with the
 * same catch-and-report behaviour.
 */
private fun onSubscribeContentClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$89\$lambda\$88\$lambda\$87") {
    handler.dispatch(CartIntent.ClickSubscribeContent(state))
}

/**
 * Draws a boxed subscription panel: a text column on the left and a toggle Switch on the right.
 * The whole panel is omitted when nextDeliveryDate is null or blank, and that includes the Switch.
 */
@Composable
fun SubscriptionLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    handler: ActionHandler,
) {
    val nextDeliveryDate = lineItemViewState.nextDeliveryDate
    if (nextDeliveryDate != null && nextDeliveryDate.isNotNullOrBlank()) {
        // consumeTouchEvents is applied to the whole row, so touches inside the box are consumed
        // by the row.
        Row(
            modifier = modifier.consumeTouchEvents(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With a frequency label, the panel shows the auto-ship prefix followed by the
                // label as a link. Without one, it shows the next delivery title followed by the
                // date as a link.
                val frequencyLabel = lineItemViewState.getFrequencyLabel()
                if (!frequencyLabel.isNullOrBlank()) {
                    ICLHtmlText(
                        html = (stringResource(id = R.string.ids_txt_autoship_every) + ' ' + frequencyLabel.appendHyperLink("")).toHtmlText(),
                        linkStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextLink), underline = true),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_subscribed"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight(400),
                        ).withoutLineHeight(),
                        onLinkClick = { linkUrl ->
                            catching("SubscriptionLayout\$lambda\$98\$lambda\$95\$lambda\$92\$lambda\$91") {
                                // A link value of "-1" does nothing. Any other value dispatches
                                // ClickSubscriptionTitle.
                                if (linkUrl == "-1") {
                                } else {
                                    handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState))
                                }
                            }
                        },
                    )
                } else {
                    // The date is linked to the mobile web URL, but the click handler never uses
                    // that target. Any link value except "-1" dispatches ClickSubscriptionTitle,
                    // just as in the branch above.
                    ICLHtmlText(
                        html = lineItemViewState.nextDeliveryTitle + ' ' + nextDeliveryDate.appendHyperLink(Paths.getMobileWebUrl()),
                        linkStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextPrimary), underline = true),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_not_subscribed"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight.Normal,
                        ).withoutLineHeight(),
                        onLinkClick = {
                            catching("SubscriptionLayout\$lambda\$98\$lambda\$95\$lambda\$94\$lambda\$93") {
                                if (it == "-1") {
                                } else {
                                    handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState))
                                }
                            }
                        },
                    )
                }
                // The explanation appears only when it is non-blank and no frequency text is set.
                // NewSubscribeLayout uses the same condition for its caption.
                if (lineItemViewState.explanationText.isNotBlank() && (lineItemViewState.prodFrequencyText.isNullOrBlank())) {
                    // The ratio scales the 12sp base used below. For example, a ratio of 0.5 gives
                    // 6sp. The text is still limited to two lines with an ellipsis.
                    val minFontSizeRatio = measureFontReducedRatio(ICLTokens.typography.bodyTiny, lineItemViewState.explanationText, width = 48.dp)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .id("com.melvovan:id/item_subscribe_box_explanation"),
                        text = lineItemViewState.explanationText,
                        style = ICLTokens.typography.bodyTiny.copy(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = (12 * minFontSizeRatio).sp,
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The Switch is disabled once the maximum subscription count is reached. thumbContent
            // is empty, so the thumb shows no icon. Changes go to onSubscriptionToggle rather than
            // being stored locally, so the position follows isToggleOn after the state updates.
            Switch(
                checked = lineItemViewState.isToggleOn,
                onCheckedChange = { onSubscriptionToggle(handler, lineItemViewState, it) },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(52.dp, 32.dp)
                    .melvovanId("subscribe_toggle_button"),
                thumbContent = {},
                enabled = !lineItemViewState.reachedMaxSubscription(),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(id = R.color.ColorPrimary),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = colorResource(id = R.color.ColorBorder),
                    uncheckedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = colorResource(id = R.color.ColorBorder),
                    disabledCheckedIconColor = colorResource(id = R.color.ColorBgGray),
                ),
            )
        }
    }
}

private fun onSubscriptionToggle(
    handler: ActionHandler,
    state: LineItemViewState,
    checked: Boolean,
) {

        handler.dispatch(CartIntent.ToggleSubscription(state))

}

/**
 * Shows every line item error as an info box of up to 4 lines, stacked with 8dp gaps.
 */
@Composable
fun LineItemWarnings(
    modifier: Modifier = Modifier,
    list: List<LineItemError>,
) {

        Column(
            modifier =
                modifier.melvovanId("product_card_error_message"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            list.forEach { item ->
                InfoBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = item.errorMessage ?: "",
                    maxLines = 4,
                    properties =
                        when (item.errorType) {
                            // errorType is compared with the ordinal of BusinessWarning. That
                            // value gets the warning style. Any other value, including one from an
                            // unrecognised type, gets the error style. A null errorMessage shows
                            // an empty box.
                            ErrorType.BusinessWarning.ordinal ->
                                InfoBoxDefaults.warning

                            else -> InfoBoxDefaults.error
                        },
                    linkStyles =
                        TextLinkStyles(
                            style =
                                SpanStyle(textDecoration = TextDecoration.Underline)
                        ),
                )
            }
        }

}

// Click handlers of the group title in the cart product card screen.
// Each handler runs inside a try/catch and reports any exception to the
// checkout error handler.

// Runs the block; on an exception reports it under the given name and yields null.
// A selected item toggles the local heat-sensitive dialog flag; otherwise the dialog is asked of
// the handler.
private fun onHeatSensitiveClick(
    isSelected: Boolean,
    actionHandler: ActionHandler,
    lineItemViewState: LineItemViewState,
    heatSensitiveDialogShown: MutableState<Boolean>
) {
    // Toggling rather than setting the flag means a second tap on the chip closes a dialog that is
    // still open.
    if (isSelected) {
        heatSensitiveDialogShown.value = !heatSensitiveDialogShown.value
    } else {
        actionHandler.dispatch(CartIntent.ShowHeatSensitiveDialog(lineItemViewState))
    }
}

// Same contract as guarded: the label names the failing click in the report.
private inline fun catching(name: String, block: () -> Unit): Unit? = guarded(name, block)

/**
 * Inline, so block runs in the caller's frame. Only Exception subclasses are caught, and Errors
 * still propagate. The result is Unit when the block completes and null after a reported failure.
 */
private inline fun guarded(name: String, block: () -> Unit): Unit? =
    try {
        block()
        Unit
    } catch (e: Exception) {
        // The report always carries the "Checkout" tag, with name identifying which click failed.
        HandleExceptionUtils.handleException(name, e, "Checkout")
        null
    }

private fun onPromoDetailSelected(
    handler: ActionHandler,
    orderDiscount: OrderDiscount,
    it: String
) = guarded("NewGroupTitle\$lambda\$107\$lambda\$106\$lambda\$105") {
    // A link value of "-1" is ignored. Any other value dispatches PromoDetailClick for the given
    // order discount.
    when (it) {
        "-1" -> {
            /** ignore**/
        }

        else -> {
            handler.dispatch(
                CartIntent.PromoDetailClick(
                    orderDiscount
                )
            )
        }
    }
}

private fun onBogoDetailClick(
    handler: ActionHandler,
    item: GroupItem
) = guarded("NewGroupTitle\$lambda\$110\$lambda\$109\$lambda\$108") {
    // Runs inside guarded, so an exception from the dispatch is reported under the given label
    // instead of propagating.
    handler.dispatch(
        CartIntent.ShowBOGODiscountDetail(groupItem = item)
    )
}

/**
 * Draws a top warning as an info box whose type and styling depend on warningMsgType. Every branch
 * appends a bold, underlined promo-details link to the message. Each branch's link handler is
 * remembered with the handler and this message as keys, so a new message gets a new handler.
 */
@Composable
fun WarningMessage.TopWarningSection(
    modifier: Modifier, actionHandler: ActionHandler
) {

    when (warningMsgType) {
        // Type 7 shows a warning box containing the message text followed by the details link.
        7 -> {
            ICLInfoBox2(
                text = (warningMsg + " " + stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink("")?.bold()?.underline()).toHtmlText().orEmpty(),
                modifier = modifier,
                contentId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.WARNING,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                linkStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClick = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        topWarningSectionLambda50(actionHandler, this@TopWarningSection, link)
                    }
                }
            )
        }

        // Type 0 uses the same text and link as type 7, but with the general box type.
        0 -> {
            ICLInfoBox2(
                text = (warningMsg + " " + stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink("")?.bold()?.underline()).toHtmlText().orEmpty(),
                modifier = modifier,
                contentId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.GENERAL,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                linkStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClick = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        topWarningSectionLambda52(actionHandler, this@TopWarningSection, link)
                    }
                }
            )
        }

        // Type 6 uses no box type and an empty leading icon. Instead, it draws its own
        // info-coloured rounded background with a 1dp border, applied before the caller's modifier
        // chain ends.
        6 -> {
            ICLInfoBox2(
                text = (warningMsg + " " + stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink("")?.bold()?.underline()).toHtmlText().orEmpty(),
                modifier = modifier.background(
                    color = colorResource(id = R.color.BoxColorBgInfo),
                    shape = roundedCorners8
                ).border(
                    width = 1.dp,
                    color = colorResource(id = R.color.BoxColorBorderInfo),
                    shape = roundedCorners8
                ),
                contentId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.NONE,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                linkStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                leadingIcon = {},
                onLinkClick = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        topWarningSectionLambda54(actionHandler, this@TopWarningSection, link)
                    }
                }
            )
        }

        else -> {
            // Every other type is a warning box whose text starts with the bold displayCode
            // followed by a colon. For example, code "W1" and message "Limited stock" read "W1:
            // Limited stock" followed by the link.
            ICLInfoBox2(
                text = ((displayCode + ": ").bold() + warningMsg + " " + stringResource(id = R.string.ids_lbl_cart_promo_details).appendHyperLink("")?.bold()?.underline()).toHtmlText().orEmpty(),
                modifier = modifier,
                contentId = melvovanId("line_item_top_warning_link"),
                type = InfoBoxType.WARNING,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                ),
                linkStyle = HyperlinkTextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                ),
                onLinkClick = remember(actionHandler, this@TopWarningSection) {
                    { link ->
                        topWarningSectionLambda56(actionHandler, this@TopWarningSection, link)
                    }
                }
            )
        }
    }

}

// Shows the subscription frequency, or the upgrade prompt when no frequency is set,
// followed by the optional subscription caption.
@Composable
fun NewSubscribeLayout(
    modifier: Modifier,
    state: LineItemViewState,
    handler: ActionHandler
) {
    // The whole panel is clickable only when isAutoshipNewCustomer is exactly true and the maximum
    // subscription count has not been reached. A null value counts as false.
    val isApplyToNewUser = state.isAutoshipNewCustomer == true && !state.reachedMaxSubscription()

    val newModifier = if (isApplyToNewUser) {
        modifier.clickable {
            onSubscriptionTitleClick(handler, state)
        }
    } else {
        modifier
    }

    Column(
        modifier = newModifier,
        horizontalAlignment = Alignment.End
    ) {
        // A null frequency label becomes an empty string. The underlined part then contains only
        // the leading space.
        val frequencyLabel = state.getFrequencyLabel() ?: ""
        val subType = state.prodFrequencyText
        // A non-blank prodFrequencyText selects the frequency line with its own click action.
        // Otherwise the upgrade prompt is shown with a different click action. Inner clickables
        // take the tap before the panel-wide click set above.
        if (subType != null && subType.isNotNullOrBlank()) {
            // The available width is 16sp converted to dp plus 50dp. The resulting ratio scales
            // the 14sp base below; for example, a ratio of 0.5 gives 7sp.
            val expectedWidth = 16.sp.toDp() + 50.dp
            val testProgress = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                subType,
                expectedWidth
            )
            // A 20sp start icon tinted with the trial emphasis colour is placed in front of the
            // text through the inline content that buildSpannable returns.
            val replace = SpanImages(
                startImageSize = 20.sp,
                startImageIcon = R.drawable.icon_ans_label,
                startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
            )
            // The builder is not composable, so the colour and the prefix are read before it.
            val textPrimary = ICLTokens.colors.colorTextPrimary
            val autoshipEvery = stringResource(id = R.string.ids_txt_autoship_every)
            // buildSpannable returns a pair: the first value is the annotated text and the second
            // is the inline content map for the icon. Both must go to the same Text.
            val pair = buildSpannable(spanImages = replace, builder = {
                withStyle(SpanStyle(color = textPrimary)) {
                    append(autoshipEvery)
                }
                withStyle(
                    SpanStyle(
                        color = textPrimary,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(" $frequencyLabel")
                }
            })
            Text(
                text = pair.first,
                modifier = Modifier
                    .melvovanId("tv_subscribed_frequency_desc")
                    .clickable {
                        onSubscribeFrequencyClick(handler, state)
                    },
                inlineContent = pair.second,
                style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    fontSize = (14 * testProgress).sp,
                ),
                textAlign = TextAlign.End
            )
        } else {
            // The upgrade string is parsed as HTML and flattened to plain text, so its markup is
            // dropped before it is measured and displayed.
            val stringResource = HtmlCompat.fromHtml(
                stringResource(id = R.string.ids_autoship_upgrade),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            val expectedWidth = 16.sp.toDp() + 50.dp
            val testProgress = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                stringResource,
                expectedWidth
            )
            val replace = SpanImages(
                startImageSize = 20.sp,
                startImageIcon = R.drawable.icon_ans_label,
                startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
            )
            // The plain upgrade text is combined with the same start icon. The result is again
            // split into text and inline content for the Text below.
            val pair = buildSpannable(stringResource, replace)
            // This clickable fills the width and dispatches ClickSubscribeContent through its
            // catching wrapper.
            val newModifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSubscribeContentClick(handler, state)
                }
                .melvovanId("tv_subscribed_frequency_desc")
            Text(
                text = pair.first,
                modifier = newModifier,
                inlineContent = pair.second,
                style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = (14 * testProgress).sp,
                ),
                textAlign = TextAlign.End,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textDecoration = TextDecoration.Underline,
            )
        }

        val subscriptionCaption = state.subscriptionCaption
        // The caption is shown only while no frequency text is set, so it appears under the
        // upgrade prompt and never under the frequency line.
        if (!subscriptionCaption.isNullOrBlank() && (state.prodFrequencyText.isNullOrBlank())) {
            Text(
                text = state.subscriptionCaption ?: "",
                modifier = Modifier
                    .padding(top = 4.dp),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextSecondary
                ),
                textAlign = TextAlign.End,
            )
        }
    }
}
