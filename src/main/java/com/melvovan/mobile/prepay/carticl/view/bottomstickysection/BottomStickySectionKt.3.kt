/*
 * Draws the cart's bottom sticky bar in Compose, either as a batch-edit action bar or as a
 * checkout panel, depending on isEdit. The checkout panel stacks two rows. The first holds an
 * "edit cart" link with the cart total, next to a checkout button whose style and opacity follow
 * canProceedCheckout. The second holds a price-update notice and a "learn more" link. User actions
 * leave only through the caller's callbacks, and a null optional callback turns its tap into a
 * no-op. The checkout action is attached twice, to the whole panel and to the button wrapper, each
 * through nativeClick with the same event name and canProceedCheckout as its check callback.
 */
package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v2.DefaultButtonStyles
import com.melvovan.android.compose.ui.button.v2.ICLDefaultButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.fontSize13
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight16
import com.melvovan.android.compose.ui.theme.lineHeight18
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.cartLabelShadow
import com.melvovan.mobile.prepay.carticl.view.header.BatchEditSelectAll

/**
 * Picks the mode. When isEdit is true, only the delete, move-to-list and edit callbacks are used
 * and the checkout parameters are ignored. Otherwise editCb is handed on as cartEdit, so the "edit
 * cart" link can ask the caller to switch into edit mode.
 */
@Composable
fun BottomStickySection(
    canProceedCheckout: Boolean,
    totalPriceText: String? = null,
    checkoutText: String? = null,
    proceedToCheckoutCb: (() -> Unit)? = null,
    deleteCb: (() -> Unit)? = null,
    moveToListCb: (() -> Unit)? = null,
    editCb: ((isEdit: Boolean) -> Unit)? = null,
    isEdit: Boolean = false,
    checkoutBottomSheetCb: (show: Boolean) -> Unit
) {
    val context = LocalContext.current

    if (isEdit) {
        BatchActionSection(deleteCb, moveToListCb, editCb)
    } else {
        BottomCheckoutSection(
            canProceedCheckout = canProceedCheckout,
            totalPriceText = totalPriceText,
            checkoutText = checkoutText,
            proceedToCheckoutCb = proceedToCheckoutCb,
            checkoutBottomSheetCb = checkoutBottomSheetCb,
            cartEdit = editCb
        )
    }
}

