/*
 * Builds the lower part of an available cart item card with Jetpack Compose: an action row, then
 * the price, then discount and warning lines. AvailableItemSectionTwo is the entry point. Outside
 * batch edit mode it reads a save-for-later variant string from the CartViewModelICL it gets from
 * Koin, and uses it to pick one of three action rows. It then always shows PriceSection and
 * DiscountMessageSection. Every action row reuses AddRemoveButtons, which keeps remembered boolean
 * flags that open the quantity drawer and the remove confirmation. Two layouts are chosen by
 * measuring text with Paragraph before composing: the warning-with-details link and the
 * three-button row. User actions are passed up through nullable callbacks.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import timber.log.Timber
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.theme.iclColors
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.input.pointer.pointerInput
import com.melvovan.mobile.prepay.carticl.view.common.ProductSaveForLater
import androidx.compose.foundation.layout.height
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.mobile.prepay.carticl.view.common.ProductOperationIcon
import com.melvovan.mobile.prepay.carticl.view.common.maxWidthOfSaveForLaterButton
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantityDropDown
import com.melvovan.mobile.prepay.carticl.view.common.ProductMoveToWishList
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.carticl.view.common.ConfirmModal
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantitySelectorDrawer

/**
 * Lays everything out in one full-width column with an 8 top margin, children aligned to the end
 * and 4dp apart. In batch edit mode the whole action row is left out, but price and discount lines
 * still render. Both showBatchTutorialCb and isFirstItem reach only the variants that include a
 * save-for-later button. So with the fallback row the tutorial position is never reported.
 */
