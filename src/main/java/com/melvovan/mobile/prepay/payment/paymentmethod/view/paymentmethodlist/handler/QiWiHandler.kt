package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodQiwiBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

/**
 * Handler of the Qiwi wallet (Adyen_QiwiWallet): the wallet is named by the customer's mobile
 * number, typed in the row next to a country prefix.
 */
class QiWiHandler : PaypalHandler() {

    /**
     * The view argument is unused. A detached layout is returned, or null if inflating fails.
     */
    override fun initView(view: View, context: Context): View? {
        return try {
            ExternalPaymentmethodQiwiBinding.inflate(LayoutInflater.from(context), null, false).root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
            null
        }
    }

    /**
     * The mobile number must not be blank; a blank one gets the required-field error on the field.
     */
    override fun verify(holder: View): Boolean {
        return try {
            ExternalPaymentmethodQiwiBinding.bind(holder).run {
                val valid = mobileNumber.text.toString().isNotBlank()
                mobileNumber.error =
                    if (valid) null else root.resources.getString(R.string.ids_err_mobile_number_required)
                valid
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verify", e, "Checkout")
            false
        }
    }

    /**
     * The trimmed mobile number, and the code of the selected country prefix when one is selected.
     */
    override fun getData(holder: View): UserPaymentInfo? {
        return try {
            ExternalPaymentmethodQiwiBinding.bind(holder).run {
                UserPaymentInfo(
                    phoneNumber = mobileNumber.text.toString().trim(),
                    phoneNumberPrefix = (countryPrefix.selectedItem as? CountryNumberPrefix.CountryNumberPrefixItem)?.code
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Checkout")
            null
        }
    }

    companion object {
        fun getInstance(): PaymentViewHandler? {
            return try {
                QiWiHandler()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                null
            }
        }
    }
}
