/*
 * Draws one available cart line item as a card and sends every user action on it to an
 * ActionHandler as an intent. CartAvailableProductCard builds the card from a single
 * LineItemViewState from top to bottom: promo and warning boxes, then a row with the selection
 * box, image and product details, then the save-for-later and wish-list menu, price, discount
 * labels, messages, shipment switcher, subscription panel, state restriction and errors. The
 * private composables below each draw one of those sections from the same state and handler. The
 * card decides nothing about cart data itself; the only local state is two remembered flags that
 * show the age-restriction modal and the heat-sensitive dialog.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.text.util.Linkify
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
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
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBoxProperties
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.bogo.componets.LineItemDiscountLabel
import com.melvovan.mobile.prepay.carticl.bogo.model.isAutoShipSubscriptionDiscountApplied
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.showError
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AgeRestrictionModal
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.theme.localCartImageLoader

/**
 * Each section appears only when its field in lineItemViewState is set (non-null, non-blank or a
 * true flag), so one card layout serves every kind of item. index is the item's zero-based
 * position in the list. It becomes the one-based position reported when the product page is opened
 * and is passed on to the save-for-later intent.
 */
@Composable
fun CartAvailableProductCard(
    modifier: Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
    warningShown: Boolean
) {
    // The context is needed because the deal, limit and weight texts are localized strings that
    // the view state resolves from resources.
    val context = LocalContext.current
    // Both texts are recomputed on every recomposition. A null or blank result hides its row
    // further down.
    val lowSpecialDealMsg = lineItemViewState.getLowSpecialDealMsg(context)
    val limitQuantity = lineItemViewState.getLimitQuantity(context)
    // remember keeps these flags only while this card stays in the composition. If the card leaves
    // and re-enters, both dialogs start closed again.
    val isDialogVisible = remember { mutableStateOf(false) }
    val isHeatSensitiveMessageVisible = remember { mutableStateOf(false) }

    // Modifier order matters here: clip and background use the same product shape so the white
    // fill follows the rounded corners. singleClickable comes before padding, so taps on the 16dp
    // padding also count as a card tap.
    Column(
        modifier = modifier
            .clip(lineItemViewState.prodShape)
            .background(
                colorResource(R.color.ColorBgWhite),
                lineItemViewState.prodShape
            )
            .singleClickable {
                // The click is tracked before the branch, so both the drawer path and the product
                // page path are counted.
                CartTrackingUtils.trackProductWithPropertiesClick()
                // Items that can edit their properties open the properties drawer instead of the
                // product page. That is why the properties line below has no click handler of its
                // own.
                if (lineItemViewState.showUpdateItemPropertiesDrawer) {
                    actionHandler.dispatch(CartIntent.ShowMoreProperties(lineItemViewState))
                } else {
                    // Opens the product page for one unit of the product. position and the source
                    // parameter use index + 1, so the first card (index 0) reports position 1L.
                    // The same "cart item" label serves as both url and source text.
                    actionHandler.dispatch(
                        CartIntent.OpenPdp(
                            PdpDestination(
                                source = getItemParam(lineItemViewState, index + 1, "cart item"),
                                url = "cart item",
                                product = AddToCartRequestBody.Product(
                                    lineItemViewState.pid,
                                    1,
                                    frequencyId = lineItemViewState.frequencyId,
                                    position = index + 1L,
                                    boxSize = lineItemViewState.listPricePostDiscount,
                                )
                            )
                        )
                    )
                }
            }
            .padding(16.dp)
            .melvovanId("cart_available_product_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Each promo-eligible string is drawn as its own warning InfoBox, followed by an 8dp
        // spacer, including after the last one. A null list draws nothing.
        lineItemViewState.promoEligibleItems?.forEach {
            InfoBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .id("line_item_top_warning_not_link"),
                text = it,
                4,
                InfoBoxDefaults.warning,
                linkTextStyle = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Top warnings are drawn in order by TopWarningSection. As with promos, each one is
        // followed by 8dp of space.
        lineItemViewState.topWarnings?.forEach {
            TopWarningSection(it, Modifier, handler = actionHandler)
            Spacer(modifier = Modifier.height(8.dp))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A checkedIcon value of -1 means there is no icon, and this check keeps -1 away from
            // painterResource. The box shows only when a real drawable id is present and the
            // toggle is visible.
            if (lineItemViewState.checkedIcon.value != -1 && lineItemViewState.isToggleVisible) {
                // A disabled selector draws the same icon with the same 24dp top offset but adds
                // no click handler, so it looks the same and cannot be toggled.
                if (lineItemViewState.isSelectorDisabled) {
                    Image(
                        painter = painterResource(lineItemViewState.checkedIcon.value),
                        contentDescription = lineItemViewState.checkedIcon.value.toString(),
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 24.dp,
                                end = 4.dp,
                                bottom = 0.dp
                            )
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .melvovanId("product_card_check_box")
                    )
                } else {
                    // Tapping dispatches ToggleItemChecked. The icon changes only when the handler
                    // updates checkedIcon, which this composable reads as state.
                    Image(
                        painter = painterResource(lineItemViewState.checkedIcon.value),
                        contentDescription = lineItemViewState.checkedIcon.value.toString(),
                        modifier = Modifier
                            .padding(start = 0.dp, top = 24.dp, end = 4.dp, bottom = 0.dp)
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .clickable {
                                actionHandler.dispatch(
                                    CartIntent.ToggleItemChecked(
                                        lineItemViewState
                                    )
                                )
                            }
                            .melvovanId("product_card_check_box")
                    )
                }
            }
            // The image loader comes from the cart composition local when one is provided, and
            // otherwise from the app-wide loader. A gray fill is used both while loading and on
            // failure, so a missing image still fills the 72dp slot.
            AsyncImage(
                model = lineItemViewState.frontImg,
                contentDescription = lineItemViewState.frontImg,
                imageLoader = localCartImageLoader.current ?: AppImageLoader.get(
                    LocalContext.current
                ),
                modifier = Modifier
                    .size(72.dp)
                    .clip(roundedCorners6)
                    .background(Color.White, roundedCorners6)
                    .padding(4.dp)
                    .melvovanId("product_card_image"),
                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                error = ColorPainter(colorResource(R.color.compose_gray))
            )

            // weight(1f) gives the details column all the width left after the optional 28dp
            // selector and the 72dp image, so long names wrap or ellipsize here and do not push
            // the image.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProductTags(modifier = Modifier, lineItemViewState, actionHandler)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The product name is limited to two lines and ends with an ellipsis.
                    CartText(
                        text = lineItemViewState.prodName,
                        overflow = TextOverflow.Ellipsis,
                        overflowMaxLines = 2,
                        modifier = Modifier.melvovanId("product_card_brand_name"),
                        style = ICLTokens.typography.bodyDefault.copy(ICLTokens.colors.colorTextPrimary),
                    )
                    // Properties show only when non-blank, on one line with a chevron. Tapping
                    // them falls through to the card click, which opens the properties drawer when
                    // the state allows it.
                    if (!lineItemViewState.properties.isNullOrBlank()) {
                        TailText(
                            modifier = Modifier.melvovanId("adjustProperties"),
                            content = lineItemViewState.properties,
                            textColor = ICLTokens.colors.colorTextSecondary,
                            maxLines = 1,
                            style = ICLTokens.typography.bodySmall,
                            tail = Tail(
                                color = ICLTokens.colors.colorTextSecondary,
                                iconResource = R.drawable.ic_chevron_right
                            ),
                        )
                    }
                }
                // Weight text is only shown when the view state sets showWeight.
                if (lineItemViewState.showWeight) {
                    CartText(
                        text = lineItemViewState.getLocalWeight(context),
                        modifier = Modifier
                            .melvovanId("product_card_weight"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                        ),
                    )
                }
                // The low-stock deal message uses the error-discount color with 4dp of top space.
                // A null or blank value hides it.
                if (!lowSpecialDealMsg.isNullOrBlank()) {
                    CartText(
                        text = lowSpecialDealMsg,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 4.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .melvovanId("product_card_low_special_deals_qty"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 16.sp,
                        ),
                    )
                }
                // The quantity-limit pill does not change the quantity. It only asks the handler
                // to show the item limit dialog for this line item.
                if (!limitQuantity.isNullOrBlank()) {
                    ICLFilledButton(
                        text = limitQuantity,
                        onClick = {
                            actionHandler.dispatch(CartIntent.ShowAvailableItemLimitDialog(lineItemViewState))
                        },
                        modifier = Modifier
                            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                            .heightIn(min = 24.dp),
                        shape = CircleShape,
                        textStyle = ICLTokens.typography.bodyTinyB,
                        buttonStyle = ButtonStyle(
                            iconSize = 16.dp,
                            iconColor = ICLTokens.colors.colorTextSecondary
                        ),
                        iconTrailing = painterResource(R.drawable.ic_icl_info),
                        contentPadding = PaddingValues(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                        colors = ButtonColors(
                            backgroundColor = colorResource(R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary,
                        ),
                        id = melvovanId("cart_product_quantity_limit")
                    )
                }
                // The heat-sensitive pill dispatches no intent. It only sets the local flag that
                // shows the dialog after the card's column.
                if (lineItemViewState.showHeatSensitive) {
                    ICLFilledButton(
                        text = stringResource(R.string.ids_heat_sensitive_cart),
                        onClick = { isHeatSensitiveMessageVisible.value = true },
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 4.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .heightIn(min = 24.dp),
                        shape = CircleShape,
                        textStyle = ICLTokens.typography.bodyTinyB,
                        buttonStyle = ButtonStyle(
                            iconStartSize = 16.dp,
                            iconSize = 16.dp,
                            iconColor = ICLTokens.colors.colorTextSecondary,
                            iconStartColor = ICLTokens.colors.colorTextErrorDiscount,
                        ),
                        iconLeading = painterResource(R.drawable.icon_heat_indicator),
                        iconTrailing = painterResource(R.drawable.ic_icl_info),
                        contentPadding = PaddingValues(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                        colors = ButtonColors(
                            backgroundColor = colorResource(R.color.ColorBgGray),
                            contentColor = colorResource(R.color.ColorTextPrimary),
                        ),
                        id = melvovanId("cart_product_heat_sensitive")
                    )
                }
                // The encouragement row appears only for non-blank text. A tap anywhere on the row
                // opens the encouragement drawer.
                if (!lineItemViewState.encourageMessage.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .clickable {
                                actionHandler.dispatch(CartIntent.OnShowEncouragementDrawer(lineItemViewState))
                            }
                            .melvovanId("encourage_message_container"),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The tag icon is sized as 16.sp converted to dp, so it grows with the
                        // user's font scale like the text next to it.
                        Image(
                            painterResource(id = R.drawable.ic_melvovan_tag),
                            contentDescription = "",
                            modifier = Modifier.size(16.sp.toDp()),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                        )
                        // The text may take two lines and ends with an arrow tail in the same
                        // trial emphasis color as the icon.
                        TailText(
                            modifier = Modifier.fillMaxWidth().melvovanId("encourage_message"),
                            content = lineItemViewState.encourageMessage,
                            textColor = ICLTokens.colors.colorTextEmphasisTrial,
                            maxLines = 2,
                            style = ICLTokens.typography.bodyTiny,
                            tail = Tail(
                                color = ICLTokens.colors.colorTextEmphasisTrial,
                                id = "encourage_message_arrow",
                                iconResource = R.drawable.icon_arrow_right
                            )
                        )
                    }
                }
                // Each discount message becomes a gray pill styled like the limit pill but with no
                // icon, one per string and in list order.
                lineItemViewState.discountMsgList?.forEach { discount ->
                    ICLFilledButton(
                        text = discount,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 4.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .heightIn(min = 24.dp),
                        shape = CircleShape,
                        textStyle = ICLTokens.typography.bodyTinyB,
                        contentPadding = PaddingValues(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                        colors = ButtonColors(
                            backgroundColor = colorResource(R.color.ColorBgGray),
                            contentColor = ICLTokens.colors.colorTextPrimary,
                        ),
                        id = melvovanId("cart_product_discount_msg")
                    )
                }
            }
        }

        // The menu receives the same zero-based index and "cart item" source, so save-for-later
        // and wish-list actions know which row they came from.
        CartProductCardSaveForLaterAndWishListMenu(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            index = index,
            source = "cart item",
            state = lineItemViewState,
            handler = actionHandler
        )

        // The prices sit 14dp below the menu. PriceSection decides whether a struck-through
        // original price is shown.
        PriceSection(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 14.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            originalTotal = lineItemViewState.formattedOriginalTotal,
            adjustedTotal = lineItemViewState.formattedAdjustedTotal
        )
        // One label per line-item discount, in the order the view state sorted them. The flag is
        // true only when both the item and that particular discount pass
        // isAutoShipSubscriptionDiscountApplied.
        lineItemViewState.sortAllLineItemDiscounts?.forEach { lineItemDiscount ->
            LineItemDiscountLabel(
                lineItemViewState,
                lineItemDiscount,
                isAutoShipSubscriptionDiscountApplied(lineItemViewState) && isAutoShipSubscriptionDiscountApplied(
                    lineItemDiscount
                ),
                actionHandler
            )
        }
        // Each message is drawn as its own bordered box, 12dp apart. A null list draws nothing.
        if (lineItemViewState.messages != null)
            for (message in lineItemViewState.messages) {
                CartWarningMessages(modifier = Modifier, message, actionHandler)
            }
        // A non-null string resource id turns on an underlined one-line link that asks the handler
        // to change this item's shipment type.
        lineItemViewState.switchShipmentResourceId?.let {
            CartText(
                text = stringResource(it),
                overflow = TextOverflow.Ellipsis,
                overflowMaxLines = 1,
                style = ICLTokens.typography.bodySmallB.copy(
                    color = colorResource(R.color.ColorTextPrimary),
                    textDecoration = TextDecoration.Underline,
                ),
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .melvovanId("shipment_switcher")
                    .clickable {
                        actionHandler.dispatch(CartIntent.OnShipmentTypeChangeClick(lineItemViewState))
                    },
            )
        }
        // The panel has two forms. Subscribable items get the auto-ship enrolment layout, and
        // other items get the checkbox layout inside a gray rounded box with 12dp inner padding.
        if (lineItemViewState.showSubscriptionPanel) {
            if (lineItemViewState.subscribable) {
                NewSubscribeLayout(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 14.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .fillMaxWidth(),
                    item = lineItemViewState,
                    handler = actionHandler
                )
            } else {
                SubscriptionLayout(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 14.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .fillMaxWidth()
                        .clip(roundedCorners8)
                        .background(
                            colorResource(R.color.ColorBgGray),
                            roundedCorners8
                        )
                        .padding(12.dp),
                    item = lineItemViewState,
                    handler = actionHandler
                )
            }
        }
        // Only the first state restriction is shown, even when the list holds several. An empty or
        // null list hides the section.
        if (lineItemViewState.stateRestrictions?.isNotEmpty() == true) {
            val stateRestriction = lineItemViewState.stateRestrictions[0]

            // The whole line toggles the modal. It is one line long with an ellipsis, so the full
            // text can only be read in the modal.
            CartText(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .clickable { isDialogVisible.value = !isDialogVisible.value }
                    .melvovanId("age_restriction_clickable"),
                text = buildAnnotatedString {
                    // The warning label is bold and link colored so it reads as the tappable part
                    // of the line.
                    withStyle(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextLink,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(id = R.string.ids_txt_warning))
                    }
                    // The message follows the bold warning label after a single space. A null
                    // message appends only the space.
                    append(" ${stateRestriction.message ?: ""}")
                },
                overflow = TextOverflow.Ellipsis,
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
                overflowMaxLines = 1,
            )
            // The modal's title is the restriction message and its second title is the product
            // name. A null detail leaves the body empty. Confirming flips the flag back to false
            // and closes it.
            if (isDialogVisible.value) {
                AgeRestrictionModal(
                    modalTitle = stateRestriction.message ?: "",
                    modalTitle2 = lineItemViewState.prodName,
                    modalBody = stateRestriction.detail ?: "",
                    onConfirm = { isDialogVisible.value = !isDialogVisible.value },
                )
            }
        }
        // showError decides whether the list of line item errors appears, 16dp below the rest of
        // the card.
        if (lineItemViewState.showError()) {
            LineItemWarnings(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                errors = lineItemViewState.lineItemErrors
            )
        }
    }
    // The dialog is placed after the card's column, so it is not clipped by the card shape or
    // caught by the card click. The message text depends on whether the item has auto climate
    // control.
    if (isHeatSensitiveMessageVisible.value) {
        val message = stringResource(
            if (lineItemViewState.autoClimateControl) R.string.ids_cart_heat_sensitive_product_ksa
            else R.string.ids_cart_heat_sensitive_product_ksa_2
        )
        // The message is passed as infoMsg and also drawn as content with phone numbers turned
        // into links. Closing the dialog clears the flag so the next pill tap can open it again.
        CommonInfoDialog(
            infoMsg = message,
            positiveBtnMsg = stringResource(R.string.ids_lbl_close),
            showDialog = { isHeatSensitiveMessageVisible.value = false },
            dialogContent = {
                CartText(
                    text = message,
                    style = ICLTokens.typography.bodyDefault,
                    color = ICLTokens.colors.colorTextSecondary,
                    autoLinkPatterns = Linkify.PHONE_NUMBERS
                )
            }
        )
    }
}

/**
 * Draws the product's tags as small gray pills in one row. A tap on any tag dispatches the same
 * source-tag intent for the item with no index. A null tag list leaves the row empty.
 */
@Composable
private fun ProductTags(modifier: Modifier, item: LineItemViewState, handler: ActionHandler) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Tags whose textSize parses below 12 use the tiny style and all others the default one.
        // For example, "11" gives tiny and "12" gives default. A missing end color leaves the
        // arrow tail color unspecified.
        item.productTags?.forEach {
            TailText(
                modifier = Modifier
                    .clip(roundedCorners4)
                    .background(
                        colorResource(R.color.ColorBgGray),
                        roundedCorners4
                    )
                    .clickable { handler.dispatch(ItemSourceTagClick(item, index = null)) },
                content = it.caption,
                textColor = it.startColor.color,
                tail = Tail(
                    size = 10.dp,
                    color = it.endColor?.color ?: Color.Unspecified,
                    iconResource = R.drawable.icon_arrow_right,
                    textMaxLines = 1
                ),
                style =
                if (it.textSize.toFloat() < 12) CheckoutComposeTheme.typographic.bodyTinyUnBoldStyle
                else CheckoutComposeTheme.typographic.bodyDefaultUnBoldStyle,
            )
            // With the row's 4dp spacing on both sides of this 4dp spacer, neighbouring tags end
            // up 12dp apart.
            Spacer(modifier = modifier.width(4.dp))
        }
    }
}

