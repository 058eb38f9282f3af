/*
 * Builds the BaseObserver objects that update a PaymentMethodListFragment when a request succeeds.
 * The two delete observers show a toast and then call back into the fragment to reload its data.
 * The payment options observer filters the options, decides from fragment.googlePayEnableStatus
 * whether Google Pay appears in the adapter footer, and redraws the list. activity!! throws at
 * creation time if no activity is given.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.service.prepay.model.ViewData

import timber.log.Timber

/**
 * Observers of the legacy payment method list (PaymentMethodListFragment); they match the ones the
 * V2 screen uses.
 */

/**
 * After a card is deleted, the card list is reloaded and association runs again.
 */
internal fun deleteCreditCardObserver(activity: FragmentActivity?, fragment: PaymentMethodListFragment) =
    object : BaseObserver<Void, Void>(activity!!, false) {
        // The Void payload is ignored; only success matters.
        override fun onSuccess(data: Void?) {
            Utils.showToastMessage(context, fragment.getString(R.string.ids_msg_credit_card_deleted))
            fragment.getCreditCardList()
            fragment.createAssociation()
        }
    }

/**
 * After a payment account is deleted, the accounts are reloaded and the result is reset.
 */
internal fun deletePaymentAccountObserver(activity: FragmentActivity?, fragment: PaymentMethodListFragment) =
    object : BaseObserver<Void, Void>(activity!!, false) {
        override fun onSuccess(data: Void?) {
            Utils.showToastMessage(context, fragment.getString(R.string.ids_txt_payment_account_deleted))
            fragment.getPaymentAccounts()
            // Replaces the stored delete result with an empty ViewData once the accounts have been
            // requested again.
            fragment.paymentMethodListViewModel.deletePaymentAccountResult.value = ViewData()
        }
    }

/**
 * Filters the payment options into the adapter footer and holds Google Pay back until its
 * availability is known.
 */
internal fun paymentOptionsObserver(activity: FragmentActivity, fragment: PaymentMethodListFragment) =
    object : BaseObserver<List<PaymentOptionModel>, String>(activity) {
        override fun onSuccess(data: List<PaymentOptionModel>?) {
            // Saved payment methods from preferences; these are used only for the Klarna check and
            // may be null.
            val paymentMethods = PreferenceManager.getInstance().paymentMethods
            // Both lists get the same filtered options. allPaymentOptionModels feeds the footer
            // when Google Pay is not held back, and paymentOptionModels goes to handleGooglePay.
            val allPaymentOptionModels = mutableListOf<PaymentOptionModel>()
            val paymentOptionModels = mutableListOf<PaymentOptionModel>()
            // Apple Pay and gift cards are never listed, and Klarna stays only if a saved method
            // has that service name.
            data?.filterNotNull()
                ?.filter { it.code != "applepay" }
                ?.filter {
                    // With options [Adyen_Klarna, GiftCard, Adyen_GooglePay] and no saved method
                    // named Adyen_Klarna, only Adyen_GooglePay survives. When data is null, both
                    // lists stay empty and the footer is set to an empty list.
                    if (it.code == "Adyen_Klarna") {
                        val paymentMethodModel =
                            paymentMethods?.firstOrNull { method -> method?.serviceName == "Adyen_Klarna" }
                        paymentMethodModel != null
                    } else {
                        true
                    }
                }
                ?.filter { it.code != "GiftCard" }
                ?.let {
                    allPaymentOptionModels.addAll(it)
                    paymentOptionModels.addAll(it)
                }
            // Matched on optionType, while the filters above use code.
            val googlePayPaymentOption =
                allPaymentOptionModels.firstOrNull { it.optionType == "Adyen_GooglePay" }
            Timber.d("GooglePay Payment GooglePayEnableStatus:" + fragment.googlePayEnableStatus)
            // No Google Pay option, or a status of ENABLED, shows the full list. Any other status
            // hides Google Pay from the footer; only an unknown or null status goes on to
            // handleGooglePay and the analytics event.
            if (googlePayPaymentOption != null && fragment.googlePayEnableStatus != GooglePayStatus.ENABLED.status) {
                Timber.d("GooglePay Judgement")
                fragment.paymentMethodListAdapter?.setFooterList(paymentOptionModels.filter { it.optionType != "Adyen_GooglePay" })
                if (fragment.googlePayEnableStatus == GooglePayStatus.UNKNOW.status || fragment.googlePayEnableStatus == null) {
                    fragment.handleGooglePay(paymentOptionModels)
                    Timber.d("GooglePay PaymentMethod Supported")
                    // A failure while building or sending the analytics event is swallowed, so it
                    // cannot stop the footer update.
                    runCatching {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("google_pay_enable_pass_from_preview")
                                .withBundle(Bundle().apply {
                                    putString(
                                        "support_google_pay_status",
                                        fragment.googlePayEnableStatus ?: "empty"
                                    )
                                    putString("support_google_location", "payment_api")
                                    putString(
                                        "get_adyen_method_country",
                                        PreferenceManager.getInstance().countryCode
                                    )
                                    putString(
                                        "get_adyen_method_currency",
                                        PreferenceManager.getInstance().currencyCode
                                    )
                                })
                                .build()
                        )
                    }
                }
            } else {
                Timber.d("GooglePay Ignore")
                fragment.paymentMethodListAdapter?.setFooterList(allPaymentOptionModels)
            }
            // Runs on every path, after whichever footer list was set.
            fragment.paymentMethodListAdapter?.notifyDataSetChanged()
        }
    }