@Composable
fun AvailableItemSectionTwo(
    product: IProductCardInterfaceEx,
    itemGroupType: ItemGroupType = ItemGroupType.None,
    batchEditMode: Boolean = false,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    trialCb: (() -> Unit)? = null,
    ineligibleReasonLinkCb: (() -> Unit)? = null,
    showBatchTutorialCb: ((pos: Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(Margins(top = 8)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        if (!batchEditMode) {
            // The view model is looked up from the Koin context each time this branch composes.
            // Here it is read only to get the variant string.
            val cartViewModelICL =
                CheckoutKoinContext.get().get<CartViewModelICL>()
            val saveForLaterAB = cartViewModelICL.getSaveForLaterAB()
            Timber.i("saveForLaterValue: $saveForLaterAB")
            // Which action row to show depends on the save-for-later variant
            when (saveForLaterAB) {
                "SAVE_FOR_LATER" -> {
                    // This variant is not given moveToWishListCb, so it offers no move-to-lists
                    // action. It gets remove, quantity and save-for-later only.
                    AddRemoveAndSFL(
                        data = product,
                        deleteCb = deleteCb,
                        quantityCb = quantityCb,
                        showBatchTutorialCb = showBatchTutorialCb,
                        isFirstItem = isFirstItem,
                        saveForLaterCb = saveForLaterCb,
                    )
                }

                "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" -> {
                    AddRemoveAndATLAndSFL(
                        data = product,
                        deleteCb = deleteCb,
                        moveToWishListCb = moveToWishListCb,
                        quantityCb = quantityCb,
                        showBatchTutorialCb = showBatchTutorialCb,
                        isFirstItem = isFirstItem,
                        saveForLaterCb = saveForLaterCb
                    )
                }

                else -> {
                    // Any variant string other than the two matched above lands here. That
                    // includes unexpected values. This row has a move-to-lists text button and no
                    // save-for-later.
                    AddRemoveATL(product, deleteCb, moveToWishListCb, quantityCb)
                }
            }
        }

        // The price is composed even in batch edit mode, directly under the action row when that
        // row is present.
        PriceSection(product.productOriginalPrice, product.productTotalPrice)

        // Whatever list sortAllLineItemDiscount returns for this item and group type is handed on
        // as-is. DiscountMessageSection then drops entries it cannot display.
        val lineItemDiscount =
            sortAllLineItemDiscount(product, itemGroupType = itemGroupType)
        val messages = product.productWarningMessage
        DiscountMessageSection(
            lineItemDiscounts = lineItemDiscount,
            warningMessages = messages,
            trialCb = trialCb,
            ineligibleReasonLinkCb = ineligibleReasonLinkCb
        )
    }
}
/**
 * Composes sample data under two price layouts, separated by a 40dp spacer. The first call,
 * PriceSection("$17.60", null), has no total, so it shows a single bold price. The second,
 * ("$22.00", "$17.60"), differs, so it shows $17.60 bold beside a struck-through $22.00. The same
 * discount object is passed twice, so it renders twice if it passes the filter.
 */
@Composable
fun DiscountMessageSectionPreview() {
    val type = CartProductDiscountType.Special.type
    val mockLineItemDiscount1 = Cart.LineItemDiscount(
        formattedAmount = "-$12.3",
        subscriptionDiscountDescription = "10% off for subscription",
        discountMessage = "Limited time offer",
        discountDisplayName = "Special!",
        discountType = type,
        specialEndingMessage = "Offer ends soon Offer ends soon",
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3,
    )
    val mockWarningMessage = Cart.CartModel.WarningMessage(
        warningMsg = "GOLD60 not applied"
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        //after discount
        PriceSection("$17.60", null)
        DiscountMessageSection(
            lineItemDiscounts = listOf(mockLineItemDiscount1, mockLineItemDiscount1),
            warningMessages = listOf(mockWarningMessage)
        )

        // 添加间距，使两个 DiscountMessageSection 之间有明显的间隔
        Spacer(modifier = Modifier.heightIn(min = 40.dp)) // 增加一些间距

        //none discount
        PriceSection("$22.00", "$17.60")
        DiscountMessageSection(
            lineItemDiscounts = listOf(),
            warningMessages = listOf(mockWarningMessage, mockWarningMessage)
        )
    }
}

/**
 * Renders discount lines first, then warnings, stacked from the top and aligned to the end. Null
 * lists behave like empty ones, so with both null the column is empty.
 */
@Composable
fun DiscountMessageSection(
    lineItemDiscounts: List<Cart.LineItemDiscount?>? = null,
    warningMessages: List<Cart.CartModel.WarningMessage?>? = null,
    trialCb: (() -> Unit)? = null,
    ineligibleReasonLinkCb: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // 先处理有类型且有 displayName 的折扣
        val filteredLineItemDiscounts = (lineItemDiscounts ?: emptyList()).filter {
            // A null entry fails the first test because it?.discountType is null. Smart casting
            // then allows it.discountDisplayName. Example: [null, {type set, name ""}, {type set,
            // name "Special!"}] keeps only the third.
            it?.discountType != null && !it.discountDisplayName.isNullOrBlank()
        }

        filteredLineItemDiscounts.forEach { lineItemDiscount ->
            val cb = if (lineItemDiscount?.discountType == CartProductDiscountType.Trial.type) {
                trialCb
            } else {
                null
            }

            Timber.i("DiscountMessageSection item: ${filteredLineItemDiscounts.size}, name=${lineItemDiscount?.discountDisplayName},amount=${lineItemDiscount?.formattedAmount}")

            // The name fallback is never used, because the filter already guarantees a non-blank
            // display name. The amount can still be null and shows as an empty string.
            LineItemDiscountDetail(
                lineItemDiscount?.discountDisplayName ?: "",
                lineItemDiscount?.formattedAmount ?: "",
                cb
            )
        }

        // 使用 WarningMessage 构建提示信息
        val warnings = warningMessages?.filterNotNull() ?: emptyList()
        // Null warning entries were removed above. Each remaining warning is routed by whether its
        // ineligible reason has non-blank text.
        if (warnings.isNotEmpty()) {
            warnings.forEach { message ->
                val hasIneligibleReasonText = !message.ineligibleReason?.text.isNullOrBlank()
                // Only warnings with reason text get the tappable details layout and drawer. A
                // reason with a blank text, even with a subtitle, falls back to the plain line.
                if (hasIneligibleReasonText) {
                    WarningMessageInEligibleSection(message, ineligibleReasonLinkCb)
                } else {
                    WarningMessageSection(message)
                }
            }
        }
    }
}

/**
 * Shows the display code and the warning text joined by one space, in secondary 12sp text. It has
 * no click handling and no details link.
 */
@Composable
fun WarningMessageSection(message: Cart.CartModel.WarningMessage) {
    Row(
        modifier = Modifier.heightIn(min = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ICLText(
            text = "${message.displayCode} ${message.warningMsg}",
            modifier = Modifier.id("com.melvovan:id/product_card_warning_message"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 16.sp
            )
        )
    }
}

// A warning message for ineligible cart items is shown, with a details link
// that opens a drawer explaining why the item is ineligible.
@Composable
fun WarningMessageInEligibleSection(
    message: Cart.CartModel.WarningMessage,
    ineligibleReasonLinkCb: (() -> Unit)? = null
) {
    // The sheet flag is remembered per call, so each ineligible warning owns its own drawer state.
    val windowInfo = LocalDensity.current
    val showSheet = remember { mutableStateOf(false) }
    // Both layouts below carry this modifier, so tapping anywhere on the message or the Details
    // label triggers it. It logs the optimizely event, sets showSheet so the drawer composes, then
    // logs the promo detail click through the view model.
    val selectedModifier = Modifier.id("com.melvovan:id/ineligible_item_details").clickable {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("item_details_click").build()
        )
        showSheet.value = true
        CheckoutKoinContext.get().get<CartViewModelICL>().logPromoDetailClick(
            "discount info",
            "item product info",
        )
    }
    // The measured string is the message plus the Details label. That is the same content the two
    // rendered texts show side by side, so the line count reflects the combined width.
    val textResult =
        message.displayCode + " " + message.warningMsg + " " + stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details)
    // Lay out the full text to decide whether it fits on a single line
    val paragraph = Paragraph(
        text = textResult,
        style = TextStyle(
            color = primaryBlack,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        ),
        constraints = Constraints(
            maxWidth = (LocalConfiguration.current.screenWidthDp - (24 + 24 + 48)).px
        ),
        density = windowInfo,
        fontFamilyResolver = LocalFontFamilyResolver.current
    )
    // The max width is screenWidthDp minus 96, converted with px. For example, on a 400dp-wide
    // screen the text is measured against 304. If it wraps to two or more lines, the message and
    // Details label are stacked and end-aligned. Otherwise they share one row.
    if (paragraph.lineCount > 1) {
        Column(
            modifier = selectedModifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {
            ICLText(
                text = message.displayCode + " " + message.warningMsg,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            ICLText(
                text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details),
                modifier = Modifier.setMargins(Margins(4)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextLink),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
        }
    } else {
        Row(
            modifier = selectedModifier
                .heightIn(min = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = message.displayCode + " " + message.warningMsg,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            ICLText(
                text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_details),
                modifier = Modifier.setMargins(Margins(4)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextLink),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
        }
    }

    // The first lambda forwards to ineligibleReasonLinkCb and leaves showSheet as it is. The
    // second clears showSheet, which removes the drawer from composition on the next
    // recomposition.
    if (showSheet.value) {
        // When the reason is absent, an empty subtitle and a fixed fallback text are shown.
        IneligibleReasonDrawer(
            Modifier,
            stringResource(id = com.melvovan.mobile.prepay.R.string.ids_discount_details),
            message.ineligibleReason?.subTitle ?: "",
            message.ineligibleReason?.text ?: "is not available",
            {
                ineligibleReasonLinkCb?.invoke()
            },
            {
                showSheet.value = false
            }
        )
    }
}

/**
 * availableItemList 折扣
 */
@Composable
fun LineItemDiscountDetail(name: String, amount: String, trialCb: (() -> Unit)? = null) {
    // The row is always clickable, but a tap only does something when trialCb is non-null.
    // DiscountMessageSection passes one only for Trial discounts.
    Row(
        modifier = Modifier.clickable {
            trialCb?.invoke()
        },
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = name,
            modifier = Modifier.id("com.melvovan:id/discount_type_on_item"),
            style = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = colorResource(id = R.color.ColorTextSecondary)
            )
        )
        // The amount uses the theme's errorText color, setting it apart from the secondary-colored
        // name beside it.
        ICLText(
            text = amount,
            modifier = Modifier.id("com.melvovan:id/discount_price_on_item"),
            style = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = iclColors.errorText
            )
        )
    }
}