/**
 * Subscription panel for items that are not subscribable through auto-ship. It shows the
 * subscription checkbox with its label, an optional tip tag and an optional link that opens the
 * subscription drawer.
 */
@Composable
private fun SubscriptionLayout(
    modifier: Modifier,
    item: LineItemViewState,
    handler: ActionHandler
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The checkbox draws its own control and handles its own dispatch. The text block is only
        // its label and may take two lines.
        CartSubscriptionCheckbox(
            item = item,
            modifier = Modifier,
            handler = handler
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_ship_this_item_also_id),
                modifier = Modifier.melvovanId("ship_this_item_also"),
                textStyle = ICLTokens.typography.bodyDefault,
                textColor = ICLTokens.colors.colorTextPrimary,
                textMaxLines = 2
            )
        }
        // The tip tag shows only for non-blank text. Its background uses the delivery surface
        // color once the item is subscribed and the overlay color otherwise.
        if (item.standardSubscriptionTip.isNullOrBlank().not()) {
            val padding = Modifier.padding(start = 12.dp)
            val discountAmount = item.standardSubscriptionTip
            val discountStatusBgColor = if (item.subscribedItem) ICLTokens.colors.colorSurfaceDelivery else ICLTokens.colors.colorSurfaceBasicOverlay
            ICLGeneralTag(
                modifier = padding.melvovanId("subscribe_tip"),
                text = discountAmount,
                textColor = ICLTokens.colors.colorTextPrimary,
                backgroundColor = discountStatusBgColor,
                textStyle = ICLTokens.typography.bodyTiny
            )
        }
        // The row and the arrow inside it both dispatch ShowSubscriptionDrawer, so a tap on either
        // part opens the same drawer.
        if (item.showSubscription) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable {
                        handler.dispatch(CartIntent.ShowSubscriptionDrawer(item))
                    }
            ) {
                // A blank subscription tip falls back to the default arrive-on-time string, so the
                // row is never empty.
                ICLText(
                    text = item.subscriptionTip.ifBlank { stringResource(R.string.ids_arrange_so_it_arrives_on_time_id) },
                    textColor = ICLTokens.colors.colorTextPrimary,
                    textStyle = ICLTokens.typography.bodyDefault,
                    textMaxLines = 2,
                    modifier = Modifier.melvovanId("arrange_so_it_arrives_on_time")
                )
                ResourcesM3Icon(
                    id = R.drawable.icon_arrow_right,
                    modifier = Modifier
                        .size(16.dp)
                        .melvovanId("subscribe_more_option")
                        .clickable {
                            handler.dispatch(
                                CartIntent.ShowSubscriptionDrawer(
                                    item
                                )
                            )
                        },
                    tint = ICLTokens.colors.colorIconPrimary,
                )
            }
        }
    }
}

