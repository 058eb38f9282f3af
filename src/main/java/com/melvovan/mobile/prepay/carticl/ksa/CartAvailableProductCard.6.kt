/*
 * Renders cart product rows and their warning banners in Compose. CartAvailableProductCard copies
 * fields from a CartItem and a CartPrice into ProductItemCard inside a "Checkout" records block,
 * and hands each long action back through the caller's onHeaderAction callback.
 * CartWarningMessages turns a WarningMessage into an info box colored by its level. When the
 * message carries actions, it adds a row of buttons whose clicks reach the ActionHandler as
 * BarClickAction. Neither composable keeps mutable state, so what is drawn comes from the passed
 * models on each recomposition.
 */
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
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.id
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
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.bogo.model.isAutoShipSubscriptionDiscountApplied
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.showError
import com.melvovan.mobile.prepay.carticl.ksa.model.isNotNull
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.AgeRestrictionModal
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.ksa.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import androidx.compose.ui.graphics.painter.Painter
import com.melvovan.mobile.prepay.carticl.ksa.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError

/**
 * Maps CartItem fields onto the matching ProductItemCard parameters, with some fixed or renamed.
 * defaultImageUrls is always empty, useSmallImages is always false, and showRatingAttributes is
 * fed from canRemindWhenLowStock. showAvailableQuantity and enable come from the caller and
 * default to true. onHeaderAction receives an action's id, dismiss intent and resource id, and its
 * Boolean result is the value the handleLongAction lambda returns.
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
        // subPurchaseLimitDrawerMsg is read through a safe call, so it is null whenever
        // displayProperties is null. displayInfo receives displayProperties itself, whether null
        // or not.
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
 * Draws one WarningMessage as an InfoBoxNew inside a Column with 6.dp top padding. Only when
 * actions is non-null does it also draw a row of buttons. That row is emitted after the Column
 * into the caller's layout rather than inside it. The modifier argument is applied to the info
 * box, not to the Column.
 */
@Composable
private fun CartWarningMessages(
    modifier: Modifier,
    message: WarningMessage,
    actionHandler: ActionHandler
) {
    // Background and border are chosen from the same level. Both when blocks are expressions
    // without else, so each must list every MessageLevel, and a new level will not compile until
    // both are updated. For example, Warning gives a colorAlertWarningBg fill with a
    // colorAlertWarningBorder outline.
    val backgroundColor = when (message.level) {
        MessageLevel.Information -> ICLTokens.colors.colorAlertInfoBg
        MessageLevel.Warning -> ICLTokens.colors.colorAlertWarningBg
        MessageLevel.Danger -> ICLTokens.colors.colorAlertErrorBg
        MessageLevel.Success -> ICLTokens.colors.colorAlertSuccessBg
    }
    val borderColor = when (message.level) {
        MessageLevel.Information -> ICLTokens.colors.colorAlertInfoBorder
        MessageLevel.Warning -> ICLTokens.colors.colorAlertWarningBorder
        MessageLevel.Danger -> ICLTokens.colors.colorAlertErrorBorder
        MessageLevel.Success -> ICLTokens.colors.colorAlertSuccessBorder
    }
    // Keeps the other settings of the alertsBox border token and replaces only its brush with a
    // solid fill of the level's border color, so the outline matches the icon tint.
    val borderStyle =
        ICLTokens.border.alertsBox.copy(borderBrush = SolidColor(borderColor))
    Column(
        modifier = Modifier
            .padding(top = 6.dp)
    ) {
        // Horizontal padding uses margin100px.start on both sides. The leading icon is ic_info2 at
        // 16.dp, tinted in borderColor for every level. The title shows message.text() in
        // secondary body-small type. The content slot is always null.
        InfoBoxNew(
            modifier = modifier.padding(
                horizontal = ICLTokens.spacing.marginPadding.margin100px.start
            ),
            leadingIcon = {
                TailText(
                    modifier = Modifier.size(16.dp),
                    color = borderColor,
                    tail = Tail(
                        color = borderColor,
                        tailDrawable = R.drawable.ic_info2,
                    )
                )
            },
            borderStyle = borderStyle,
            title = {
                ICLText(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .fillMaxWidth(),
                    text = message.text(),
                    color = ICLTokens.colors.colorTextSecondary,
                    textStyle = ICLTokens.typography.bodySmall
                )
            },
            content = null,
            content2 = message.bannerAndHint?.takeIf {
                // content2 gets a composable lambda only when bannerAndHint is non-null and
                // isNotNull() holds. Otherwise takeIf yields null, run is skipped and the info box
                // gets no second content slot. The inner braces build the lambda that run returns
                // instead of composing immediately.
                it.isNotNull()
            }?.run {
                {
                    // Inside run, this is the bannerAndHint object, so the text comes from calling
                    // bannerAndHint() on it. Long text is cut with an ellipsis and shown in
                    // tertiary tiny type.
                    ICLText(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(),
                        text = this.bannerAndHint(),
                        overflow = TextOverflow.Ellipsis,
                        color = ICLTokens.colors.colorTextTertiary,
                        textStyle = ICLTokens.typography.bodyTiny
                    )
                }
            },
            backgroundColor = backgroundColor
        )
    }
    // A null actions list skips the row entirely. An empty list still emits the padded Row, but
    // with no buttons.
    message.actions?.let { actions ->
        val actionPadding =
            ICLTokens.spacing.marginPadding.margin100px.run { this.start + this.bottom }
        // actionPadding is a single Dp applied to all four sides, equal to the sum of
        // margin100px.start and margin100px.bottom. For example, start 16.dp plus bottom 8.dp
        // would pad 24.dp on each side.
        Row(
            modifier = Modifier
                .padding(actionPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                remember {
                    // The 8.dp gap between buttons is computed once and kept across recompositions
                    // by remember.
                    8.dp
                })
        ) {
            // Each action becomes a small, tertiary, always-enabled button, in list order. On
            // click it sends a BarClickAction pairing that action with message.box2. Every button
            // of one message therefore shares the same box2 value, and only the action tells them
            // apart.
            actions.forEach { action ->
                ICLFilledButton(
                    text = action.buttonText,
                    style = ButtonStyle.SMALL,
                    onClick = {
                        actionHandler.sendAction(
                            ActionHandler.Actions.BarClickAction(
                                action,
                                message.box2
                            )
                        )
                    },
                    buttonColors = ButtonColors.tertiary,
                    tappable = true,
                    modifier = Modifier,
                    enabled = true
                )
            }
        }
    }
}
