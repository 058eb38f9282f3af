/*
 * Builds the Compose UI for the cart's bottom sticky area and for a shop link button.
 * BottomStickySection picks one of three layouts. A batch-edit action bar shows in batch edit
 * mode. A start-shopping button shows when the cart has no available products. Otherwise a rounded
 * panel stacks free-shipping and discount sections, overlays an animated cart-detail sheet, and
 * ends with the checkout button. Callers pass behaviour in as nullable lambdas that run only on
 * user actions; several are wrapped so their exceptions go to HandleExceptionUtils instead of
 * escaping. ShopButtonSection measures its own label text to choose its width cap.
 */
package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.model.PromoCodeViewData
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.cartLabelShadow
import com.melvovan.mobile.prepay.carticl.view.header.BatchEditSelectAll
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings

/*
 * Shop button: a spacer, a tappable row with the localized label,
 * and an arrow icon after the row.
 */
@Composable
fun ShopButtonSection(
    id: String = "",
    cb: (() -> Unit)? = null
) {
    // This value is an integer in dp, so odd widths round down: a 411 dp screen gives 205.
    val halfScreenWidth = LocalConfiguration.current.screenWidthDp / 2

    // Measure the label within half the screen width; if it wraps, narrow the button.
    val lineCount = Paragraph(
        text = stringResource(R.string.ids_ugc_rewards_info_shop),
        style = TextStyle(
            color = colorResource(R.color.ColorTextLink),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        ),
        constraints = Constraints(maxWidth = halfScreenWidth.px),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    ).lineCount

    // With a 205 dp half width, a label that wraps is capped at 205 * 0.7 = 143.5 dp. A label that
    // fits on one line is capped at the full 205 dp.
    val modifier = if (lineCount > 1) {
        Modifier.widthIn(max = (halfScreenWidth * 0.7).dp)
    } else {
        Modifier.widthIn(max = halfScreenWidth.dp)
    }

    // The spacer, the row and the icon are emitted as siblings with no container of their own.
    // Their placement therefore depends on the layout that calls this function.
    Spacer(Modifier.width(8.dp))

    // Only the row is clickable, not the arrow icon, and a null cb makes the tap a no-op.
    // clickable comes before heightIn, so the touch target includes the 32 dp minimum height.
    Row(
        modifier = modifier
            .clickable { cb?.invoke() }
            .heightIn(min = 32.dp)
            .id(id),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text and style here must stay identical to the Paragraph measurement above;
        // otherwise the measured line count no longer matches what is drawn. Text beyond two lines
        // is cut with an ellipsis.
        ICLText(
            text = stringResource(R.string.ids_ugc_rewards_info_shop),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = colorResource(R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 20.sp
            )
        )
    }

    // The 4 dp padding sits inside the 20 dp size, so the arrow itself draws in a 12 dp square.
    Icon(
        painter = painterResource(R.drawable.background_add_one_arrow_for_freeshipping),
        contentDescription = "image description",
        modifier = Modifier
            .size(20.dp)
            .padding(4.dp),
        tint = colorResource(R.color.ColorTextLink)
    )
}

/**
 * The early returns run in a fixed order: a null cartDetail renders nothing, then batch edit mode,
 * then an empty product list. Because batch mode is checked first, the batch bar appears even when
 * no products are available.
 */