/**
 * Auto-ship enrolment panel for subscribable items. The details part of the text dispatches
 * EnrollAutoShip, and with the newer frequency option on, a tag shows the formatted delivery
 * frequency.
 */
@Composable
private fun NewSubscribeLayout(
    modifier: Modifier,
    item: LineItemViewState,
    handler: ActionHandler
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ICLRichTapText(
            text = stringResource(id = R.string.ids_add_auto_ship),
            modifier = Modifier
                .melvovanId("ids_add_auto_ship")
                .alpha(1f),
            overflowMaxLines = 2,
            innerText = stringResource(id = R.string.ids_details),
            style = ICLTextStyle(
                innerTextLinkType = LinkType.Underlined,
                textColor = ICLTokens.colors.colorTextPrimary,
                linkColor = ICLTokens.colors.colorTextLink,
                fontsize = ICLTokens.typography.bodyDefault.fontSize,
            ),
            onClick = {
                handler.dispatch(EnrollAutoShip(item))
            }
        )

        // The frequency tag is only built when the view state opts into the newer frequency UI.
        if (item.useSubscriptionFrequencyUiNewOption) {
            // Items with frequencyId below 6 pass "10s" as the delay and all others pass null. For
            // example, frequencyId 3 passes "10s" and 6 passes null.
            val delayInSec = if (item.frequencyId < 6) "10s" else null
            // The formatter may return null. In that case no tag is drawn at all.
            item.getFormattedAutoshipDeliveryFrequency(
                LocalContext.current,
                delayInSeconds = delayInSec,
                shouldShowFrequencyTip = true
            )?.let {
                // The tag's link dispatches ChangeAutoShipFrequency. The link name is shown only
                // when isFirstDeliveryDateTheSame holds for the item, and the loading state only
                // while an update is loading and the frequency has changed.
                ICLGeneralTag(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .melvovanId("handled_by_autoship"),
                    text = it,
                    textColor = ICLTokens.colors.colorTextPrimary,
                    backgroundColor = ICLTokens.colors.colorSurfaceBasicOverlay,
                    textStyle = ICLTokens.typography.bodyTiny,
                    singleClickLink = { handler.dispatch(ChangeAutoShipFrequency(item)) },
                    linkName = if (isFirstDeliveryDateTheSame(item)) AUTO_SHIP_FREQUENCY_CHANGE_LINK_STRING else null,
                    showDelayLoading = (item.showFrequencyUpdateLoading && item.frequencyHasChanged)
                )
            }
        }
    }
}

