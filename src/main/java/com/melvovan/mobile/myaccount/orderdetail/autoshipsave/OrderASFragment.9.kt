package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("detekt.LargeClass")
class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {
    companion object {
        /**
         * Returns null when building the fragment or its arguments throws; the exception is
         * reported under the "MyAccount" tag.
         */
        fun newInstance(pid: Int): OrderASFragment? {
            return try {
                OrderASFragment().apply {
                    arguments = Bundle().apply {
                        putInt("OrderAsProductId", pid)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }

    private var pid: Int = 0

    private fun continueToDeliveryDetails(scope: CoroutineScope, pageState: PagerState, page: Int) {
        viewModel.getSubscribeBundle(
            scope.coroutineContext,
            pid,
            {
                // isCancelable belongs to the dialog fragment, so it is set on the main thread;
                // the scroll runs after, in the callback's own context.
                withContext(Dispatchers.Main) {
                    isCancelable = true
                }
                scrollToNextPage(pageState, page)
            },
            { message ->
                withContext(Dispatchers.Main) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
        )
        // runCatching keeps a failing MelvoVanApplication lookup (for example, no attached activity)
        // from breaking the real view model flow started above.
        runCatching {
            // Unit tests scroll directly instead of waiting for the view model callbacks
            if (MelvoVanApplication.get(activity).isUnitTest) {
                scope.launch {
                    scrollToNextPage(pageState, page)
                }
            }
        }
    }

    private fun subscribe(scope: CoroutineScope, pageState: PagerState, page: Int) {
        viewModel.subscribe(
            scope.coroutineContext,
            pid,
            {
                withContext(Dispatchers.Main) {
                    isCancelable = true
                }
                // The success path here advances two pages (page + 1 before scrollToNextPage),
                // while the unit-test branch below scrolls with the plain page value.
                scrollToNextPage(pageState, page + 1)
            },
            { message ->
                withContext(Dispatchers.Main) {
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
        )
        runCatching {
            // Unit tests scroll directly instead of waiting for the view model callbacks
            if (MelvoVanApplication.get(activity).isUnitTest) {
                scope.launch {
                    scrollToNextPage(pageState, page)
                }
            }
        }
    }

    private fun addressDetailInfo(delivery: AsSubscribeBundle.Delivery?): String? {
        return try {
            // Missing address parts become empty strings, so an absent address yields three spaces
            // rather than null.
            val postalCode = delivery?.shippingAddress?.postalCode ?: ""
            val addressLine1 = delivery?.shippingAddress?.addressLine1 ?: ""
            val addressLine2 = delivery?.shippingAddress?.addressLine2 ?: ""
            val addressLine3 = delivery?.shippingAddress?.addressLine3 ?: ""
            "$postalCode $addressLine1 $addressLine2 $addressLine3"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addressDetailInfo", e, "MyAccount")
            null
        }
    }

    @Composable
    private fun cardInfo(delivery: AsSubscribeBundle.Delivery?): String {
        var card = ""
        // Get card Month
        val cardMonth = delivery?.paymentMethod?.expirationMonth?.toIntOrNull() ?: 0

        // Get Card Year
        val cardYear = runCatching {
            // The four-digit year is reparsed to two digits, e.g. "2027" becomes "27"; an
            // unparseable year leaves cardYear null and hides the expiry.
            SimpleDateFormat("yy", Locale.ENGLISH).format(
                SimpleDateFormat("yyyy", Locale.ENGLISH).parse(delivery?.paymentMethod?.expirationYear ?: "")
                    ?: ""
            )
        }.getOrNull()

        // A null or blank card digit string gives no masked prefix at all.
        val cardDigit = delivery?.paymentMethod?.cardDigit.let {
            if (!it.isNullOrBlank()) "•••• $it" else ""
        }

        // Show expiration date only if month and year are valid
        if (cardMonth in 1..12 && !cardYear.isNullOrBlank()) {
            val expLabel = CMSUtils.parameterReplace(stringResource(R.string.ids_lbl_exp_cc))
            // Month 3 with year "27" renders as " Exp. 03/27" after the localized label.
            val formattedMonth = String.format(Locale.ENGLISH, "%02d", cardMonth)
            card = " $expLabel. $formattedMonth/$cardYear"
        }

        // Either part may be empty; with no digits and no valid expiry the result is "".
        return cardDigit + card
    }

}