@Composable
fun BottomStickySection(
    batchEditMode: Boolean = false,
    shipping: Shipping? = null,
    shippingCountry: String? = null,
    enableAddOn: Boolean = false,
    cartDetail: CartDetail? = null,
    totalPrice: String? = null,
    originalOrderTotal: String? = null,
    orderDiscount: OrderDiscount? = null,
    promoCodeViewData: PromoCodeViewData? = null,
    clCodeStatusWrapCb: (() -> Unit)? = null,
    changeDestinationCb: (() -> Unit)? = null,
    cartDetailTvDestinationCb: (() -> Unit)? = null,
    orderSummaryExpandCb: ((Boolean) -> Unit)? = null,
    rewardsCb: (() -> Unit)? = null,
    checkoutButtonCb: ((Boolean) -> Unit)? = null,
    addOnCb: (() -> Unit)? = null,
    eligibleAdOnCb: (() -> Unit)? = null,
    batchDeleteCb: (() -> Unit)? = null,
    batchMoveToListCb: (() -> Unit)? = null,
    startShopCb: (() -> Unit)? = null,
    editCb: ((Boolean) -> Unit)? = null,
) {
    // A null cartDetail emits no UI at all, and nothing below runs.
    val detail = cartDetail ?: return
    if (batchEditMode) {
        BatchActionSection(
            deleteCb = batchDeleteCb,
            moveToListCb = batchMoveToListCb,
            editCb = editCb
        )
        return
    }

    // The start-shopping tap is guarded: any Exception thrown by startShopCb is caught and passed
    // to HandleExceptionUtils, so a tap cannot crash the composition.
    if (detail.availableProducts.isEmpty()) {
        StartShoppingButton {
            try {
                startShopCb?.invoke()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
        return
    }
    // Only the top corners are rounded, so the panel sits flush against the bottom edge.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // The view model is fetched from the Koin context on every recomposition. Its
    // isOrderSummaryShow value below decides whether the detail sheet is visible.
    val icl: CartViewModelICL = CheckoutKoinContext.get().get()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box draws its children in order, with later ones on top. The detail sheet, aligned to
        // BottomCenter, therefore covers the lower part of the summary column instead of pushing
        // it up.
        Box(contentAlignment = Alignment.BottomCenter) {
            // The background colour comes from getStickyBkgColor for the current cart. The clip
            // after it trims the content to the same top-rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = getStickyBkgColor(detail.cart.cart),
                        shape = shape
                    )
                    .clip(shape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Free Shipping section
                FreeShippingSection(
                    modifier = Modifier,
                    shipping = shipping,
                    detail = detail,
                    enableAddOn = enableAddOn,
                    addOnCb = addOnCb,
                    eligibleAdOnCb = eligibleAdOnCb
                )

                //Has Discount section
                HasDiscountTextSection(
                    totalPrice = totalPrice,
                    originalOrderTotal = originalOrderTotal,
                    orderDiscount = orderDiscount,
                    promoCodeViewData = promoCodeViewData,
                    clCodeStatusWrapCb = clCodeStatusWrapCb,
                    stickyTotalPriceCb = {
                        try {
                            // Tapping the sticky total price passes true to orderSummaryExpandCb.
                            // Exceptions from the callback are caught here, but the same callback
                            // is passed to CartDetailSection without this wrapper.
                            orderSummaryExpandCb?.invoke(true)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "invoke",
                                e
                            )
                        }
                    }
                )
            }

            //Cart Detail section
            androidx.compose.animation.AnimatedVisibility(
                visible = icl.isOrderSummaryShow.value,
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // The sheet enters from an offset equal to its own height, sliding up while fading
                // in, and exit reverses both. It gets its own white background with the same
                // top-rounded shape.
                CartDetailSection(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.ColorBgWhite),
                            shape = shape
                        )
                        .clip(shape),
                    cartDetail = detail,
                    shipping = shipping,
                    shippingCountry = shippingCountry,
                    rewardsCb = rewardsCb,
                    changeDestinationCb = changeDestinationCb,
                    cartDetailTvDestinationCb = cartDetailTvDestinationCb,
                    orderSummaryExpandCb = orderSummaryExpandCb
                )
            }
        }

        //Checkout Button
        CheckoutButton(detail, checkoutButtonCb)
    }
}

/**
 * Shows a header row with select-all and a Done link, then two outlined buttons, delete and move
 * to lists, that share the row width by a computed ratio.
 */
@Composable
fun BatchActionSection(
    deleteCb: (() -> Unit)? = null,
    moveToListCb: (() -> Unit)? = null,
    editCb: ((isEdit: Boolean) -> Unit)? = null
) {
    // These corners are smaller, 8 dp, than the 16 dp of the main sticky panel.
    val shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    // The background is applied before the padding, so the white fill covers the 16 dp side
    // padding and the 12 dp bottom padding. The shadow is drawn with the same shape as the fill.
    Column(
        modifier = Modifier
            .setMargins(Margins(0, 0, 16, 0))
            .cartLabelShadow(shape, 16.dp)
            .background(color = colorResource(id = R.color.ColorBgWhite), shape = shape)
            .padding(
                paddingValues = PaddingValues(
                    start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp
                )
            )
            .clip(shape),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Select-all is placed at the start and the Done group at the end through
            // SpaceBetween. The row keeps at least 48 dp of height.
            BatchEditSelectAll()
            Row(modifier = Modifier
                .heightIn(min = 48.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_btn_done),
                    modifier = Modifier
                        .clickable {
                            // Done always passes false to editCb, and a null editCb makes the tap
                            // do nothing. The 8 dp vertical padding is applied after clickable, so
                            // it enlarges the touch area.
                            editCb?.invoke(false)
                        }
                        .padding(PaddingValues(vertical = 8.dp)),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold,
                        lineHeight = lineHeight20
                    ),
                    textAlign = TextAlign.Right
                )
            }
        }
        // Share of the row width given to the delete button; the rest goes to "move to lists"
        val ratio = getRatio(
            LocalContext.current.getString(R.string.ids_btn_delete),
            LocalContext.current.getString(R.string.ids_lbl_move_to_lists)
        )
        // The 8 dp gap is taken out first, and the remaining width is split by weight. For
        // example, with ratio 0.4 in a 328 dp row, 320 dp remain: delete gets 128 dp and move to
        // lists gets 192 dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Delete is limited to one line and gets a share of the width equal to ratio. Its
            // fixed id lets the button be located by that identifier.
            ICLOutlinedButton(
                modifier = Modifier
                    .weight(ratio)
                    .id("com.melvovan:id/bottom_batch_delete"),
                contentPadding = ButtonPaddings.small,
                text = stringResource(id = R.string.ids_btn_delete),
                maxLines = 1,
                minFontScale = 0.8f,
                onClick = { deleteCb?.invoke() }
            )
            // Move to lists gets the 1 - ratio share, so the two weights always add up to 1 and
            // together fill the row.
            ICLOutlinedButton(
                modifier = Modifier
                    .weight(1 - ratio)
                    .id("com.melvovan:id/bottom_batch_move_to_list"),
                contentPadding = ButtonPaddings.small,
                text = stringResource(id = R.string.ids_lbl_move_to_lists),
                maxLines = 1,
                minFontScale = 0.8f,
                onClick = { moveToListCb?.invoke() }
            )
        }
    }
}