/**
 * Draws one top warning as an InfoBox whose text is the message, two spaces, then the link text
 * when showTopLink is set. Any link click asks the handler to navigate using the message's link
 * text and link.
 */
@Composable
private fun TopWarningSection(
    message: WarningMessage,
    modifier: Modifier = Modifier,
    handler: ActionHandler
) {
    val messageString = message.message
    val textSize = message.textSize
    message.link?.let { AnnotatedString.Builder("") }
    val bgColor = message.bgColor
    // Keying remember on bgColor rebuilds the InfoBox colors only when the background changes. A
    // null bgColor passes a null background to the custom defaults.
    val infoBoxDefaults = remember(bgColor) {
        InfoBoxDefaults.custom(background = bgColor?.color)
    }

    InfoBox(
        modifier = modifier
            .fillMaxWidth()
            .id("line_item_top_warning"),
        text = AnnotatedString(text = messageString) + AnnotatedString("  ")
            .plus(
                if (message.showTopLink) {
                    // When the link is hidden an empty string is appended, so the text still ends
                    // with the two spaces.
                    AnnotatedString(message.linkText)
                } else AnnotatedString(""),
            ),
        onLinkClicked = {
            handler.dispatch(CartIntent.NavigateTo(message.linkText, message.link))
        },
        infoBoxProperties = InfoBoxProperties(
            infoBoxDefaults = infoBoxDefaults,
            textColor = ICLTokens.colors.colorTextPrimary,
            textStyle = getTextStyleFromResponse(message.fontSizeStyle),
            linkTextStyle = TextLinkStyles(
                style = SpanStyle(textDecoration = TextDecoration.Underline)
            )
        ),
        textStyle = if (textSize.isNullOrEmpty()) ParagraphStyle(textAlignment = TextAlignment.Left)
        else ParagraphStyle(textAlign = TextAlign.Start),
    )
}

