/*
 * Renders the payment-method heading of the checkout order review along with the warnings, errors
 * and zero-total tips around it. CheckoutPaymentTitleAndError reads flags and results from
 * OrderReviewViewModelR to decide which boxes appear and in what order. Raw CheckoutErrorsItem
 * lists go through CheckoutErrorCompose, which turns each one into a CheckoutErrorItem of type
 * Error and passes the list to CheckoutErrorItemsCompose. That function picks a box for each item
 * by its type and error code, and two codes add a tappable link that dispatches a dialog action
 * through the optional handler. Nothing is stored here, so every recomposition rebuilds the output
 * from the arguments and the view model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * Stacks its boxes top to bottom in a fixed order: caller warnings, then the title, then errors,
 * then the first order-review warning, then the zero-total tip; enabled only changes the title
 * colour and does not hide or disable anything else.
 */
@Composable
internal fun CheckoutPaymentTitleAndError(
    warningMessages: List<String>?,
    orderReviewViewModelR: OrderReviewViewModelR,
    enabled: Boolean,
    errors: List<CheckoutErrorsItem>?=null,
    handler: CheckoutActionHandler?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        if (!orderReviewViewModelR.isZeroTotalWithoutAS()) {
            // A null list draws nothing, and null or blank entries are dropped, so ["", "Low
            // stock"] yields a single warning box.
            warningMessages?.filter { it.isNotNullOrBlank() }?.forEach {
                ICLInfoBox2(
                        type = InfoBoxType.WARNING,
                        text = it,
                        style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
                )
            }
        }

        // The title always renders, even when every box around it is hidden.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_payment_method),
            style = ICLTokens.typography.bodyDefaultB,
            color = if (enabled) ICLTokens.colors.colorTextPrimary else ICLTokens.colors.colorTextDisabled
        )

        // Both conditions must hold, so errors stay hidden when the view model reports a zero
        // total or nonePaymentListSelected is true; with the default errors of null nothing is
        // drawn either way.
        if (!orderReviewViewModelR.isZeroTotalWithoutAS() && !orderReviewViewModelR.nonePaymentListSelected) {
            CheckoutErrorCompose(errors, handler)
        }

        // First checkout warning of the order review result
        val orderWarning: String? =
            orderReviewViewModelR.orderReviewResult?.checkoutWarnings?.firstOrNull()
                ?.warningMessage?.takeIf { it.isNotNullOrBlank() }

        // Show order review warning
        orderWarning?.let {
            ICLInfoBox2(
                type = InfoBoxType.WARNING,
                text = it,
                style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
                )
        }

        // Show tips for zero-total order
        if (orderReviewViewModelR.shouldSkipPaymentMethod) {
            // A null tip becomes an empty string, so the info box still appears whenever
            // shouldSkipPaymentMethod is true.
            ICLInfoBox2(
                type = InfoBoxType.INFO,
                text = orderReviewViewModelR.zeroTotalOrderTips() ?: "",
                style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
                )
        }
    }
}

/**
 * Treats every incoming entry as an Error, whatever its code. A null list skips rendering
 * entirely, null entries are removed, and a missing errorMessage becomes an empty string while
 * errorCode is passed through unchanged.
 */
@Composable
fun CheckoutErrorCompose(
    list: List<CheckoutErrorsItem>?,
    handler: CheckoutActionHandler?
) {
    list?.filterNotNull()?.map {
        CheckoutErrorItem(
            CheckoutErrorType.Error,
            it.errorMessage ?: "",
            it.errorCode
        )
    }?.let {
        CheckoutErrorItemsCompose(it, handler)
    }
}
/**
 * Draws one box per item in list order; the handler may be null, in which case any links still
 * show but their taps dispatch nothing.
 */
@Composable
fun CheckoutErrorItemsCompose(
    errorMessageList :List<CheckoutErrorItem>,
    handler: CheckoutActionHandler?
) {
    errorMessageList.forEach { item ->
        when (item.type) {
            CheckoutErrorType.Error -> {
                // Matching compares errorCode with each enum entry's code value, so any code that
                // equals neither of the two values falls through to the plain error box.
                when (item.errorCode) {
                    CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code -> {
                        ICLInfoBox2(
                            type = InfoBoxType.ERROR,
                            text = item.message,
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 16.sp,
                                lineHeight = 24.sp
                            ),
                            content = {
                                ICLText(
                                    text = stringResource(id = R.string.ids_btn_verify_card_number),
                                    modifier = Modifier
                                        .clickableWithDebounce {
                                            // Taps go through clickableWithDebounce, and the
                                            // action is only sent when a handler was supplied.
                                            handler?.dispatch(CheckoutAction.ShowAssociationDialog)
                                        }
                                        .melvovanId("verify_card_number"),
                                    style = ICLTokens.typography.bodyDefaultB,
                                    textDecoration = TextDecoration.Underline,
                                )
                            },
                        )
                    }
                    // For this code item.message is ignored and a local string resource is shown,
                    // so the server text never reaches the user.
                    CheckoutErrorCode.OR_CREDIT_CARD_EXPIRED.code -> {
                        ICLInfoBox2(
                            type = InfoBoxType.ERROR,
                            text = stringResource(id = R.string.ids_text_update_expiry_date),
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 16.sp,
                                lineHeight = 24.sp
                            ),
                            content = {
                                ICLText(
                                    text = stringResource(id = R.string.ids_lbl_update_expiry_date),
                                    modifier = Modifier
                                        .clickableWithDebounce {
                                            handler?.dispatch(CheckoutAction.ShowUpdateExpirationDateDialog)
                                        }
                                        .melvovanId("update_expiry_date"),
                                    style = ICLTokens.typography.bodyDefaultB,
                                    textDecoration = TextDecoration.Underline,
                                )
                            },
                        )
                    }
                    else -> {
                        ICLInfoBox2(
                            type = InfoBoxType.ERROR,
                            text = item.message,
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 16.sp,
                                lineHeight = 24.sp
                            ),
                        )
                    }
                }
            }

            else -> {
                // Every non-Error type shows as a warning box with the item's own message and no
                // link, whatever its error code is.
                ICLInfoBox2(
                    type = InfoBoxType.WARNING,
                    text = item.message,
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    ),
                )
            }
        }
    }
}
