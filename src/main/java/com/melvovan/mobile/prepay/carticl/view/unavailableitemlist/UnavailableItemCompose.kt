/*
 * Renders the cart card for an unavailable product in Jetpack Compose. UnavailableItemSection
 * stacks the card in order: optional warning rows from NotifyMeErrorSection, the greyed product
 * row from ProductInfoSection, and, outside batch edit, an operation row plus one optional "view
 * all buying options" or "view similar" link. Every user action is passed in as a nullable
 * callback and is only forwarded, so a null callback makes that control do nothing. The shared
 * state comes from the CartViewModelICL fetched through CheckoutKoinContext: its save-for-later
 * setting picks the operation row, and its selectedProducts collection holds the batch-edit
 * selection.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.getPreviewOfIProductCardInterfaceEx
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.replace
import timber.log.Timber
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.carticl.view.common.ProductOperationIcon
import com.melvovan.mobile.prepay.carticl.view.common.ProductSaveForLater
import com.melvovan.mobile.prepay.carticl.view.common.maxWidthOfSaveForLaterButton
import com.melvovan.mobile.prepay.carticl.view.common.ProductMoveToWishList
import androidx.compose.foundation.layout.wrapContentWidth
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantityDropDown
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import com.bumptech.glide.integration.compose.GlideImage

// Preview of two unavailable item sections stacked in a column.
@Preview(showBackground = true)
@Composable
fun UnavailableItemSectionPreview() {
    // The preview item takes every other parameter's default, so showError is false, no warning
    // rows are drawn, and each card shows the info row, the operation row and a divider.
    val previewItem = getPreviewOfIProductCardInterfaceEx()
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Two identical cards are stacked so the divider drawn between items can be checked.
        UnavailableItemSection(previewItem)
        UnavailableItemSection(previewItem)
    }
}


/**
 * Builds one unavailable-item card. Batch edit mode removes the click handlers and the operation
 * sections, and narrows the side padding. paddingForOneItem and isLastItem only choose the closing
 * spacer, and itemBkg only sets the card's corner shape.
 */