@Composable
fun BottomCheckoutSection(
    canProceedCheckout: Boolean,
    totalPriceText: String? = null,
    checkoutText: String? = null,
    proceedToCheckoutCb: (() -> Unit)? = null,
    checkoutBottomSheetCb: (show: Boolean) -> Unit,
    cartEdit: ((isEdit: Boolean) -> Unit)? = null
) {
    // Splits the top row by weight: the edit/total column gets 2/3 and the checkout button gets 1
    // - 2/3 = 1/3, so the button is half as wide as the text column.
    val ratio = 2f / 3f
    val context = LocalContext.current
    // Only the top corners are rounded, and the same shape feeds both the shadow and the
    // background so their outlines match.
    val shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    // The whole panel carries the checkout nativeClick as well, with canProceedCheckout passed as
    // the check callback and proceedToCheckoutCb as the action.
    Column(
        modifier = Modifier
            .cartLabelShadow(shape, 12.dp)
            .background(colorResource(id = R.color.ColorBgPage), shape)
            .padding(PaddingValues(12.dp, 12.dp, 12.dp, 12.dp))
            .nativeClick("cart_checkoutClickAction", null, checkOnCb = { canProceedCheckout }) {
                proceedToCheckoutCb?.invoke()
            },
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .id("com.melvovan:id/cart_bottom_checkout"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Takes the 2/3 weight. A tap calls cartEdit(true), and any exception from that
            // callback is caught and reported under "cartEdit" instead of escaping the click
            // handler.
            Column(
                modifier = Modifier
                    .weight(ratio)
                    .clickable {
                        try {
                            cartEdit?.invoke(true)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("cartEdit", e)
                        }
                    }
                    .id("com.melvovan:id/cart_bottom_edit_cart"),
                verticalArrangement = Arrangement.Center
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_edit_cart),
                    modifier = Modifier,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontWeight = FontWeight.Bold,
                        fontSize = fontSize14,
                        lineHeight = lineHeight18
                    ),
                    textAlign = TextAlign.Center
                )
                // The total is formatted into the item-count string, and a null totalPriceText
                // shows "$ 0".
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_item_count, totalPriceText ?: "$ 0"),
                    modifier = Modifier,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = fontSize14,
                        lineHeight = lineHeight16,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // Kept as a composable lambda so the same button can be handed to the native wrapper
            // or drawn directly in preview mode.
            val checkoutView = @Composable {
                // Recomputed only when ratio or canProceedCheckout changes. An allowed checkout
                // uses the primary style unchanged, while a blocked one gets the disabled variant
                // built with the 1/3 weight modifier and isLightTheme = false.
                val style = remember(ratio, canProceedCheckout) {
                    val modifier = Modifier.weight(if (ratio > 0) 1 - ratio else ratio)
                    val buttonStyle = DefaultButtonStyles.primaryButton
                    if (canProceedCheckout) {
                        buttonStyle
                    } else {
                        buttonStyle.disabledButton(modifier = modifier, isLightTheme = false)
                    }
                }
                // The button's own onClick is empty, so the checkout action comes only from the
                // wrapper's nativeClick. In preview mode there is no wrapper and the button is not
                // wired to any action.
                ICLDefaultButton(
                    modifier = Modifier.id("com.melvovan:id/cart_bottom_checkout_button"),
                    style = style,
                    text = checkoutText ?: "Checkout",
                    onClick = {}
                )
            }
            // LocalInspectionMode is true when rendering inside an IDE preview, where the native
            // wrapper is skipped and the plain button is drawn.
            if (!LocalInspectionMode.current) {
                // The wrapper modifier stacks the checkout nativeClick, two capture calls with
                // different event names, and the same 1/3 weight as the button style, with ratio
                // 2/3 giving 1 - 2/3.
                NativeButtonComposableWrapper(
                    componentModifier = Modifier
                        .nativeClick("cart_checkoutClickAction", checkOnCb = { canProceedCheckout }) {
                            proceedToCheckoutCb?.invoke()
                        }
                        .capture("cart_checkoutClickAction")
                        .capture("cart_restrictClickAction")
                        .weight(if (ratio > 0) 1 - ratio else ratio)
                        .then(
                            when {
                                // A blocked checkout is dimmed to 60% opacity on top of the
                                // disabled button style; an allowed one adds nothing.
                                !canProceedCheckout -> Modifier.alpha(0.6f)
                                else -> Modifier
                            }
                        ),
                    component = checkoutView
                )
            } else {
                checkoutView()
            }
        }
        // Notice row: an icon, the price-update explanation and a tappable "learn more" link sit
        // side by side, 8dp apart and centered vertically.
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.icon_highlight_cart_total_price),
                contentDescription = null
            )
            // The line height is set to the same value as the font size, which keeps this
            // single-line notice compact.
            ICLText(
                text = stringResource(id = R.string.ids_txt_why_product_price_updates),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = fontSize13,
                    lineHeight = fontSize13
                )
            )
            // fillMaxHeight plus 6dp vertical and 4dp horizontal padding make the tap area larger
            // than the text. A tap always calls checkoutBottomSheetCb(true), since this callback
            // is required.
            Row(modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    checkoutBottomSheetCb(true)
                }
                .padding(PaddingValues(top = 6.dp, bottom = 6.dp, start = 4.dp, end = 4.dp))
                .id("com.melvovan:id/checkout_bottom_learn_more"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    4.dp,
                    Alignment.CenterHorizontally
                )
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_learn_more_capitalize),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = fontSize13,
                        lineHeight = fontSize13,
                        fontWeight = FontWeight.Bold,
                    ),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    // Sits after the panel Column as a white full-width strip, with its height set by
    // nbWrapHeight.
    Spacer(
        modifier = Modifier
            .nbWrapHeight()
            .background(Color.White)
            .fillMaxWidth()
    )
}
