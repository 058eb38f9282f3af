/*
 * Builds the Compose cards that show one cart line item during checkout, with smaller pieces for
 * the heat-sensitive reminder and the climate-controlled tag. CheckoutProductCard stacks its
 * content in one column: promo and top warnings, an image and details row, a menu and price row,
 * discount rows, messages, an optional panel for subscription, Prop65 or age restriction, and
 * finally the sorted line-item errors. User actions from child composables go back out through the
 * given ActionHandler's dispatch. Popups are driven by remembered MutableState<Boolean> flags: a
 * chip click sets the flag to true, and the dialog's close or dismiss sets it back to false. Two
 * composition locals, LocalOrderReviewEffectState and LocalCheckoutFlow, can end the card early
 * when they are null. showASOrProp65OrAge decides whether the optional panel column is emitted at
 * all.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductImage
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.CartWarningMessages
import com.melvovan.mobile.prepay.carticl.ui.composables.LineItemDiscountDetail
import com.melvovan.mobile.prepay.carticl.ui.composables.LineItemWarnings
import com.melvovan.mobile.prepay.carticl.ui.composables.NewSubscribeLayout
import com.melvovan.mobile.prepay.carticl.ui.composables.PriceSection
import com.melvovan.mobile.prepay.carticl.ui.composables.ProductTags
import com.melvovan.mobile.prepay.carticl.ui.composables.SubscriptionLayout
import com.melvovan.mobile.prepay.carticl.ui.composables.TopWarningSection
import com.melvovan.mobile.prepay.carticl.ui.views.NotificationDialog
import com.melvovan.mobile.prepay.carticl.ui.views.invokeSafelyOnCart
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.InternalSplitOrderData
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.Prop65WarningText
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.common.AgeRestrictionLineItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.CartProductCardBaseMenuForCheckout
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.CartProductCardBaseMenuForCheckoutRevamp
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.taxandduty.ShowToolTip
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.compose.common.CTAPositiveButton
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

@PreviewFontScale
@Composable
fun PreviewCheckoutProductCard() {
    ICLTokenTheme(true) {
    }
}

/**
 * Builds a reduced card with only an image and text column. The image is an 80dp tile with a gray
 * rounded background. Beside it are the brand name, at most one line, and the product name, at
 * most two lines, both ellipsized. It takes no handler, so nothing on this card dispatches
 * actions.
 */
@Composable
fun CheckoutProductCardForAuMelatonin(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
) {
    val padding = 16.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters here: size fixes the tile at 80dp, background paints the gray
            // rounded tile across that full size, and the padding after it insets the picture by
            // spacingXs inside the tile.
            ProductImage(
                imageUrl = lineItemViewState.frontImg,
                contentDescription = "image",
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        ICLTokens.colors.colorBgGray,
                        roundedCorners8
                    )
                    .padding(
                        ICLTokens.dimensions.spacingXs
                    )
                    .melvovanId("product_card_image")
            )

            // weight(1f) gives this text column all the width left after the 80dp image and the
            // 8dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs)
            ) {
                // The brand line is skipped both when brandName is null and when it is empty or
                // whitespace, so no blank row takes up spacing.
                lineItemViewState.brandName?.let {
                    if (it.isNotBlank()) {
                        Text(
                            modifier = Modifier.melvovanId("product_card_brand_name"),
                            color = ICLTokens.colors.colorTextSecondary,
                            style = ICLTokens.typography.bodyTiny,
                            overflow = TextOverflow.Ellipsis,
                            text = it,
                            maxLines = 1
                        )
                    }
                }

                ICLText(
                    modifier = Modifier.melvovanId("product_card_product_name"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = lineItemViewState.prodName,
                    style = ICLTokens.typography.bodyDefault
                )
            }
        }
    }
}

/**
 * Renders a full checkout line-item card. position is passed as the index to the row menu.
 * resetKsa matters only on the non-CheckoutActionHandler path: when it equals 1, a successful
 * delete calls setKsaSelected(-1).
 */