/**
 * availableItemList 价格
 */
@Composable
fun PriceSection(originalPrice: String? = null, totalPrice: String? = null) {
    // The two-price row appears only when both prices exist and their strings differ. For example,
    // ("$22.00", "$17.60") shows $17.60 bold at 16sp, followed by $22.00 struck through at 12sp.
    if (originalPrice != null && totalPrice != null && originalPrice != totalPrice) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = totalPrice,
                modifier = Modifier.id("com.melvovan:id/product_card_total_price"),
                style = TextStyle(
                    fontWeight = FontWeight(700),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = colorResource(id = R.color.ColorTextPrimary)
                )
            )
            ICLText(
                text = originalPrice,
                modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
                style = TextStyle(
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 16.sp,
                    color = colorResource(id = R.color.ColorTextSecondary)
                )
            )
        }
    } else {
        // This branch covers equal prices and any null price. It shows only originalPrice, in
        // bold. So ("$17.60", null) shows $17.60, while (null, "$17.60") shows empty text.
        ICLText(
            text = originalPrice ?: "",
            modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
            style = TextStyle(
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = colorResource(id = R.color.ColorTextPrimary)
            )
        )
    }
}

// Lays out the remove and quantity buttons beside the save-for-later action in one row.
@Composable
fun AddRemoveAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    showBatchTutorialCb: ((Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null,
) {
    // The quantity and remove controls and the save-for-later button are end-aligned with 16dp
    // between them, and the row has 8dp vertical padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            // Empty pointer input handler on the row
            .pointerInput(Unit) {},
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {

        AddRemoveButtons(data = data, deleteCb = deleteCb, quantityCb = quantityCb)

        // The button is capped at half the screen width. It reports positions only for the first
        // item. Its onPositioned forwards only the in-root offset to showBatchTutorialCb and
        // ignores the second argument.
        ProductSaveForLater(
            modifier = Modifier.widthIn(
                max = with(LocalConfiguration.current) {
                    (screenWidthDp / 2).dp
                },
            ).id("com.melvovan:id/product_card_save_for_later"),
            text = stringResource(R.string.ids_lbl_cart_save_for_later),
            reportPositions = isFirstItem,
            onPositioned = { inRoot, _ -> showBatchTutorialCb?.invoke(inRoot) },
        ) {
            saveForLaterCb?.invoke()
        }
    }
}

/**
 * Measures the save-for-later label against the width returned by maxWidthOfSaveForLaterButton,
 * then chooses between one row and two rows. In both layouts the save-for-later button reports its
 * position for the first item and the wishlist icon calls moveToWishListCb.
 */
@Composable
fun AddRemoveAndATLAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    showBatchTutorialCb: ((Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null
) {
    // measure the SaveForLater label against the maximum width of its button
    val maxWidth = maxWidthOfSaveForLaterButton()
    // The label measured here is the same string resource the button shows below. The wrap
    // decision therefore follows the current locale's text.
    val SaveForLaterText = stringResource(R.string.ids_lbl_cart_save_for_later)
    val style = TextStyle(
        color = primaryBlack,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
    val constraints = Constraints(maxWidth = maxWidth.px)
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // This Paragraph is used only for its line count, and nothing draws it.
    val textLayoutResult = Paragraph(
        text = SaveForLaterText,
        style = style,
        constraints = constraints,
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )
    if (textLayoutResult.lineCount > 1) {
        // the label does not fit on one line within the constrained width,
        // hence we display SaveForLater button below the AddRemoveButtons & AddtoList button:
        // AddRemoveButtons and ATL button in row 1, SFL button in row 2.

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            // row 1: AddRemoveButtons, ATL button
            Row(

                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .pointerInput(Unit) {
                    },
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), //This means our row items are aligned to the end with a space of 16dp
                verticalAlignment = Alignment.CenterVertically //This means our row items are vertically centered
            ) {
                AddRemoveButtons(
                    data,
                    deleteCb,
                    quantityCb
                )
                // In the wrapped layout the wishlist icon shares the first row with the quantity
                // and remove controls, 16dp apart and end-aligned.
                ProductOperationIcon(
                    iconResource = R.drawable.ic_icl_wishlist,
                    modifier = Modifier.id("com.melvovan:id/product_card_remove"),
                    onClick = {
                        moveToWishListCb?.invoke()
                    },
                    colors = ICLButtonColors(
                        containerColor = colorResource(R.color.ColorBgWhite),
                        pressedColor = iclColors.reversedRipple,
                        iconColor = colorResource(R.color.ColorTextPrimary),
                        borderColor = colorResource(R.color.ButtonColorBorderWhite)
                    ),
                    scale = ButtonScale.SMALL,
                    isEnabled = true
                )
            }
            //row 2: SaveForLater button, width limited to the screen width minus 64dp
            val configuration = LocalConfiguration.current
            // Row 2 holds only this button. It is followed by an 8dp spacer, and the column puts
            // 8dp between the rows.
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = (configuration.screenWidthDp - (16 + 48)).dp)
                    .id("com.melvovan:id/product_card_save_for_later"),
                text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                reportPositions = isFirstItem,
                onPositioned = { inRoot, _ -> showBatchTutorialCb?.invoke(inRoot) },
                onClick = {
                    saveForLaterCb?.invoke()
                }
            )
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
    } else {
        // row 1: AddRemoveButtons, ATL button, SaveForLater button

        Row(

            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .pointerInput(Unit) {
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), //This means our row items are aligned to the end with a space of 16dp
            verticalAlignment = Alignment.CenterVertically //This means our row items are vertically centered
        ) {
            AddRemoveButtons(
                data,
                deleteCb,
                quantityCb
            )
            // SaveForLater button width limited to half the screen width
            val configuration = LocalConfiguration.current
            val weight = (configuration.screenWidthDp / 2).dp

            // In the single-row layout all three controls sit in one end-aligned row with 16dp
            // gaps. The save-for-later button is capped at half the screen width.
            ProductOperationIcon(
                iconResource = R.drawable.ic_icl_wishlist,
                modifier = Modifier.id("com.melvovan:id/product_card_add_to_list"),
                onClick = {
                    moveToWishListCb?.invoke()
                },
                colors = ICLButtonColors(
                    containerColor = colorResource(R.color.ColorBgWhite),
                    pressedColor = iclColors.reversedRipple,
                    iconColor = colorResource(R.color.ColorTextPrimary),
                    borderColor = colorResource(R.color.ButtonColorBorderWhite)
                ),
                scale = ButtonScale.SMALL,
                isEnabled = true
            )
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = weight)
                    .id("com.melvovan:id/product_card_save_for_later"),
                text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                reportPositions = isFirstItem,
                onPositioned = { inRoot, _ -> showBatchTutorialCb?.invoke(inRoot) },
                onClick = {
                    saveForLaterCb?.invoke()
                }
            )
        }
    }
}