/**
 * Draws one cart message in a bordered box with an icon on the left and the text filling the rest.
 * For critical messages the border uses the error color. For all others it uses the background
 * color, so no separate border shows.
 */
@Composable
private fun CartWarningMessages(
    modifier: Modifier,
    messageInfo: WarningMessage,
    handler: ActionHandler,
) {

    val message = messageInfo.message
    val messageType = messageInfo.messageType
    val backgroundColor = messageInfo.bgColor2
    val icon = messageInfo.icon
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .border(
                1.dp,
                if (messageType == MessageType.MESSAGE_TYPE_CRITICAL) ICLTokens.colors.colorTextErrorMain else backgroundColor.color,
                roundedCorners4
            )
            .background(backgroundColor.color, shape = roundedCorners4)
            .padding(8.dp)
            .melvovanId("cart_warning_messages")
    ) {
        // The two references tie the icon and the text together in the constraints below.
        val (warningIcon, warningText) = createRefs()

        ICLImage(
            data = icon.data,
            contentDescription = icon.alt,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp)
                .constrainAs(warningIcon) {
                    // The icon sits at the top-left, ends where the text starts and shares the
                    // text's bottom edge. Its chain weight of 0 against the text's 1 leaves the
                    // spare width to the text.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(warningText.start)
                    bottom.linkTo(warningText.bottom)

                    horizontalChainWeight = 0f
                },
        )

        // The text is linked to the icon's end and the parent's end, so long messages wrap beside
        // the icon and do not run under it.
        CartText(
            text = message.getStringValue(),
            style = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextPrimary,
            modifier = Modifier.constrainAs(warningText) {
                top.linkTo(parent.top)
                start.linkTo(warningIcon.end)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)

                horizontalChainWeight = 1f
            }
        )
    }
}