@Composable
fun CheckoutProductCard(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    internalSplitOrderData: InternalSplitOrderData,
    position: Int,
    resetKsa:Int,
    handler: ActionHandler) {

    val context = LocalContext.current
    // Both derived strings are computed once per composition from the Android context. A null or
    // blank result hides the matching row further down.
    val lowSpecialDealMsg = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQuantity = lineItemViewState.getLimitQuantity(context)
    val padding = 16.dp
    val padding4 = 4.dp
    val padding8 = 8.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        // The outer column already adds 16dp between children, so each 8dp Spacer adds to it.
        // Between two promo warnings the gap is 16 + 8 + 16 = 40dp.
        lineItemViewState.promoEligibleItems?.forEach { message ->
            InfoBox(
                modifier = Modifier.fillMaxWidth().melvovanId("line_item_top_warning_not_link"),
                message = message,
                properties = InfoBoxDefaults.warning,
            )
            Spacer(modifier = Modifier.height(padding8))
        }

        // Each top warning draws itself through its TopWarningSection extension. Any action it
        // emits is forwarded unchanged to handler.dispatch.
        lineItemViewState.topWarnings?.forEach { message ->
            message.TopWarningSection(Modifier) {
                handler.dispatch(it)
            }
            Spacer(modifier = Modifier.height(padding8))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(padding8),
            verticalAlignment = Alignment.Top
        ) {
            // The xSmall image gets a 4dp start inset. The details column beside it is separated
            // by the row's 8dp spacing.
            ICLImage(
                imageUrl = lineItemViewState.frontImg,
                size = ImageSize.xSmall,
                modifier = Modifier
                    .padding(start = padding4)
                    .melvovanId("product_card_image")
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(padding8)
            ) {

                // Tags come first in the details column, so they sit above the product name.
                ProductTags(
                    modifier = Modifier.fillMaxWidth(),
                    lineItemViewState = lineItemViewState
                )

                ICLText(
                    modifier = Modifier.melvovanId("product_card_brand_name"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = lineItemViewState.prodName,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 24.sp
                    )
                )

                // The weight line is emitted only when showWeight is true. Its text comes from
                // getLocalWeight with the current context.
                if (lineItemViewState.showWeight) {
                    ICLText(
                        modifier = Modifier.melvovanId("product_card_weight"),
                        text = lineItemViewState.getLocalWeight(context),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp
                        )
                    )
                }

                // The low-deal message uses the error-discount color and gets an extra 4dp top
                // padding on top of the column's 8dp spacing.
                if (!lowSpecialDealMsg.isNullOrBlank()) {
                    ICLText(
                        modifier = Modifier
                            .padding(top = padding4)
                            .melvovanId("product_card_low_special_deals_qty"),
                        text = lowSpecialDealMsg,
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 16.sp
                        )
                    )
                }

                if (!limitQuantity.isNullOrBlank()) {
                    // The flag is remembered inside this if. If limitQuantity turns blank, the
                    // state leaves composition, and when the chip comes back its popup starts
                    // closed again.
                    val showPopup = remember { mutableStateOf(false) }
                    // Every literal {0} in the popup template is replaced with the limitQuantity
                    // text itself, not with a parsed number.
                    val message = stringResource(id = R.string.ids_txt_limit_qty_popup_info).replace("{0}", limitQuantity)
                    val title = stringResource(id = R.string.ids_txt_quantity_limit)
                    // The tooltip is composed only while the flag is true. The same MutableState
                    // object is handed to it so it can read and change that flag.
                    if (showPopup.value) {
                        ShowToolTip(
                            title = title,
                            message = message,
                            showPopup = showPopup
                        )
                    }
                    // Tapping the chip only sets the flag to true. The recomposition that follows
                    // emits ShowToolTip above.
                    ICLTextButton(
                        modifier = Modifier
                            .padding(top = padding4)
                            .heightIn(24.dp),
                        onClick = { showPopup.value = true },
                        shape = CircleShape,
                        testId = melvovanId("cart_product_quantity_limit"),
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary,
                        ),
                        contentPadding = PaddingValues(padding8, padding4),
                        textStyle = ICLTokens.typography.bodyTinyB,
                    ) {
                        // The limit text is kept to one ellipsized line so the chip keeps its 24dp
                        // minimum height. The info icon after it is decorative and has no content
                        // description.
                        Text(
                            text = limitQuantity,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_icl_info),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(24.dp),
                            tint = ICLTokens.colors.colorTextSecondary
                        )
                    }
                }

                if (lineItemViewState.showHeatSensitive) {
                    // Like the limit popup, this flag lives only while showHeatSensitive is true.
                    // The reminder composable below is always emitted next to the chip, but it
                    // draws nothing until the flag becomes true.
                    val showHeatSensitiveReminderPopup = remember { mutableStateOf(false) }
                    ICLTextButton(
                        modifier = Modifier
                            .padding(top = padding4)
                            .heightIn(24.dp),
                        onClick = { showHeatSensitiveReminderPopup.value = true },
                        shape = CircleShape,
                        testId = melvovanId("cart_product_heat_sensitive"),
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary,
                        ),
                        contentPadding = PaddingValues(padding8, padding4),
                        textStyle = ICLTokens.typography.bodyTinyB,
                    ) {
                        Text(text = stringResource(id = R.string.ids_lbl_heat_sensitive))
                    }
                    // The split-order flags decide whether the reminder offers a shipping-options
                    // button and which pickup value that button dispatches.
                    HeatSensitiveReminderCompose(
                        state = showHeatSensitiveReminderPopup,
                        anyMethodSupportCC = internalSplitOrderData.isAnyMethodSupportCC,
                        isPickup = internalSplitOrderData.isPickup,
                        handler = handler
                    )
                }

                // Each discount message becomes its own gray chip. The empty onClick means tapping
                // it does nothing, so the chip works as a label.
                lineItemViewState.discountMsgList?.forEach { discount ->
                    ICLTextButton(
                        modifier = Modifier
                            .padding(top = padding4)
                            .heightIn(24.dp),
                        onClick = { },
                        shape = CircleShape,
                        testId = melvovanId("cart_product_discount_msg"),
                        contentPadding = PaddingValues(padding8, padding4),
                        textStyle = ICLTokens.typography.bodyTinyB,
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary,
                        ),
                        text = discount
                    )
                }
            }
        }

        // Price
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The handler's runtime type chooses the menu. A CheckoutActionHandler gets the menu
            // that dispatches through it, and any other handler gets the revamp menu, which needs
            // the order-review effect state.
            if (handler is CheckoutActionHandler) {
                CartProductCardBaseMenuForCheckout(
                    Modifier,
                    leaveCheckout = internalSplitOrderData.isLastItem,
                    lineItemViewState = lineItemViewState,
                    actionHandler = handler,
                    index = position,
                )
            } else {
                // Row is inline, so this return leaves CheckoutProductCard itself. When the effect
                // state is null, the price, discounts, messages, panels and errors below are not
                // emitted either.
                val effect = LocalOrderReviewEffectState.current ?: return
                // onDeleteSuccess reads resetKsa as captured at composition. With resetKsa = 1 a
                // delete calls setKsaSelected(-1), and with any other value it does nothing.
                CartProductCardBaseMenuForCheckoutRevamp(
                    Modifier,
                    isLeaveCheckout = internalSplitOrderData.isLastItem,
                    lineItemViewState = lineItemViewState,
                    index = position,
                    onDeleteSuccess = {
                        if (resetKsa == 1)
                            effect.setKsaSelected(-1)
                    }
                )
            }
            // The weighted spacer takes all free width, which pushes the price section to the end
            // of the row whatever the menu's width.
            Spacer(modifier = Modifier.weight(1F))
            PriceSection(
                modifier = Modifier.padding(start = padding8),
                originPrice = lineItemViewState.formattedOriginalTotal,
                totalPrice = lineItemViewState.formattedAdjustedTotal
            )
        }

        // A discount row is shown only when both its display name and formatted amount are
        // non-null and non-blank. The explicit != null checks let both values be passed as
        // non-null strings below.
        lineItemViewState.sortAllLineItemDiscounts?.forEach { discount ->
            if (discount.discountDisplayName != null && discount.discountDisplayName.isNotNullOrBlank() &&
                discount.formattedAmount != null && discount.formattedAmount.isNotNullOrBlank()
            ) {
                // stringResource is composable and cannot be called inside the click lambda, so
                // title and tooltip are read here during composition and captured by cb.
                val title = stringResource(id = R.string.ids_lbl_flag_trial_product)
                val tooltip = stringResource(id = R.string.ids_cart_trial_product_tooltip)
                // Only a discount whose discountType equals CartProductDiscountType.Trial.type
                // gets a callback. Every other type gets null and stays non-clickable.
                val cb: (() -> Unit)? =
                    if (discount.discountType ==CartProductDiscountType.Trial.type) {
                        {
                            // The body runs through invokeSafelyOnCart under the tag trialCb.
                            invokeSafelyOnCart("trialCb") {
                                // The dialog needs supportFragmentManager, which is available only
                                // when LocalContext is itself a FragmentActivity. Any other
                                // context, including a wrapper around an activity, gives null, and
                                // no dialog is shown.
                                val activity =
                                    if (context is FragmentActivity) {
                                        context
                                    } else {
                                        null
                                    }
                                activity?.let {
                                    // newInstance is called with a safe call, so when it returns
                                    // null nothing is shown. The dialog is added without a
                                    // fragment tag.
                                    NotificationDialog.newInstance(title, tooltip)
                                        ?.show(it.supportFragmentManager, null)
                                }
                            }
                        }
                    } else {
                        null
                    }

                // clickable is added only when cb exists, so non-trial rows get no click handling
                // or ripple at all.
                LineItemDiscountDetail(
                    modifier = if (cb != null) {
                        Modifier.clickable { cb.invoke() }
                    } else {
                        Modifier
                    },
                    name = discount.discountDisplayName,
                    amount = discount.formattedAmount
                )
            }
        }

        // Warning messages are aligned to the end edge of the card. Any action they emit goes
        // straight to handler.dispatch.
        lineItemViewState.messages?.forEach { warningMessages ->
            CartWarningMessages(
                modifier = Modifier.align(Alignment.End),
                message = warningMessages
            ) {
                handler.dispatch(it)
            }
        }

        // Column is inline, so this return leaves the whole card. With no CheckoutFlow provided,
        // the optional panel and the line-item errors are both skipped.
        val currentFlow = LocalCheckoutFlow.current ?: return
        // The predicate is true exactly when at least one of the three blocks below would render.
        // This keeps an empty column from being emitted.
        if (lineItemViewState.showASOrProp65OrAge(internalSplitOrderData, currentFlow)) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The value is 0dp, so panelModifier adds no top offset and only fills the width.
                val spacing8dp = 0.dp
                val panelModifier = Modifier
                    .padding(top = spacing8dp)
                    .fillMaxWidth()
                // Subscription UI is shown only when the line item asks for the panel and the flow
                // is not express. subscribable then chooses between the new layout and the older
                // boxed layout.
                if (lineItemViewState.showSubscriptionPanel && !currentFlow.isExpress()) {
                    if (lineItemViewState.subscribable) {
                        NewSubscribeLayout(
                            modifier = panelModifier,
                            lineItemViewState = lineItemViewState,
                            onDispatch = {
                                handler.dispatch(it)
                            }
                        )
                    } else {
                        // clip comes before background so both use the 8dp rounded shape. The 12dp
                        // padding comes last, which insets the content inside the gray box.
                        SubscriptionLayout(
                            modifier = panelModifier
                                .clip(roundedCorners8)
                                .background(
                                    color = colorResource(id = R.color.ColorBgGray),
                                    shape = roundedCorners8
                                )
                                .padding(12.dp),
                            lineItemViewState = lineItemViewState,
                            onDispatch = {
                                handler.dispatch(it)
                            },
                        )
                    }
                }

                // Prop65 text needs both the split-order flag and a non-blank message. The ?: ""
                // fallback only satisfies the non-null parameter. The handler is passed only when
                // it is a CheckoutHandler, and null otherwise.
                if (internalSplitOrderData.showProp65 && lineItemViewState.prop65Message.isNotNullOrBlank()) {
                    Prop65WarningText(
                        modifier = Modifier.padding(top = padding8).melvovanId("Prop65_warning"),
                        prop65msg = lineItemViewState.prop65Message ?: "",
                        lineItemViewStateList = listOf(lineItemViewState),
                        handler = handler as? CheckoutHandler
                    )
                }

                // Only the first state restriction in the list is shown. An empty or null list
                // emits nothing.
                lineItemViewState.stateRestrictions?.firstOrNull()?.let { stateRestrictions ->
                    AgeRestrictionLineItem(
                        lineItemViewStateList = listOf(lineItemViewState),
                        checkoutHandler = handler as? CheckoutHandler,
                        stateRestriction = stateRestrictions
                    )
                }
            }
        }
        if (lineItemViewState.lineItemErrors.isNotEmpty()) {
            // Business warnings are listed after the other errors
            val compareException = object : Comparator<LineItemError> {
                // compareValues on Booleans puts false before true, so items that are not business
                // warnings sort first. sortedWith is stable, so [BW1, A, BW2, B] becomes [A, B,
                // BW1, BW2], and the original order is kept within each group.
                override fun compare(o1: LineItemError, o2: LineItemError): Int {
                    return try {
                        compareValues(
                            o1.errorType == ErrorType.BusinessWarning.ordinal,
                            o2.errorType == ErrorType.BusinessWarning.ordinal
                        )
                    } catch (e: Exception) {
                        // If the comparison throws, the error is reported with the tags compare
                        // and Checkout. The pair is then treated as equal, so sorting continues
                        // instead of failing.
                        HandleExceptionUtils.handleException("compare", e, "Checkout")
                        return 0
                    }
                }
            }
            LineItemWarnings(
                modifier = Modifier
                    .padding(top = padding8)
                    .fillMaxWidth(),
                list = lineItemViewState.lineItemErrors.sortedWith(compareException)
            )
        }
    }
}