// Shows the quantity spinner and the remove icon for a cart item and opens
// the quantity picker and the remove confirmation popups tied to them.
@Composable
fun AddRemoveButtons(data: com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, quantityCb: ((Int) -> Unit)? = null) {
    // The dropdown shows productQuantity, or "1" when that is null, and tapping it only sets the
    // picker flag. ProductQuantityPopup reads that flag to open its drawer.
    val showPickerPopup = remember { mutableStateOf(false) }
    ProductQuantityDropDown(
        Modifier.id("com.melvovan:id/product_card_quantity_spinner"),
        data.productQuantity ?: "1",
        true,
    ) { showPickerPopup.value = true }
    // The popup is composed every time and decides by itself whether to render. It receives
    // deleteCb as well, because choosing quantity 0 there leads to removal.
    ProductQuantityPopup(data as IProductCardInterface, showPickerPopup, quantityCb, deleteCb)

    // The remove icon has its own confirmation flag, separate from the one the quantity drawer
    // uses for its remove entry.
    val showConfirmPopup = remember { mutableStateOf(false) }
    ProductOperationIcon(
        iconResource = R.drawable.ic_icl_remove,
        modifier = Modifier.id("com.melvovan:id/product_card_remove"),
        scale = ButtonScale.SMALL,
        colors = ICLButtonColors(
            containerColor = colorResource(R.color.ColorBgWhite),
            pressedColor = iclColors.reversedRipple,
            iconColor = colorResource(R.color.ColorTextPrimary),
            borderColor = colorResource(R.color.ButtonColorBorderWhite),
        ),
        isEnabled = true,
    ) {
        showConfirmPopup.value = true
        // The removal event is logged only for subscribed items that have a non-blank frequency
        // id. Tapping still opens the confirmation for every item.
        if (data.getIsSubscribe() == true && data.prodFrequencyId.isNotNullOrBlank()) {
            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_SS_CART).build())
        }
    }
    // Nothing is deleted on tap. deleteCb runs only after the user confirms in this popup.
    ConfirmPopup(showConfirmPopup, deleteCb)
}

