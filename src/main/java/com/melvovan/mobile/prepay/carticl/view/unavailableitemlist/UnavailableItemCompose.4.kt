package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.replace
import timber.log.Timber

// Shows one error row per product warning; the first row of an out-of-stock item
// carries the back-in-stock date and the notify-me action.
@Composable
fun NotifyMeErrorSection(
    data: IProductCardInterfaceEx,
    batchEditMode: Boolean = false,
    notifyMeCb: (() -> Unit)? = null,
) {
    // Only the first warning of an out-of-stock item gets the back-in-stock date and the notify-me
    // row; every other warning shows its plain message.
    data.productWarnings.forEachIndexed { index, msg ->
        if (index == 0 && data.isOutOfStock == true) {
            // An existing stock notification shows the confirmation label with no action, so the
            // user cannot subscribe twice.
            if (data.existStockNotification) {
                UnavailableProductError(
                    message = getBackInStockDate(
                        data = data,
                        context = LocalContext.current,
                        error = msg
                    ) ?: "",
                    batchEditMode = batchEditMode,
                    actionLabel = stringResource(R.string.ids_success_notify_me)
                )
            } else {
                // The click lambda is remembered per notifyMeCb, so it is rebuilt only when the
                // callback changes; a null callback makes the click do nothing.
                UnavailableProductError(
                    message = getBackInStockDate(
                        data = data,
                        context = LocalContext.current,
                        error = msg
                    ) ?: "",
                    batchEditMode = batchEditMode,
                    showAction = true,
                    actionLabel = stringResource(R.string.ids_gen_notify_me),
                    onAction = remember(notifyMeCb) {
                        { notifyMeCb?.invoke() }
                    }
                )
            }
        } else {
            // Warnings with a null errorMessage render no row.
            msg.errorMessage?.let {
                UnavailableProductError(
                    message = it,
                    batchEditMode = batchEditMode
                )
            }
        }
    }
}

fun getBackInStockDate(
    data: IProductCardInterfaceEx,
    context: Context,
    error: Cart.LineItemMessage
): String? {
    // Any parse or format failure falls back to the warning's own errorMessage, after logging it.
    return runCatching {
        val backDate = data.backInStockDate
        val backInDate = if (data.showBackInStockDate && backDate != null) {
            backDate.takeIf { it.isNotNullOrBlank() }
                ?.run {
                    // The yyyyMMdd value is read as midnight in the default time zone, then
                    // rewritten as an ISO timestamp with offset for formatDeliveryDate.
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
            null
        }
        // A null or blank formatted date falls back to the raw warning message.
        backInDate?.takeIf { it.isNotNullOrBlank() }
            ?.let {
                // The {0} placeholder is substituted literally rather than through format
                // arguments.
                context.getString(R.string.ids_oos_back_in_stock_date).replace("{0}", it)
            } ?: run {
            error.errorMessage
        }
    }.onFailure { Timber.e("getBackInStockDate error: $it") }
        .getOrDefault(error.errorMessage)
}

@Composable
@Preview
fun UnavailableProductErrorPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UnavailableProductError(
            message = "This item is currently out of stock",
            batchEditMode = false,
            actionLabel = "We‘ll notify you once it’s available!"
        )
        UnavailableProductError(
            message = "This item is currently out of stock",
            batchEditMode = false,
            showAction = true,
            actionLabel = "Notify me"
        )
        UnavailableProductError(
            message = "This item is not available for the selected destination. ",
            batchEditMode = false,
            actionLabel = ""
        )
    }
}