/**
 * Applying De Morgan, the result is true when (!express && showSubscriptionPanel), or (showProp65
 * && prop65Message is non-blank), or stateRestrictions is non-empty. For example, an express flow
 * with the panel flag set, Prop65 off and no restrictions gives false. Any exception is reported
 * and also gives false, which hides the panel column.
 */
fun LineItemViewState.showASOrProp65OrAge(
    internalSplitOrderData: InternalSplitOrderData,
    checkoutFlow: CheckoutFlow
): Boolean {
    return try {
        ((checkoutFlow.isExpress() || !showSubscriptionPanel) && (!internalSplitOrderData.showProp65 || !prop65Message.isNotNullOrBlank())).not() ||
                stateRestrictions?.isNotEmpty() == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showASOrProp65OrAge", e, "Checkout")
        false
    }
}


/**
 * Shows the heat-sensitive dialog while state.value is true. The close icon, a dismiss and the
 * optional positive button all set the flag back to false. The shipping-options button is offered
 * only when anyMethodSupportCC is true.
 */
@Composable
internal fun HeatSensitiveReminderCompose(
    state: MutableState<Boolean> = mutableStateOf(false),
    anyMethodSupportCC: Boolean = false,
    isPickup: Boolean = false,
    handler: ActionHandler? = null
) {
    // Reading state.value during composition subscribes this composable to the flag, so setting it
    // from a chip or a callback recomposes and opens or closes the dialog.
    val initialShow = state.value
    if (initialShow) {
        CheckoutDialog(
            "",
            // The custom title row below (icon, title, close) replaces the dialog's own top bar.
            showTopBar = false,
            leading = {
                PopupTitleLayout(
                    modifier = Modifier,
                    title = stringResource(R.string.ids_heat_sensitive_product_title),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cold),
                            tint = ICLTokens.colors.tagColorTextInfo,
                            contentDescription = null
                        )
                    },
                    onClose = {
                        state.value = false
                    }
                )
            },
            trailing = {
                if (anyMethodSupportCC) {
                    // The label is read during composition because the click lambda below cannot
                    // call stringResource. When anyMethodSupportCC is false, the trailing slot
                    // holds only a 0dp spacer.
                    val viewShippingOptions = stringResource(id = R.string.ids_txt_view_shipping_options)
                    // The button closes the dialog first and then asks for the shipping-method
                    // drawer with an empty list and the isPickup flag. The drawer request is sent
                    // only when the handler is a CheckoutHandler; otherwise the button just closes
                    // the dialog.
                    CTAPositiveButton(
                        positiveTitle = viewShippingOptions,
                        onPositiveAction = {
                            state.value = false
                            (handler as? CheckoutHandler)?.dispatch(CheckoutAction.ShowShippingMethodDrawerR(emptyList(), isPickup))
                        }
                    )
                } else Spacer(modifier = Modifier.height(0.dp))
            },
            onDismiss = {
                state.value = false
            },
            content = {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The body repeats the cold icon at 24dp next to the message, which is set at
                    // 20sp bold with 28sp line height, with 8dp between them.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.ic_cold),
                        contentDescription = null,
                        tint = ICLTokens.colors.tagColorTextInfo
                    )
                    Text(
                        text = stringResource(R.string.ids_heat_sensitive_product_message),
                        style = TextStyle(
                            color = ICLTokens.colors.colorTextPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 28.sp
                        ),
                    )
                }
            }
        )
    }
}