/**
 * Each error string is drawn as its own centered line. A null entry draws an empty line and a null
 * list draws nothing.
 */
@Composable
private fun LineItemWarnings(
    modifier: Modifier,
    errors: List<String?>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        errors?.forEach {
            CartText(
                text = it ?: "",
                textAlign = TextAlign.Center,
                color = colorResource(R.color.ColorTextPrimary),
                style = ICLTokens.typography.bodyDefault,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Shows the payable total in bold, with the original total struck through before it only when the
 * original is non-empty and differs. For example, "20.00" and "15.00" show both, while "15.00" and
 * "15.00" show only the bold one.
 */
@Composable
private fun PriceSection(
    modifier: Modifier,
    originalTotal: String?,
    adjustedTotal: String?
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // A null total becomes an empty string, so a missing adjusted total still draws an empty
        // bold text.
        val original = originalTotal.orEmpty()
        val payable = adjustedTotal.orEmpty()

        if (original.isNotEmpty() && original != payable) {
            CartText(
                text = original,
                modifier = Modifier.melvovanId("original_price"),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = UIConfig.txtSmall(),
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                    textDecoration = TextDecoration.LineThrough,
                ),
            )
        }
        CartText(
            text = payable,
            modifier = Modifier.melvovanId("adjusted_price"),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = UIConfig.txtSmall(),
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                textDecoration = TextDecoration.None,
            ),
        )
    }
}