@Composable
fun UnavailableItemSection(
    data: IProductCardInterfaceEx,
    batchEditMode: Boolean = false,
    paddingForOneItem: Boolean = false,
    isLastItem: Boolean = false,
    itemBkg: RoundedCornerShape? = null,
    moreOptions: List<ProductsQuery.Product>? = null,
    similarProducts: List<CartViewModel.SimilarProducts>? = null,
    enableShowMoreOptions: Boolean = false,
    countryCode: String? = null,
    showError: Boolean = false,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    notifyMeCb: (() -> Unit)? = null,
    moreOptionCb: (() -> Unit)? = null,
    similarCb: (() -> Unit)? = null,
    rootCb: (() -> Unit)? = null,
    rootLongClickCb: (() -> Unit)? = null,
    saveForLaterCb: (() -> Unit)? = null
) {
    // In batch edit mode the card gets no click or long-click handling, because selection is done
    // through the checkbox in ProductInfoSection. Side padding is 4dp here instead of 16dp, which
    // leaves room for that 48dp checkbox.
    val modifier = if (batchEditMode) {
        Modifier
            .setMargins(Margins(8, 8))
            .background(
                color = iclColors.primaryContainer,
                shape = itemBkg ?: RoundedCornerShape(0)
            )
            .clip(itemBkg ?: RoundedCornerShape(0))
            .padding(PaddingValues(start = 4.dp, top = 16.dp, end = 4.dp))
    } else {
        // The background is drawn with the shape, then clip keeps the ripple inside it, and
        // combinedClickable comes before padding so the whole padded card reacts to taps. A null
        // itemBkg falls back to RoundedCornerShape(0), which gives square corners.
        Modifier
            .setMargins(Margins(8, 8))
            .background(
                color = iclColors.primaryContainer,
                shape = itemBkg ?: RoundedCornerShape(0)
            )
            .clip(itemBkg ?: RoundedCornerShape(0))
            .combinedClickable(
                onLongClick = { rootLongClickCb?.invoke() },
                onClick = { rootCb?.invoke() }
            )
            .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))
    }
    // Children are spaced 8dp apart. The error section is only composed when showError is true,
    // and the operation sections only outside batch edit mode.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 1. err section
        if (showError) {
            // The caller decides through showError whether to draw this section.
            // NotifyMeErrorSection itself draws nothing when productWarnings is null or empty.
            NotifyMeErrorSection(
                data = data,
                batchEditMode = batchEditMode,
                notifyMeCb = notifyMeCb
            )
        }
        // 2. product info section
        ProductInfoSection(data, batchEditMode)

        // 3. operation section
        if (batchEditMode.not()) {
            //3A
            UnavailableOperationSectionAB(
                data = data,
                deleteCb = deleteCb,
                moveToWishListCb = moveToWishListCb,
                saveForLaterCb = saveForLaterCb,
            )

            //3B
            MoreOptionOrSimilarSection(
                currentItem = data,
                moreOptions = moreOptions,
                similarProducts = similarProducts,
                enableShowMoreOptions = enableShowMoreOptions,
                countryCode = countryCode,
                moreOptionCb = moreOptionCb,
                similarCb = similarCb
            )
        }

        // && binds tighter than ||, so this reads paddingForOneItem || (batchEditMode &&
        // isLastItem). For example, the last item outside batch mode still gets the divider unless
        // paddingForOneItem is set.
        if (paddingForOneItem || batchEditMode && isLastItem) {
            // A plain 8dp gap replaces the divider, so no line is drawn under a lone card or under
            // the last card in batch mode.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(8.dp))
        } else {
            // A 1dp divider line with 16dp bottom margin, assuming Margins takes start, top, end
            // in that order, as the three-argument call suggests.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .setMargins(Margins(0, 0, 16))
                    .height(1.dp)
                    .background(color = colorResource(R.color.ColorDivider))
            )

        }
    }
}


/**
 * Shows at most one link: "view all buying options" takes priority, and "view similar items" is
 * only considered when that link is not shown. Both links need the product to be unavailable.
 */
@Composable
fun MoreOptionOrSimilarSection(
    currentItem: IProductCardInterfaceEx,
    moreOptions: List<ProductsQuery.Product?>? = null,
    similarProducts: List<CartViewModel.SimilarProducts>? = null,
    enableShowMoreOptions: Boolean? = false,
    countryCode: String? = null,
    moreOptionCb: (() -> Unit)? = null,
    similarCb: (() -> Unit)? = null,
) {
        // IProductCardInterfaceEx extends IProductCardInterface, so this cast always holds.
        val productIsUnavailable = (currentItem as IProductCardInterface).isProductUnavailable()
        // The first entry whose id text equals productPid decides. If there is no match, or
        // hasAvailableProductGroupings is null, the result falls through to false. A null
        // enableShowMoreOptions also counts as false, and the link needs countryCode to equal the
        // signed-in account's country code.
        val hasMoreOptions = moreOptions?.firstOrNull {
            it?.id.toString() == currentItem.productPid
        }?.hasAvailableProductGroupings?.let {
            it && enableShowMoreOptions == true && productIsUnavailable && countryCode == MelvoVanAccountManager.getCountryCode()
        } ?: false
        // Only the first similar-products entry with the same pid is used.
        val pidMatchedSimilarProducts = similarProducts?.find {
            it.pid == currentItem.productPid
        }
        // An empty response is turned into null, so an empty list and a missing entry both hide
        // the similar link.
        val showResponse =
            if (pidMatchedSimilarProducts?.response.isNullOrEmpty()) null else pidMatchedSimilarProducts?.response
        // Each link carries a fixed view id, presumably so UI tests can find it, and forwards the
        // tap to its own callback.
        if (hasMoreOptions) {
            MoreOptionSimilarArea(
                id = "com.melvovan:id/unavailable_card_view_all_buying_options",
                title = stringResource(R.string.ids_view_all_buying_options),
                cb = { moreOptionCb?.invoke() }
            )
        } else if (productIsUnavailable && !showResponse.isNullOrEmpty()) {
            // Reached only when the buying-options link is not shown.
            MoreOptionSimilarArea(
                id = "com.melvovan:id/unavailable_card_view_similar",
                title = stringResource(R.string.ids_lbl_view_similar_items),
                cb = { similarCb?.invoke() }
            )
        }
}