@Composable
fun AddRemoveATL(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, moveToWishListCb: (() -> Unit)? = null, quantityCb: ((Int) -> Unit)? = null) {
    // The quantity and remove controls come first, then a move-to-lists text button capped at half
    // the screen width. All are end-aligned with 16dp gaps and 8dp vertical padding.
    Row(modifier = Modifier.padding(vertical = 8.dp).pointerInput(Unit) {}, horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), verticalAlignment = Alignment.CenterVertically) {
        AddRemoveButtons(data,deleteCb,quantityCb)
        ProductMoveToWishList(
            modifier = Modifier.id("com.melvovan:id/product_card_move_to_list").widthIn(max = (LocalConfiguration.current.screenWidthDp / 2).dp),
            text = stringResource(R.string.ids_lbl_move_to_lists)
        ) {
            moveToWishListCb?.invoke()
        }
    }
}

/**
 * Builds the quantity list and shows the selector drawer while state is true. Choosing the remove
 * entry opens a confirmation instead of changing quantity.
 */
@Composable
private fun ProductQuantityPopup(
    ipci: IProductCardInterface,
    state: MutableState<Boolean>,
    switchQuantity: ((Int) -> Unit)? = null,
    deleteItem: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Items in an unavailable group get no drawer, and no confirmation either, because the early
    // return comes before both.
    if (ipci.inUnavailableGroup()) {
        return
    }
    val removing = remember { mutableStateOf(false) }
    // Index 0 is the "remove" entry; the remaining entries are the quantities themselves
    val quantities = mutableListOf<String>().also {
        it.add(
            "0 (${
                context.getString(
                    R.string.ids_btn_remove
                )
            })"
        )
    }
    (ipci.maxQuantity ?: 144).let {
        // Entries run from 1 to maxQuantity, or to 144 when it is null. The list index therefore
        // equals the quantity. If maxQuantity is 0 or negative, only the remove entry remains.
        for (q in 1..it) {
            quantities.add(q.toString())
        }
    }
    val i = NumberUtil.parseString2Int(ipci.productQuantity)
    // The current quantity is used directly as the selected index. Example: maxQuantity 3 gives 4
    // entries, so "2" selects index 2. A value of "5", or a negative one, is out of range, and
    // then neither the drawer nor its confirmation composes.
    if (i >= 0 && i < quantities.size) {
        ProductQuantitySelectorDrawer(
            Modifier.id("SelectItemQuantity"),
            title = context.getString(R.string.ids_select_item_quantity),
            list = quantities,
            selectedIndex = i,
            showSheet = state,
            onClick = remember(state, removing, switchQuantity) {
                { q, qI ->
                    Timber.i("New remover quantity: $q")
                    // The drawer is closed before acting. Index 0 hands off to the removal
                    // confirmation, and any other choice parses the entry text back into the
                    // quantity.
                    state.value = false
                    if (qI == 0) removing.value = true
                    else {
                        switchQuantity?.invoke(
                            NumberUtil.parseString2Int(q)
                        )
                    }
                }
            }
        )
        // This confirmation is driven by the removing flag, so it appears only after the remove
        // entry is picked. It calls deleteItem on confirm.
        ConfirmPopup(removing, deleteItem)
    }
}

/**
 * Composes the shared remove confirmation modal while state is true and composes nothing
 * otherwise. Confirm and cancel both clear state, so the modal closes either way.
 */
@Composable
private fun ConfirmPopup(state: MutableState<Boolean>, action: (() -> Unit)? = null) {
    if (!state.value) return
    ConfirmModal(
        content = {},
        title = stringResource(R.string.ids_remove_item_confirm_title),
        onConfirmText = stringResource(R.string.ids_btn_remove),
        onCancelText = stringResource(R.string.ids_btn_cancel),
        onConfirmation = remember(state, action) {
            {
                state.value = false
                // The flag is cleared before the action runs. runCatching then discards any
                // exception from the action, so a failing delete still leaves the modal closed.
                runCatching { action?.invoke() }
            }
        },
        onCancel = remember(state) {
            {
                state.value = false
            }
        }
    )
}