/**
 * A pill-shaped climate-controlled tag with 8dp by 4dp content padding. Its click does nothing, so
 * it works only as a label. The three colors are passed to ButtonColors by position.
 */
@Composable
fun ClimateControlButton(modifier: Modifier) {
    ICLTextButton(
        contentPadding = PaddingValues(8.dp, 4.dp),
        modifier = modifier,
        shape = CircleShape,
        textStyle = ICLTokens.typography.bodyTinyB,
        colors = ButtonColors(
            Color.Transparent,
            ICLTokens.colors.containerColorBgBlue,
            ICLTokens.colors.tagColorTextInfo,
        ),
        testId = melvovanId("cart_product_climate_controlled"),
        onClick = {}
    ) {
        Text(text = stringResource(R.string.ids_txt_climate_controlled))
    }
}

/**
 * A more compact climate-controlled tag than ClimateControlButton. It has no vertical content
 * padding and a 12sp line height, and adds a cold icon sized by the caller. The label is kept to
 * one ellipsized line.
 */
@Composable
fun ClimateControlButton2(modifier: Modifier = Modifier, iconSize: Dp) {
    ICLTextButton(
        contentPadding = PaddingValues(8.dp, 0.dp),
        modifier = modifier,
        shape = CircleShape,
        textStyle = ICLTokens.typography.bodyTinyB.copy(lineHeight = 12.sp),
        colors = ButtonColors(
            Color.Transparent,
            ICLTokens.colors.tagColorBgInfo,
            ICLTokens.colors.tagColorTextInfo,
        ),
        testId = melvovanId("cart_product_climate_controlled"),
        onClick = {}
    ) {
        // The icon's 2dp end padding is the only gap between it and the label, and iconSize sets
        // its width and height.
        Icon(
            modifier = Modifier
                .padding(end = 2.dp)
                .size(iconSize),
            painter = painterResource(id = R.drawable.ic_cold),
            contentDescription = null,
            tint = ICLTokens.colors.tagColorTextInfo,
        )
        Text(
            text = stringResource(R.string.ids_txt_climate_controlled),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