/**
 * One right-aligned, bold, underlined text link at least 20dp tall. The id string is applied
 * through the id modifier.
 */
@Composable
fun MoreOptionSimilarArea(
    id: String = "",
    title: String,
    cb: (() -> Unit)? = null,

    ) {
        // fillMaxWidth with Arrangement.End pushes the text to the trailing edge of the card.
        Row(
            modifier = Modifier
                .id(id)
                .heightIn(min = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ICLText(
                text = title,
                modifier = Modifier.clickable {
                    // An exception thrown by the callback is caught here and passed to
                    // HandleExceptionUtils, so it does not escape the click handler.
                    try {
                        // A null callback leaves the link tappable but without effect.
                        cb?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                },
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 20.sp
                ),
            )
        }
}


/**
 * 判断 商品是否不可售（已停产、缺货或不可用）
 */
private fun IProductCardInterface.isProductUnavailable(): Boolean {
    // Any exception from the getters is reported and the product is then treated as available.
    try {
        // A null flag counts differently per getter. Discontinued or out of stock only block when
        // exactly true, but availability must be exactly true. For example, discontinued null,
        // out-of-stock false and available null gives isAvailable false, so the product counts as
        // unavailable.
        val isAvailable =
            (getIsDiscontinued() != true) && (getIsOutOfStock() != true) && (getIsAvailable() == true)
        // Returns the inverse, so true means unavailable.
        return !isAvailable
    } catch (e: Exception) {
        // The tag names the failing method for the shared exception handler.
        HandleExceptionUtils.handleException("isProductUnavailable", e)

    }
    // Also reached after the catch block above, so failures yield false.
    return false
}


// Shows one error row per product warning; the first row of an out-of-stock item
// carries the back-in-stock date and the notify-me action.
@Composable
fun NotifyMeErrorSection(
    data: IProductCardInterfaceEx,
    batchEditMode: Boolean = false,
    notifyMeCb: (() -> Unit)? = null,
) {
    // The index matters: only the first warning of an out-of-stock item gets the back-in-stock
    // title and a notify-me line. Every other warning shows just its message.
    data.productWarnings?.forEachIndexed { index, msg ->
        if (index == 0 && data.getIsOutOfStock() == true) {
            // When a stock notification already exists, the confirmation text is shown without a
            // callback, so UnavailableProductError renders it plain and not clickable.
            if (data.existStockNotification) {
                // A null result from getBackInStockDate becomes an empty title, but the row and
                // icon are still drawn.
                UnavailableProductError(
                    title = getBackInStockDate(
                        data = data,
                        context = LocalContext.current,
                        error = msg
                    ) ?: "",
                    batchEditMode = batchEditMode,
                    subTitle = stringResource(R.string.ids_success_notify_me)
                )
            } else {
                // Without an existing notification, the "notify me" sub-title is underlined and
                // clickable.
                UnavailableProductError(
                    title = getBackInStockDate(
                        data = data,
                        context = LocalContext.current,
                        error = msg
                    ) ?: "",
                    batchEditMode = batchEditMode,
                    underLine = true,
                    subTitle = stringResource(R.string.ids_gen_notify_me),
                    notifyMeCb = remember(notifyMeCb) {
                        { notifyMeCb?.invoke() }
                    }
                )
            }
        } else {
            // Warnings with a null message produce no row.
            msg.message?.let {
                // No sub-title is passed, so only the warning icon and the message appear.
                UnavailableProductError(
                    title = it,
                    batchEditMode = batchEditMode
                )
            }
        }
    }
}

/**
 * Builds the title for an out-of-stock warning. It returns the localized "back in stock" text with
 * the formatted date in place of {0}, or falls back to the warning's own message.
 */
fun getBackInStockDate(
    data: IProductCardInterfaceEx,
    context: Context,
    error: Cart.LineItemMessage
): String? {
    // runCatching covers the parsing: any exception, such as a backInStockDate that does not match
    // yyyyMMdd, is logged and error.message is returned.
    return runCatching {
        // The date is used only when showBackInStockDate is true and the value is not null or
        // blank.
        val backDate = data.backInStockDate
        // The compact yyyyMMdd value is parsed with the default locale, then re-formatted by ICU
        // SimpleDateFormat into a yyyy-MM-dd'T'HH:mm:ssX timestamp using Locale.US. That timestamp
        // string is what DateFormatUtil.formatDeliveryDate receives.
        val backInDate = if (data.showBackInStockDate && backDate != null) {
            backDate.takeIf { it.isNotNullOrBlank() }
                ?.run {
                    android.icu.text.SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssX",
                        Locale.US
                    ).format(
                        SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.getDefault()
                        ).parse(this)
                    )?.run { DateFormatUtil.formatDeliveryDate(this) }
                }
        } else {
            // Without a usable date, the method falls back to the warning's message below.
            null
        }
        // A blank formatted date is treated like no date.
        backInDate?.takeIf { it.isNotNullOrBlank() }
            ?.let {
                // The placeholder {0} in the string resource is replaced literally with the
                // formatted date.
                context.getString(R.string.ids_oos_back_in_stock_date).replace("{0}", it)
            } ?: run {
            // The fallback may itself be null, and callers then show an empty title.
            error.message
        }
    }.onFailure { Timber.e("getBackInStockDate error: $it") }
        .getOrDefault(error.message)
}

