/*
 * Defines what each payment method row handler supplies: a view from initView, refreshing through
 * updatePaymentData, user data and a validity check read from a holder view, a redirect URI, and
 * an optional account form.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.View

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

interface PaymentViewHandler {

    /**
     * The result is nullable: the Konbini handlers always return null, and the others return null
     * when setup throws.
     */
    fun initView(view: View, context: Context): View?

    fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel)

    fun getData(holder: View): UserPaymentInfo?

    fun verify(holder: View): Boolean

    fun getRedirectUri(): String?

    fun openFieldForm(
        paymentAccount: PaymentOption?,
        paymentType: String?,
        activity: BaseToolBarActivity?,
        cb: AccountCreatedCallBack
    ) {
    }
}
