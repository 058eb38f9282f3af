package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer

/**
 * Renders an in-stock cart item by passing its fields straight through to ProductItemCard, inside
 * the "Checkout" records scope.
 */
@Composable
fun CartAvailableProductCard(
    modifier: Modifier, item: CartItem,
    handler: ActionHandler,
    cartItemPrice: CartPrice,
    showAvailableQuantity: Boolean = true,
    enable: Boolean = true,
    onHeaderAction: (String, CardProductHeaderAction?, Int) -> Boolean =
        RecordErrorExtensions.emptyReturnsLambda3<String, CardProductHeaderAction?, Int, Boolean>(),
) {
    RecordErrorExtensions.records(rule = "Checkout") {
        ProductItemCard(
            modifier = modifier,
            displayInfo = item.displayProperties,
            currencySymbol = item.currencySymbol,
            price = cartItemPrice,
            description = item.text,
            largeImageUrls = item.largeImageUrls,
            smallImageUrls = item.smallImageUrls,
            productStatus = item.productStatus,
            purchaseLimit = item.purchaseLimit,
            quantity = item.quantity,
            totalQuantity = item.totalQuantity,
            maxQuantityPerItem = item.maxQuantityPerItem,
            availableQuantity = item.availableQuantity,
            lowInventoryMessage = item.stockMessage,
            subPurchaseLimitDrawerMsg = item.displayProperties?.subPurchaseLimitDrawerMsg,
            showDeleteOption = item.showDeleteOption,
            showWishListButtonOption = item.showWishListButtonOption,
            showRemoveWishlistItemsOption = item.showRemoveWishlistItemsOption,
            supportSelectOfDeleteOption = item.supportSelectOfDeleteOption,
            wishListLoading = item.isWishListLoading,
            showRatingAttributes = item.canRemindWhenLowStock,
            defaultImageUrls = emptyList(),
            sampleTag = item.bogoTag,
            addedToCartText = item.status,
            hasUserFullAddress = item.hasUserFullAddress,
            showAvailableQuantity = showAvailableQuantity,
            drawerContentType = item.productReviewContentDrawerType,
            startDeliveryInfo = item.startDeliveryDateInfo,
            packageRating = item.packageRating,
            docBase = item.docBase,
            productUrlKeyword = item.productUrlKeyword,
            removeItemAvailable = item.removeItemAvailable,
            enable = enable,
            useSmallImages = false,
            availableQuantityOnce = item.availableQuantityOnce,
            maxOrderItemsNumber = item.maxOrderItemsNumber,
            availableQuantityOnceMsg = item.availableQuantityOnceMsg,
            deliverDuration = item.deliverDuration,
            productCardType = item.productCardType,
            smartRemind = item.smartRemind,
            qualityTag = item.qualityTag,
            itemOperationRating = item.itemOperationRating,
            showMap = item.showMap,
            handleLongAction = { actionItem -> onHeaderAction(actionItem.id, actionItem.dismissIntent, actionItem.resId) },
        )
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