/**
 * Shows three error-row variants: a confirmation sub-title, an underlined notify-me sub-title
 * without a callback, and an empty sub-title that hides the second line.
 */
@Composable
@Preview
fun UnavailableProductErrorPreview() {
    // Column stacks the three variants vertically.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not underlined and without a callback, so the sub-title is plain text.
        UnavailableProductError(
            title = "This item is currently out of stock",
            batchEditMode = false,
            subTitle = "We‘ll notify you once it’s available!"
        )
        // underLine is set, but with no notifyMeCb the text stays unclickable.
        UnavailableProductError(
            title = "This item is currently out of stock",
            batchEditMode = false,
            underLine = true,
            subTitle = "Notify me"
        )
        // The empty sub-title is blank, so only the title line is drawn.
        UnavailableProductError(
            title = "This item is not available for the selected destination. ",
            batchEditMode = false,
            subTitle = ""
        )
    }
}


/**
 * Draws one warning row: a warning icon next to the title and an optional second line. underLine
 * only changes the text decoration, and clicking depends solely on notifyMeCb.
 */
@Composable
fun UnavailableProductError(
    title: String,
    batchEditMode: Boolean = false,
    subTitle: String? = null,
    underLine: Boolean? = false,
    notifyMeCb: (() -> Unit)? = null,
) {
    // 12 margin on the row, with the icon and text column 4dp apart.
    Row(modifier = Modifier.fillMaxWidth().setMargins(Margins(12)), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        // Icon and title share the strong warning colour.
        Icon(painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_icl_warning_solid), contentDescription = "warning", tint = colorResource(id = com.melvovan.mobile.prepay.R.color.BoxColorTextStrongWarning))
        // Column holds the title and the optional sub-title.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title always shows, even when it is empty.
            ICLText(
                text = title,
                modifier = Modifier.id("com.melvovan:id/unavailable_card_unavailable_waning").padding(PaddingValues(vertical = 4.dp)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.BoxColorTextStrongWarning),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp,
                )
            )
            // The sub title is hidden while batch editing and only clickable when a callback is given
            if (!batchEditMode && !subTitle.isNullOrBlank()) {
                // subTitle is smart-cast to non-null here by the isNullOrBlank check.
                ICLText(
                    text = subTitle,
                    modifier = Modifier.run {
                        // The notify-me view id and click handler are attached only when a
                        // callback exists. Otherwise the line only gets the same 4dp vertical
                        // padding.
                        if (notifyMeCb != null) {
                            // The click runs notifyMeCb directly.
                            id("com.melvovan:id/unavailable_card_notify_me").padding(PaddingValues(vertical = 4.dp)).clickable {
                                // notifyMeCb is smart-cast to non-null inside this branch.
                                notifyMeCb()
                            }
                        } else {
                            // Keeps the same spacing as the clickable branch.
                            padding(PaddingValues(vertical = 4.dp))
                        }
                    },
                    style = TextStyle(
                        color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textDecoration = if (underLine == true) TextDecoration.Underline else TextDecoration.None,
                        lineHeight = 24.sp,
                    )
                )
            }
        }
    }
}
/**
 * Chooses one of three operation rows from the view model's save-for-later setting. The value is
 * logged on every composition.
 */
