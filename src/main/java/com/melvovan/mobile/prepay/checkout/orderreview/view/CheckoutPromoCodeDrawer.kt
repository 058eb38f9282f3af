/*
 * Shows a list of coupon discounts in a bottom sheet dialog whose body is drawn with Compose.
 * CheckoutPromoCodeDrawer reads the discounts from the order review view model it shares with its
 * host. It passes them to CheckoutPromoCodeDetail, together with a close callback that dismisses
 * the sheet. That composable draws a header row with a title and close button, followed by either
 * an empty-state picture with a tip or a scrolling column with one PromoCodeDetail entry per
 * discount. The sheet's height limit is set in two places: on the sheet behavior when the dialog
 * is shown, and inside the composable as a height cap on the list.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.warkiz.widget.SizeUtils
import org.koin.android.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount

/**
 * Bottom sheet whose only state is the shared view model; everything it shows comes from the
 * Content composable below.
 */
class CheckoutPromoCodeDrawer : ComposeBottomSheetDialog() {

    /**
     * Resolved lazily through Koin's sharedViewModel from the host activity, so the sheet reads
     * the same instance the checkout screen fills rather than creating its own.
     */
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()


    /**
     * Builds the dialog through the superclass and changes its sheet only after the dialog is
     * shown, when the sheet view exists inside the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // The cast assumes the superclass builds a BottomSheetDialog; a ClassCastException
            // here lands in the catch below.
            val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Show the sheet fully expanded on a transparent background, capped 120dp below the screen height and not draggable
            dialog.setOnShowListener { di ->
                try {
                    // The sheet container is found by the Material library's id; if it is absent,
                    // the null-safe calls below skip every adjustment.
                    val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    // Example: with a 2400px screen height and 120dp converting to 360px, the
                    // sheet may grow to 2040px at most.
                    behavior?.maxHeight = NonBusinessUtils.getScreenHeight(context) - SizeUtils.dp2px(
                        context,
                        120f
                    )
                    // With dragging off, the sheet cannot be swiped down; closing goes through the
                    // close button or the dialog's own cancel paths.
                    behavior?.isDraggable = false
                } catch (e: Exception) {
                    // A failure inside the show listener is only logged, and the dialog stays
                    // shown with whatever settings were applied before the error.
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e)
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            // If creation fails, the plain dialog of the superclass is returned after the failure is logged.
            return super.onCreateDialog(savedInstanceState)
        }

    }


    /**
     * Passes the current discounts value straight through, so an empty list selects the
     * empty-state branch of CheckoutPromoCodeDetail.
     */
    @Composable
    override fun Content() {
        // Composable calls cannot sit inside try/catch; the close action keeps its own.
        ICLTheme {
            CheckoutPromoCodeDetail(orderReviewViewModel.discounts.value) {
                try {
                    // Allows dismissal even after the host has saved its instance state, where a
                    // plain dismiss would throw IllegalStateException.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }

            }
        }

    }

}




/**
 * Renders the composable with no discounts, which selects the empty-state branch, and with a close
 * action that does nothing.
 */
@Composable
private fun CheckoutPromoCodeDetailEmpty() {
    CheckoutPromoCodeDetail(emptyList())
}

/**
 * The default list holds two fixed entries, one marked as applied and one with only a code and
 * message; it is used whenever a caller omits the list. The default close action does nothing.
 */
@Composable
fun CheckoutPromoCodeDetail(
    discounts: List<CouponCodeDiscount> =
        listOf(
            CouponCodeDiscount(
                couponCode = "GOLD60",
                discountMessage = "Enjoy <b>10%</b> off with <b>$23.00</b> saved!",
                validApplied = true,
                appliedToProductsCountMessage = "Applied to 3 items"
            ),
            CouponCodeDiscount(
                couponCode = "SHIPPINGPROMOCODE",
                discountMessage = "Enjoy free shipping on this order!"
            )
        ),
    onCloseClick: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Screen height minus a 120dp top gap, in dp
    val maxHeight = with(density) {
        (NonBusinessUtils.getScreenHeight(LocalContext.current) - SizeUtils.dp2px(LocalContext.current, 120f))
            .toDp()
    }
    // Only the top corners are rounded, so the bottom edge of the white background meets the
    // bottom of the sheet squarely.
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.ColorBgWhite), RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes the remaining width through weight(1f), which pushes the close button to
        // the end of the row.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = stringResource(R.string.ids_cart_pp_promo_code),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                ),
            )
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.padding(start = 6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close drawer"
                )
            }
        }
        // The empty state has no height cap, because its picture and tip have a fixed size; only
        // the list branch scrolls.
        if (discounts.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgGray))
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.image_promo_add_on_empty),
                    contentDescription = "Empty list",
                    modifier = Modifier.size(100.dp, 100.dp)
                )
                ICLText(
                    text = stringResource(R.string.ids_no_eligible_promo_code_tip),
                    modifier = Modifier.padding(top = 24.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextSecondary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    ),
                )
            }
        } else {
            // The list is capped at maxHeight minus 64dp and scrolls inside that space, leaving
            // 64dp of the capped height outside it. For example, with maxHeight at 680dp the list
            // gets at most 616dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight - 64.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null text fields become empty strings and a null validApplied becomes false, so
                // PromoCodeDetail always receives non-null values, in list order.
                discounts.forEach { item ->
                    PromoCodeDetail(
                        item.couponCode.orEmpty(),
                        item.discountMessage.orEmpty(),
                        item.validApplied ?: false,
                        item.appliedToProductsCountMessage.orEmpty()
                    )
                }
            }
        }
    }
}
