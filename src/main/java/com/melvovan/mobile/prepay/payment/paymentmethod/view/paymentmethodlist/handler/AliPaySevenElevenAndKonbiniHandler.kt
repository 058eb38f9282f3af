/*
 * Handles a payment option whose details are collected on a separate screen, not in an inline
 * view. initView, verify and getData produce no view, report invalid and return no data.
 * openFieldForm puts the payment type, the option name as title and the option's subtypes into a
 * Bundle. It then hands that Bundle and the callback to
 * PaymentAccountFieldCollectFragment.newInstance and adds the fragment to the given activity. The
 * handler holds no state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

open class AliPaySevenElevenAndKonbiniHandler : PaymentViewHandler {

    /**
     * Returning null means this option offers no inline view.
     */
    override fun initView(view: View, context: Context): View? {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
        }
        return null
    }

    /**
     * With nothing inside the try, this always returns false.
     */
    override fun verify(holder: View): Boolean {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verify", e, "Checkout")
        }
        return false
    }

    override fun getData(holder: View): UserPaymentInfo? {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Checkout")
        }
        return null
    }

    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePaymentData", e, "Checkout")
        }
    }

    override fun getRedirectUri(): String? {
        return null
    }

    override fun openFieldForm(
            paymentAccount: PaymentOption?,
            paymentType: String?,
            activity: BaseToolBarActivity?,
            cb: AccountCreatedCallBack
    ) {
        try {
            // A null option or a null name gives an empty title.
            val title = paymentAccount?.optionName ?: ""
            val bundle = Bundle()
            bundle.putString("paymenttype", paymentType)
            bundle.putString("pay_with_title", title)
            // Subtypes are read only when the option really is a PaymentOptionModel. Otherwise an
            // empty list is sent, so the key is always present in the Bundle.
            val subList = (paymentAccount as? PaymentOptionModel)?.paymentSubTypes ?: listOf()
            // putParcelableArrayList needs an ArrayList, so the list is wrapped in one.
            bundle.putParcelableArrayList("paymentSubTypes", ArrayList(subList))
            val fragment =
                    PaymentAccountFieldCollectFragment.newInstance(bundle, cb)
            // With a null activity nothing is shown and no error is reported. The tag names the
            // added fragment.
            activity?.addFragment(fragment, "PaymentAccountFieldCollectFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFieldForm", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns a new handler on every call.
         */
        fun getInstance(): PaymentViewHandler? {
            try {
                return AliPaySevenElevenAndKonbiniHandler()
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            }
            return null
        }
    }
}