@Composable
fun UnavailableOperationSectionAB(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, moveToWishListCb: (() -> Unit)? = null, saveForLaterCb: (() -> Unit)? = null) {
    // The view model is looked up from the checkout Koin context on each composition of this
    // function.
    val viewModel = CheckoutKoinContext.get().get<CartViewModelICL>()
    // Matched as a string below; any value other than the two listed, null included, selects the
    // move-to-lists row.
    val saveForLaterValue = viewModel.getSaveForLaterAB()
    // Logs the setting value.
    Timber.i("unavailable item saveForLaterValue: $saveForLaterValue")
    // Picks the operation row for the configured save-for-later option
    when (saveForLaterValue) {
        "SAVE_FOR_LATER" -> {
            // Save-for-later only: quantity, remove and the save-for-later button.
            UnavailableOperationSFL(data, deleteCb, saveForLaterCb)
        }
        "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" -> {
            // Both actions, laid out by UnavailableOperationATLAndSFL.
            UnavailableOperationATLAndSFL(data, deleteCb, moveToWishListCb, saveForLaterCb)
        }
        else -> {
            // Move-to-lists only.
            UnavailableOperationATL(data, deleteCb, moveToWishListCb)
        }
    }
}


/**
 * Lays out the save-for-later and move-to-list actions for an unavailable cart item,
 * choosing a layout by how many lines the save-for-later label needs.
 */