/**
 * Action row under the product. Items that are out of stock, not for retail or marked
 * do-not-combine get a single save-for-later button, and all other items get save-for-later plus a
 * wish-list toggle.
 */
@Composable
fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier,
    index: Int,
    source: String? = null,
    state: LineItemViewState,
    handler: ActionHandler
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (
            rowSaveForLaterAndWishListMenu,
            divider,
        ) = createRefs()
        Row(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .constrainAs(rowSaveForLaterAndWishListMenu) {},
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A missing productState counts as do-not-combine being off.
            val isDoNotCombineEnabled = state.productState?.isDoNotCombine == true
            if (state.isItemOutOfStock() || state.notForRetail || isDoNotCombineEnabled) {
                // In this branch the button keeps the save-for-later label but shows a trailing
                // more icon and a 5dp corner radius.
                ICLFilledButton(
                    modifier = Modifier.melvovanId("saveForLaterWishButton"),
                    onClick = { handler.dispatch(AddItemToSaveForLater(state, index)) },
                    text = stringResource(id = R.string.ids_save_for_later_id),
                    buttonStyle = ButtonStyle(
                        textStyle = getTextStyleFromResponse(
                            FontSizeStyle.new(
                                size = 12,
                                bold = true
                            )
                        )
                    ),
                    textStyle = ICLTokens.typography.bodyBold,
                    colors = ButtonColors(
                        contentColor = Color.Unspecified,
                        backgroundColor = ICLTokens.colors.colorSurfaceDefault
                    ),
                    paddings = PaddingValues(
                        horizontal = 4.dp,
                        vertical = 4.dp
                    ),
                    trailingIcon = rememberVectorPainter(image = Icons.Default.MoreVert),
                    shape = RoundedCornerShape(5.dp),
                    tint = ICLTokens.colors.colorTextPrimary,
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Save-for-later sends the item with its zero-based index to the handler, as
                    // in the single-button branch.
                    ICLFilledButton(
                        modifier = Modifier.melvovanId("saveForLaterButton"),
                        onClick = { handler.dispatch(AddItemToSaveForLater(state, index)) },
                        text = stringResource(id = R.string.ids_save_for_later_id),
                        buttonStyle = ButtonStyle(
                            textStyle = getTextStyleFromResponse(
                                FontSizeStyle.new(
                                    size = 12,
                                    bold = false
                                )
                            )
                        ),
                        textStyle = ICLTokens.typography.bodyTinyB,
                        colors = ButtonColors(
                            contentColor = Color.Unspecified,
                            backgroundColor = ICLTokens.colors.colorSurfaceDefault
                        ),
                        paddings = PaddingValues(
                            horizontal = 4.dp,
                            vertical = 4.dp
                        ),
                        iconLeading = painterResource(id = R.drawable.ic_save_for_later_heart),
                        shape = RoundedCornerShape(4.dp),
                        tint = ICLTokens.colors.colorIconTertiary,
                    )

                    // Both tracking calls run before the intent. An item already on the wish list
                    // is deleted from it, passing the click's argument through, and any other item
                    // is added once from the cart page.
                    ICLFilledButton(
                        modifier = Modifier.melvovanId("saveForWishButton"),
                        onClick = {
                            CartTrackingUtils.trackSaveForWishBtnClick()
                            CartTrackingUtils.trackCartPageClick(source)
                            if (state.isWishListed) {
                                handler.dispatch(CartIntent.DeleteEntities(listOf(state), DeleteMethodType.UNKNOWN, it))
                            } else {
                                handler.dispatch(CartIntent.AddItemToWishList(state, "cart page", 1, InvokedFrom.CART))
                            }
                        },
                        text = stringResource(
                            id = if (!state.isWishListed) {
                                R.string.ids_txt_save_for_wish_id
                            } else R.string.ids_txt_saved_for_wish_id,
                        ),
                        buttonStyle = ButtonStyle(
                            textStyle = getTextStyleFromResponse(
                                FontSizeStyle.new(
                                    size = 12,
                                    bold = false
                                )
                            )
                        ),
                        textStyle = ICLTokens.typography.bodyTinyB,
                        colors = ButtonColors(
                            contentColor = Color.Unspecified,
                            backgroundColor = ICLTokens.colors.colorSurfaceDefault
                        ),
                        paddings = PaddingValues(
                            horizontal = 4.dp,
                            vertical = 4.dp
                        ),
                        iconLeading = if (!state.isWishListed) {
                            rememberVectorPainter(image = Icons.Outlined.FavoriteBorder)
                        } else rememberVectorPainter(image = Icons.Outlined.Favorite),
                        tint = ICLTokens.colors.colorIconTertiary,
                        shape = RoundedCornerShape(4.dp),
                    )
                }
            }
        }
    }
}
