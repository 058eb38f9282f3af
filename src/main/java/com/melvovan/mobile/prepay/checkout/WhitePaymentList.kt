/*
 * Decides whether the checkout screen for the current payment type gets a cancel bar, and adds one
 * if so. isShowCancel takes its payment-type list from PrepayConfig's showCancelButtonList,
 * falling back to the built-in set when that list is null or empty. It matches types by
 * case-insensitive substring. showCancelButton reads the "paymentType" intent extra, asks
 * isShowCancel, and inserts a Compose bar with a tappable cancel label into the given container.
 */
package com.melvovan.mobile.prepay.checkout

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.PaymentAccountType

// Payment types that get a cancel button when the config provides no list of its own
private val showCancelPaymentSet = hashSetOf(
    "Konbini",
    "SevenEleven",
    "Adyen_Boleto",
    PaymentAccountType.ADYEN_IDEAL.type,
    PaymentAccountType.AliPayCashier_Pix.type
)

/**
 * Returns the same mutable set object, so a caller that changes it also changes the fallback used
 * by isShowCancel.
 */
internal fun getShowCancelPaymentSet(): HashSet<String>? = try {
    showCancelPaymentSet
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getShowCancelPaymentSet", e, "Checkout")
    null
}

internal fun isShowCancel(type: String?): Boolean = try {
    val cancelSet =
        (CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().showCancelButtonList?.toSet()
            ?.takeIf { it.isNotEmpty() }) ?: showCancelPaymentSet
    // Substring match, ignoring case: a type "MyKonbiniPay" matches "Konbini", while a null type
    // never matches. Blank entries are skipped because every string contains an empty one.
    cancelSet.isNotEmpty() && cancelSet.any { it.isNotBlank() && type?.contains(it, true) == true }
} catch (e: Exception) {
    // A failed config lookup is reported and hides the button, so no cancel bar appears.
    HandleExceptionUtils.handleException("isShowCancel", e, "Checkout")
    false
}

internal fun showCancelButton(
    activity: FragmentActivity?,
    container: ViewGroup?,
    onBack: () -> Unit = { activity?.onBackPressed() }
) {
    // With no activity or an unmatched type, nothing is added.
    if (activity == null || !isShowCancel(activity.intent?.getStringExtra("paymentType"))) {
        return
    }
    // Errors while building or adding the view are swallowed, and the result is not used.
    runCatching {
        if (container != null) {
            ComposeView(activity).apply {
                setContent {
                    ICLTokenTheme {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp)
                                .background(iclColors.primaryTopBarBackground)
                                .padding(horizontal = 16.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            ICLText(
                                text = stringResource(R.string.ids_cancel),
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold
                                ),
                                modifier = Modifier.clickable { onBack() },
                                maxLines = 1
                            )
                        }
                    }
                }
            }.also {
                // Index 0 makes the bar the container's first child, placing it ahead of existing
                // content.
                container.addView(it, 0)
            }
        }
        container
    }
}