@Composable
fun UnavailableOperationATLAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    saveForLaterCb: (() -> Unit)? = null,
) {
    // Measuring uses the save-for-later button's maximum width, so the line count matches how the
    // label would wrap inside that button.
    val saveForLaterBtnWidth = maxWidthOfSaveForLaterButton()
    // The label is laid out off-screen at 12sp normal weight, only to count its lines; it is not
    // drawn from this paragraph.
    val paragraph = Paragraph(
        text = stringResource(R.string.ids_lbl_cart_save_for_later),
        style = TextStyle(
            color = primaryBlack,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        ),
        constraints = Constraints(
            maxWidth = saveForLaterBtnWidth.px
        ),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    )
    // Any wrap beyond one line switches to the stacked layout.
    val isMultiLines = paragraph.lineCount > 1
    // The stacked layout puts the save-for-later button on its own line under the other controls.
    if (isMultiLines) {
        // Column aligns its children to the end edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Top row: quantity, remove and the move-to-list icon, spaced 16dp and aligned to the
            // end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .pointerInput(Unit) {},
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Quantity dropdown and remove button come first in the row.
                UnavailableOperationQuantityAndRemove(data, deleteCb)

                // move to wishlist
                ProductOperationIcon(
                    iconResource = R.drawable.ic_icl_wishlist,
                    modifier = Modifier.id("com.melvovan:id/unavailable_card_move_to_list"),
                    colors = ICLButtonColors(
                        containerColor = colorResource(R.color.ColorBgWhite),
                        pressedColor = iclColors.reversedRipple,
                        iconColor = colorResource(R.color.ColorTextPrimary),
                        borderColor = colorResource(R.color.ButtonColorBorderWhite),
                    ),
                    scale = ButtonScale.SMALL,
                    isEnabled = true
                ) {
                    // A null callback leaves the icon without effect.
                    moveToWishListCb?.invoke()
                }
            }
            // SFL
            val currentScreenWidth = LocalConfiguration.current.screenWidthDp
            // In its own line the button may use the screen width minus 64dp; on a 360dp screen
            // that is 296dp.
            val maxSFLWidth = currentScreenWidth - 64
            // The button sits below the icon row.
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = maxSFLWidth.dp)
                    .id("com.melvovan:id/unavailable_card_save_for_later"),
                text = stringResource(R.string.ids_lbl_cart_save_for_later),
            ) {
                // A null callback leaves the button without effect.
                saveForLaterCb?.invoke()
            }
            // Bottom spacing after the stacked button.
            Spacer(modifier = Modifier.height(8.dp))
        }
    } else {
        // Single-line case: every control fits in one row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .pointerInput(Unit) {},
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same controls as the stacked layout's top row.
            UnavailableOperationQuantityAndRemove(data, deleteCb)

            // move to wishlist
            ProductOperationIcon(
                iconResource = R.drawable.ic_icl_wishlist,
                modifier = Modifier.id("com.melvovan:id/unavailable_card_move_to_list"),
                colors = ICLButtonColors(
                    containerColor = colorResource(R.color.ColorBgWhite),
                    pressedColor = iclColors.reversedRipple,
                    iconColor = colorResource(R.color.ColorTextPrimary),
                    borderColor = colorResource(R.color.ButtonColorBorderWhite),
                ),
                scale = ButtonScale.SMALL,
                isEnabled = true
            ) {
                // Same wish-list action as in the stacked layout.
                moveToWishListCb?.invoke()
            }
            // SFL
            val currentScreenWidth = LocalConfiguration.current.screenWidthDp
            // Integer division: a 375dp screen caps the button at 187dp.
            val maxSFLWidth = currentScreenWidth / 2
            // Placed last in the row, after the wish-list icon.
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = maxSFLWidth.dp)
                    .id("com.melvovan:id/unavailable_card_save_for_later"),
                text = stringResource(R.string.ids_lbl_cart_save_for_later),
            ) {
                // A null callback leaves the button without effect.
                saveForLaterCb?.invoke()
            }
        }
    }
}


/**
 * Row with quantity, remove and a save-for-later button capped at half the screen width.
 */
@Composable
fun UnavailableOperationSFL(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, saveForLaterCb: (() -> Unit)? = null) {
    // Controls are spaced 16dp and aligned to the end edge.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Quantity and remove come first.
        UnavailableOperationQuantityAndRemove(data, deleteCb)
        // Screen width in dp, halved with integer division below.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // The button is the last control in the row.
        ProductSaveForLater(
            Modifier
                .id("com.melvovan:id/unavailable_card_save_for_later")
                .widthIn(max = (screenWidthDp / 2).dp),
            text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
            onClick = {
                saveForLaterCb?.invoke()
            })
    }
}


// Operation row for an unavailable item: the quantity and remove controls,
// followed by the move-to-wish-list action.
@Composable
fun UnavailableOperationATL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null
) {

    // Controls are spaced 16dp and aligned to the end edge.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {
                // Empty handler: no pointer events are processed here.
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Quantity and remove come first.
        UnavailableOperationQuantityAndRemove(data, deleteCb)
        // Screen width in dp, halved with integer division to cap the button.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // The move-to-lists button is the last control in the row.
        ProductMoveToWishList(
            modifier = Modifier
                .id("com.melvovan:id/unavailable_card_move_to_list")
                .widthIn(max = (screenWidthDp / 2).dp),
            text = stringResource(R.string.ids_lbl_move_to_lists)
        ) {
            // A null callback leaves the button without effect.
            moveToWishListCb?.invoke()

        }
    }
}


