/*
 * Turns the payment options returned by the service into the fragment's external-payment footer.
 * The fragment's googlePayEnableStatus decides whether the Adyen_GooglePay entry is withheld. When
 * withheld and the status is unknown or null, the full list goes to handleGooglePay and an
 * analytics event is logged. In every non-empty case, the adapter footer and
 * onGetExternalPaymentSuccess are updated, and then the gift-card entry is rendered and the
 * adapter refreshed.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import timber.log.Timber

class PaymentOptionsNewServiceObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<List<PaymentOptionModel?>, Void>(activity) {
    override fun onSuccess(data: List<PaymentOptionModel?>?) {
        // A null or empty list does nothing at all; not even renderGiftCardEntry or the adapter
        // refresh runs.
        data.takeIf { !it.isNullOrEmpty() }
            ?.let { list ->
                val googlePayItem =
                    list.firstOrNull { it?.code == "Adyen_GooglePay" }
                Timber.d("GooglePay Payment GooglePayEnableStatus:${fragment.googlePayEnableStatus}")
                // Example: for [Card, Adyen_GooglePay, null] with status not ENABLED, the footer
                // gets [Card, null] and onGetExternalPaymentSuccess gets [Card]. With ENABLED, the
                // else branch keeps Google Pay: the footer gets all three and success gets [Card,
                // Adyen_GooglePay].
                if (googlePayItem != null && fragment.googlePayEnableStatus != GooglePayStatus.ENABLED.status) {
                    Timber.d("GooglePay Judgement")
                    // Only the Google Pay entry is removed; null entries stay in the footer list.
                    val resultList =
                        list.filter { it?.code != "Adyen_GooglePay" }
                    fragment.paymentMethodListAdapter?.setFooterList(resultList)

                    if (fragment.googlePayEnableStatus == GooglePayStatus.UNKNOW.status ||
                        fragment.googlePayEnableStatus == null
                    ) {
                        // Receives the unfiltered list minus nulls, so the Google Pay entry is
                        // still present here even though it is hidden from the footer.
                        fragment.handleGooglePay(list.filterNotNull())
                        Timber.d("GooglePay PaymentMethod Supported")
                        // Analytics failures are swallowed so they cannot stop the footer update
                        // below.
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("google_pay_enable_pass_from_preview")
                                    .withBundle(
                                        Bundle().apply {
                                            putString(
                                                "support_google_pay_status",
                                                fragment.googlePayEnableStatus ?: "empty"
                                            )
                                            putString(
                                                "support_google_location",
                                                "config_api"
                                            )
                                            putString(
                                                "get_adyen_method_country",
                                                PreferenceManager.getInstance().countryCode
                                            )
                                            putString(
                                                "get_adyen_method_currency",
                                                PreferenceManager.getInstance().currencyCode
                                            )
                                        }
                                    )
                                    .build()
                            )
                        }
                    }

                    // Nulls are removed here, so the fragment gets only real options.
                    fragment.onGetExternalPaymentSuccess(resultList.filterNotNull().toMutableList())
                } else {
                    Timber.d("GooglePay Ignore")
                    fragment.paymentMethodListAdapter?.setFooterList(list)
                    fragment.onGetExternalPaymentSuccess(list.filterNotNull().toMutableList())
                }
                // Runs after the footer is set, and notifyDataSetChanged comes last so one refresh
                // covers both changes.
                fragment.renderGiftCardEntry()
                fragment.paymentMethodListAdapter?.notifyDataSetChanged()
            }
    }
}