// Quantity dropdown and remove button row for an unavailable cart item.
@Composable
fun UnavailableOperationQuantityAndRemove(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null
) {
    // wrapContentWidth lets this group sit inside the parent rows next to the other buttons.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {},
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null quantity is shown as "1", and the empty onClick means the dropdown does not open
        // from this card.
        ProductQuantityDropDown(
            modifier = Modifier,
            text = data.productQuantity ?: "1",
            onClick = {}
        )
        // The remove button carries its own view id.
        ProductOperationIcon(
            modifier = Modifier.id("com.melvovan:id/unavailable_card_remove"),
            iconResource = R.drawable.ic_icl_remove,
            colors = ICLButtonColors(
                containerColor = colorResource(R.color.ColorBgWhite),
                pressedColor = iclColors.reversedRipple,
                iconColor = colorResource(R.color.ColorTextPrimary),
                borderColor = colorResource(R.color.ButtonColorBorderWhite)
            ),
            scale = ButtonScale.SMALL,
            isEnabled = true,
            onClick = remember(deleteCb) {
                {
                    // remember(deleteCb) keeps the same lambda across recompositions until a
                    // different callback is passed.
                    deleteCb?.invoke()
                }
            }
        )
    }
}


// Draws the product info row of an unavailable item, with an
// optional selection checkbox that toggles the product in the cart's selection.
@Composable
@OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
fun ProductInfoSection(product: IProductCardInterfaceEx, batchEditMode: Boolean = false) {
    // The checkbox, image and name sit in one row with no extra spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(
                Margins(
                    start = 0,
                    top = 0
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The checkbox exists only in batch edit mode.
        if (batchEditMode) {
            // The view model's selectedProducts collection holds the pids chosen in batch edit.
            val viewModel: CartViewModelICL = CheckoutKoinContext.get().get()
            // A 48dp touch area with 12dp padding leaves a 24dp icon.
            val modifier = Modifier
                .size(48.dp)
                .padding(12.dp)
                .clickable {
                    // Blank pids are ignored; otherwise the pid is toggled in the selection
                    product.productPid?.takeUnless { it.isBlank() }?.let { productPid ->
                        if (viewModel.selectedProducts.contains(productPid)) {
                            // Tapping a selected pid removes it.
                            viewModel.selectedProducts.remove(productPid)
                        } else {
                            // Tapping an unselected pid adds it.
                            viewModel.selectedProducts.add(productPid)
                        }
                    }
                }
            // The icon reflects whether the pid is currently in the selection.
            val resId = if (viewModel.selectedProducts.contains(product.productPid)) {
                // Checked icon for a selected pid.
                R.drawable.ic_cart_checked_v2
            } else {
                // Unchecked icon otherwise.
                R.drawable.ic_check_box_unchecked_icl
            }
            // The checkbox image has an empty content description.
            androidx.compose.foundation.Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = modifier
            )
        }

        // Saturation 0 turns the image greyscale, and alpha 0.6 fades it, marking the item as
        // unavailable. The image is 72dp square with 6dp rounded corners.
        GlideImage(
            model = product.productImage,
            contentDescription = "image",
            modifier = Modifier
                .setMargins(
                    Margins(
                        top = 8
                    )
                )
                .then(
                    Modifier
                        .size(72.dp, 72.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f)
                ),
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply { setToSaturation(0f) }
            )
        )

        // A null name is shown as empty text in the disabled text colour.
        ICLText(
            text = product.productName ?: "",
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextDisabled),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp
            )
        )
    }
}
